/*
 * Maps one row of isssolac.internal_file: a single stored file belonging to an observation, with
 * its name, path, size, ingestion time and two flag columns. Property access applies, since the
 * mapping annotations sit on the getters. The observation link is the owning side of the relation
 * that Observation exposes through its internalFiles set, so the observation_oid column is written
 * from this entity and not from that set. full_filename carries a table-level unique constraint,
 * so two rows cannot share a name.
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
 * This class reflects the Database table internal_file. 
 * 
 * This table stores the different files that share the same observation. 
 * It contains also flags telling whether a file is a thumbnail or a postcard.
 */
@Entity
@Table(name = "internal_file", schema = "isssolac", uniqueConstraints = @UniqueConstraint(columnNames = "full_filename"))
public class InternalFile implements Serializable {

	private Integer internalFileOid;
	private Observation observation;
	private String fullFilename;
	private String path;
	private Long internalFilesize;
	private Date ingestionDate;
	/**
	 * Both flags are kept as nullable Short column values, and nothing in this class limits their
	 * range.
	 */
	private Short isThumbnail;
	private Short isPostcard;

	public InternalFile() {
	}

	/**
	 * Sets every column except the generated id. observation may be null, since its join column is
	 * not declared non-null.
	 */
	public InternalFile(Observation observation, String fullFilename,
						String path, Long internalFilesize, Date ingestionDate,
						Short isThumbnail, Short isPostcard) {
		this.observation = observation;
		this.fullFilename = fullFilename;
		this.path = path;
		this.internalFilesize = internalFilesize;
		this.ingestionDate = ingestionDate;
		this.isThumbnail = isThumbnail;
		this.isPostcard = isPostcard;
	}

	@SequenceGenerator(name="generator", sequenceName="isssolac.internal_file_internal_file_oid_seq")
	@Id
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator="generator")
	@Column(name = "internal_file_oid", unique = true, nullable = false)
	public Integer getInternalFileOid() {
		return this.internalFileOid;
	}

	public void setInternalFileOid(Integer internalFileOid) {
		this.internalFileOid = internalFileOid;
	}

	/**
	 * Moving a file to another observation means changing this link. Adding the file to
	 * Observation.getInternalFiles() alone does not update the column, because that side is mapped
	 * by this property.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "observation_oid")
	public Observation getObservation() {
		return this.observation;
	}

	public void setObservation(Observation observation) {
		this.observation = observation;
	}

	/**
	 * The name is declared unique here and in the table constraint, so inserting a second row with
	 * the same name fails at the database.
	 */
	@Column(name = "full_filename", unique = true, length = 110)
	public String getFullFilename() {
		return this.fullFilename;
	}

	public void setFullFilename(String fullFilename) {
		this.fullFilename = fullFilename;
	}

	@Column(name = "path", length = 200)
	public String getPath() {
		return this.path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	@Column(name = "internal_filesize")
	public Long getInternalFilesize() {
		return this.internalFilesize;
	}

	public void setInternalFilesize(Long internalFilesize) {
		this.internalFilesize = internalFilesize;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "ingestion_date", length = 29)
	public Date getIngestionDate() {
		return this.ingestionDate;
	}

	public void setIngestionDate(Date ingestionDate) {
		this.ingestionDate = ingestionDate;
	}

	@Column(name = "is_thumbnail")
	public Short getIsThumbnail() {
		return this.isThumbnail;
	}

	public void setIsThumbnail(Short isThumbnail) {
		this.isThumbnail = isThumbnail;
	}

	@Column(name = "is_postcard")
	public Short getIsPostcard() {
		return this.isPostcard;
	}

	public void setIsPostcard(Short isPostcard) {
		this.isPostcard = isPostcard;
	}
}
