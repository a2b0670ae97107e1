/*
 * Maps one row of ingestion.ingest_log, recording that an import-log entry reached a given file
 * status at a given time. The mapping annotations sit on the getters, so the persistence provider
 * uses property access and reads and writes state through these getter and setter pairs rather
 * than through the fields. The key is drawn from a database sequence when the entity is persisted.
 * Both associations are lazy many-to-one links whose join columns are declared not null.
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

/**
 * This class reflects the Database table ingest_log. 
 * 
 * This table contains the history of the ingestion of files into the archive.
 */
@Entity
@Table(name = "ingest_log", schema = "ingestion")
public class IngestLog implements Serializable {

	/**
	 * Stays null until the entity is persisted and the sequence supplies a value.
	 */
	private Long ingestLogOid;
	private ImportLog importLog;
	private FileStatus fileStatus;
	private Date dateIngested;

	public IngestLog() {
	}

	/**
	 * Leaves the id unset. All three arguments map to not-null columns, so none of them may be
	 * null when the row is saved.
	 */
	public IngestLog(ImportLog importLog, FileStatus fileStatus, Date dateIngested) {
		this.importLog = importLog;
		this.fileStatus = fileStatus;
		this.dateIngested = dateIngested;
	}

	@SequenceGenerator(name="generator", sequenceName="ingestion.ingest_log_ingest_log_oid_seq")
	@Id
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator="generator")
	@Column(name = "ingest_log_oid", unique = true, nullable = false)
	public Long getIngestLogOid() {
		return this.ingestLogOid;
	}

	public void setIngestLogOid(Long ingestLogOid) {
		this.ingestLogOid = ingestLogOid;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "import_log_oid", nullable = false)
	public ImportLog getImportLog() {
		return this.importLog;
	}

	public void setImportLog(ImportLog importLog) {
		this.importLog = importLog;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "status_oid", nullable = false)
	public FileStatus getFileStatus() {
		return this.fileStatus;
	}

	public void setFileStatus(FileStatus fileStatus) {
		this.fileStatus = fileStatus;
	}

	/**
	 * TIMESTAMP keeps the time of day as well as the date.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_ingested", nullable = false, length = 29)
	public Date getDateIngested() {
		return this.dateIngested;
	}

	public void setDateIngested(Date dateIngested) {
		this.dateIngested = dateIngested;
	}
}
