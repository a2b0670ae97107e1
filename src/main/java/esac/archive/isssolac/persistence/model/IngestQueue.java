/*
 * Maps one row of ingestion.ingest_queue, pairing an import-log entry with a file status but,
 * unlike the ingest log, carrying no timestamp. It uses property access through its annotated
 * getters. It takes its Integer key from a database sequence on persist and loads both related
 * entities lazily.
 */
package esac.archive.isssolac.persistence.model;

import java.io.Serializable;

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

/**
 * This class reflects the Database table ingest_queue. 
 * 
 * This table contains the queue of the files that have not been ingested 
 * yet.
 */
@Entity
@Table(name = "ingest_queue", schema = "ingestion")
public class IngestQueue implements Serializable {

	private Integer ingestQueueOid;
	private ImportLog importLog;
	private FileStatus fileStatus;

	public IngestQueue() {
	}

	/**
	 * The id stays null until persist. Both links map to not-null join columns, so neither
	 * argument may be null when the row is saved.
	 */
	public IngestQueue(ImportLog importLog, FileStatus fileStatus) {
		this.importLog = importLog;
		this.fileStatus = fileStatus;
	}

	@SequenceGenerator(name="generator", sequenceName="ingestion.ingest_queue_ingest_queue_oid_seq")
	@Id
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator="generator")
	@Column(name = "ingest_queue_oid", unique = true, nullable = false)
	public Integer getIngestQueueOid() {
		return this.ingestQueueOid;
	}

	public void setIngestQueueOid(Integer ingestQueueOid) {
		this.ingestQueueOid = ingestQueueOid;
	}

	/**
	 * Because of lazy loading, the getter may hand back an uninitialised proxy, so the related
	 * entity's fields should be read while the persistence context is still open.
	 */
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

}
