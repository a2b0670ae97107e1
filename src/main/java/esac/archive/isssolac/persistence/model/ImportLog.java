/*
 * Maps a row of ingestion.import_log. Each row records one imported file with its name, format,
 * size, new path and import time, tied to a required FileStatus and a required ArtifactType. It
 * owns both links through its status_oid and artifact_type_oid columns, which is what
 * FileStatus.getImportLogs and ArtifactType.getImportLogs read back. In turn, IngestLog and
 * IngestQueue rows point at it, and these are exposed as two lazy inverse sets.
 */
package esac.archive.isssolac.persistence.model;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "import_log", schema = "ingestion")
public class ImportLog implements Serializable {

    /**
     * A Long, while every other entity in this package uses an Integer id, so ids past
     * 2,147,483,647 can be held.
     */
    private Long importLogOid;
    private FileStatus fileStatus;
    private ArtifactType artifactType;
    private String fileName;
    private String fileFormat;
    private Long fileSize;
    private String pathNew;
    private Date dateImported;
    private Set<IngestLog> ingestLogs = new HashSet<>(0);
    private Set<IngestQueue> ingestQueues = new HashSet<>(0);

    public ImportLog() {
    }

    /**
     * Sets exactly the five properties whose columns are declared non-null: status, artifact type,
     * file name, new path and import date. An instance built this way meets every not-null rule in
     * this mapping, while format and size stay null.
     */
    public ImportLog(FileStatus fileStatus, ArtifactType artifactType, String fileName, String pathNew,
            Date dateImported) {
        this.fileStatus = fileStatus;
        this.artifactType = artifactType;
        this.fileName = fileName;
        this.pathNew = pathNew;
        this.dateImported = dateImported;
    }

    /**
     * Also takes the two collections and stores them as given. Passing null replaces the empty
     * defaults with null.
     */
    public ImportLog(FileStatus fileStatus, ArtifactType artifactType, String fileName, String fileFormat, Long fileSize,
            String pathNew, Date dateImported, Set<IngestLog> ingestLogs, Set<IngestQueue> ingestQueues) {
        this.fileStatus = fileStatus;
        this.artifactType = artifactType;
        this.fileName = fileName;
        this.fileFormat = fileFormat;
        this.fileSize = fileSize;
        this.pathNew = pathNew;
        this.dateImported = dateImported;
        this.ingestLogs = ingestLogs;
        this.ingestQueues = ingestQueues;
    }

    @SequenceGenerator(name="generator", sequenceName = "ingestion.import_log_import_log_oid_seq")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator="generator")
    @Id
    @Column(name = "import_log_oid", unique = true, nullable = false)
    public Long getImportLogOid() {
        return this.importLogOid;
    }

    public void setImportLogOid(Long importLogOid) {
        this.importLogOid = importLogOid;
    }

    /**
     * Owning side of FileStatus.importLogs: setting a status here is what writes status_oid. The
     * join column is declared non-null, so a null status breaks that rule when the row is saved.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "status_oid", nullable = false)
    public FileStatus getFileStatus() {
        return this.fileStatus;
    }

    public void setFileStatus(FileStatus fileStatus) {
        this.fileStatus = fileStatus;
    }

    /**
     * Owning side of ArtifactType.importLogs, and lazy like the status link. artifact_type_oid is
     * also declared non-null.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "artifact_type_oid", nullable = false)
    public ArtifactType getArtifactType() {
        return this.artifactType;
    }

    public void setArtifactType(ArtifactType artifactType) {
        this.artifactType = artifactType;
    }

    @Column(name = "file_name", nullable = false, length = 100)
    public String getFileName() {
        return this.fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    @Column(name = "file_format", length = 60)
    public String getFileFormat() {
        return this.fileFormat;
    }

    public void setFileFormat(String fileFormat) {
        this.fileFormat = fileFormat;
    }

    @Column(name = "file_size")
    public Long getFileSize() {
        return this.fileSize;
    }

    public void setFileSize(Long fileSize) {
        this.fileSize = fileSize;
    }

    /**
     * Limited to 100 characters in this mapping, against 500 for File.filepath. A path that fits a
     * File row may therefore not fit here.
     */
    @Column(name = "path_new", nullable = false, length = 100)
    public String getPathNew() {
        return this.pathNew;
    }

    public void setPathNew(String pathNew) {
        this.pathNew = pathNew;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "date_imported", nullable = false, length = 29)
    public Date getDateImported() {
        return this.dateImported;
    }

    public void setDateImported(Date dateImported) {
        this.dateImported = dateImported;
    }

    /**
     * Both sets are inverse sides mapped by the importLog property of IngestLog and IngestQueue.
     * They load lazily, and adding to them alone saves nothing.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "importLog")
    public Set<IngestLog> getIngestLogs() {
        return this.ingestLogs;
    }

    public void setIngestLogs(Set<IngestLog> ingestLogs) {
        this.ingestLogs = ingestLogs;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "importLog")
    public Set<IngestQueue> getIngestQueues() {
        return this.ingestQueues;
    }

    public void setIngestQueues(Set<IngestQueue> ingestQueues) {
        this.ingestQueues = ingestQueues;
    }

}
