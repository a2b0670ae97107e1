/*
 * Maps a row of isssolac.file, which describes one stored file by name, extension, size, path and
 * type, with its ingestion and last-modified timestamps and an optional link to an Observation.
 * The persistence provider builds instances through the no-argument constructor and the setters.
 * Callers can use the eight-argument constructor before persisting. Neither constructor sets the
 * id, which comes from the database sequence at persist time.
 */
package esac.archive.isssolac.persistence.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.UniqueConstraint;

/**
 * The (filename, extension) pair is unique across the whole table, whatever the observation. A
 * file named a with extension txt can therefore be stored only once, and a second such insert
 * fails when it reaches the database.
 */
@Entity
@Table(name = "file", schema = "isssolac", uniqueConstraints = @UniqueConstraint(columnNames = {"filename", "extension"}) )
public class File implements Serializable {

    private Integer fileOid;
    private Observation observation;
    private String filename;
    private String extension;
    // A Long rather than an Integer like the id, so values above 2,147,483,647 fit.
    private Long filesize;
    private String filepath;
    private String fileType;
    private Date ingestionDate;
    private Date lastModifiedDate;

    public File() {
    }

    // The parameters fileName and fileSize fill the fields filename and filesize. The property
    // names seen by the mapping and by queries come from the getters, so they are filename and
    // filesize.
    public File(Observation observation, String fileName, String extension, Long fileSize, String filepath,
            String fileType, Date ingestionDate, Date lastModifiedDate) {
        this.observation = observation;
        this.filename = fileName;
        this.extension = extension;
        this.filesize = fileSize;
        this.filepath = filepath;
        this.fileType = fileType;
        this.ingestionDate = ingestionDate;
        this.lastModifiedDate = lastModifiedDate;
    }

    @SequenceGenerator(name="generator", sequenceName = "isssolac.file_file_oid_seq")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator="generator")
    @Id
    @Column(name = "file_oid", unique = true, nullable = false)
    public Integer getFileOid() {
        return this.fileOid;
    }

    public void setFileOid(Integer fileOid) {
        this.fileOid = fileOid;
    }

    // Optional lazy link through observation_oid. A File whose observation is null is persisted
    // with a null foreign key.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "observation_oid")
    public Observation getObservation() {
        return this.observation;
    }

    public void setObservation(Observation observation) {
        this.observation = observation;
    }

    @Column(name = "filename", length = 100)
    public String getFilename() {
        return this.filename;
    }

    public void setFilename(String fileName) {
        this.filename = fileName;
    }

    @Column(name = "extension", length = 10)
    public String getExtension() {
        return this.extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    @Column(name = "filesize")
    public Long getFilesize() {
        return this.filesize;
    }

    public void setFilesize(Long fileSize) {
        this.filesize = fileSize;
    }

    @Column(name = "filepath", length = 500)
    public String getFilepath() {
        return this.filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    @Column(name = "file_type", length = 20)
    public String getFileType() {
        return this.fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    // Stored with the date and the time of day. Neither date is filled in automatically, so
    // callers must supply both.
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "ingestion_date", length = 29)
    public Date getIngestionDate() {
        return this.ingestionDate;
    }

    public void setIngestionDate(Date ingestionDate) {
        this.ingestionDate = ingestionDate;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "last_modified_date", length = 29)
    public Date getLastModifiedDate() {
        return this.lastModifiedDate;
    }

    public void setLastModifiedDate(Date lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

}
