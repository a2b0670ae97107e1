/*
 * Maps a row of ingestion.file_status: a unique status string with a required description. It
 * exposes three inverse collections of the import log, ingest queue and ingest log rows that refer
 * to it through their fileStatus property. Each of those collections is mapped by the other class,
 * which owns the foreign key. Links are therefore made by setting the status on the ImportLog,
 * IngestQueue or IngestLog, not by editing these sets.
 */
package esac.archive.isssolac.persistence.model;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

@Entity
@Table(name = "file_status", schema = "ingestion", uniqueConstraints = @UniqueConstraint(columnNames = "status"))
public class FileStatus implements Serializable {

    private Integer statusOid;
    private String status;
    private String description;
    private Set<ImportLog> importLogs = new HashSet<>(0);
    private Set<IngestQueue> ingestQueues = new HashSet<>(0);
    private Set<IngestLog> ingestLogs = new HashSet<>(0);

    public FileStatus() {
    }

    /**
     * Fills exactly the two columns declared non-null and leaves the three collections at their
     * empty defaults. That is enough for a status that meets this mapping's not-null rules.
     */
    public FileStatus(String status, String description) {
        this.status = status;
        this.description = description;
    }

    public FileStatus(String status, String description, Set<ImportLog> importLogs, Set<IngestQueue> ingestQueues,
            Set<IngestLog> ingestLogs) {
        this.status = status;
        this.description = description;
        this.importLogs = importLogs;
        this.ingestQueues = ingestQueues;
        this.ingestLogs = ingestLogs;
    }

    @SequenceGenerator(name = "generator", sequenceName="ingestion.file_status_status_oid_seq")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator="generator")
    @Id
    @Column(name = "status_oid", unique = true, nullable = false)
    public Integer getStatusOid() {
        return this.statusOid;
    }

    public void setStatusOid(Integer statusOid) {
        this.statusOid = statusOid;
    }

    /**
     * Unique both here and in the table constraint. Persisting a second FileStatus with an equal
     * status string fails when it reaches the database, so check for an existing row before
     * creating one.
     */
    @Column(name = "status", unique = true, nullable = false, length = 60)
    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Column(name = "description", nullable = false, length = 200)
    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * All three collections load lazily on first access. No cascade is declared, so persisting a
     * FileStatus does not persist any entries placed in these sets.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "fileStatus")
    public Set<ImportLog> getImportLogs() {
        return this.importLogs;
    }

    public void setImportLogs(Set<ImportLog> importLogs) {
        this.importLogs = importLogs;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "fileStatus")
    public Set<IngestQueue> getIngestQueues() {
        return this.ingestQueues;
    }

    public void setIngestQueues(Set<IngestQueue> ingestQueues) {
        this.ingestQueues = ingestQueues;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "fileStatus")
    public Set<IngestLog> getIngestLogs() {
        return this.ingestLogs;
    }

    public void setIngestLogs(Set<IngestLog> ingestLogs) {
        this.ingestLogs = ingestLogs;
    }

}
