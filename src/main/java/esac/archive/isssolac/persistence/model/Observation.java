/*
 * Maps one row of isssolac.observation, holding the data shared by every file with the same
 * observation_id, and links to its instrument, its icon and two sets of files. Property access
 * applies through the annotated getters. The timestamp property is the version column, so the
 * provider checks and advances it on each update to detect concurrent changes. The icon and both
 * file sets are inverse sides mapped by each child's observation property, so changes to them are
 * saved only through the child entities.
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
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.UniqueConstraint;
import javax.persistence.Version;

/**
 * This class reflects the Database table observation.
 * 
 * The table observation stores those information that are common to all the 
 * files with the same observation_id. 
 */
@Entity
@Table(name = "observation", schema = "isssolac", uniqueConstraints = @UniqueConstraint(columnNames = "observation_id"))
public class Observation implements Serializable {
	
	private Integer observationOid;
	private Date timestamp;
	private Instrument instrument;
	private String observationId;
	private Integer year;
	private Double doy;
	private String observationLevel;
	private String dataType;
	private ObservationIcon observationIcon;
	/**
	 * Both sets start empty so that a new observation can be iterated without a null check. When
	 * an observation is loaded, the provider may replace them through the setters with its own
	 * lazy collections.
	 */
	private Set<InternalFile> internalFiles = new HashSet<InternalFile>(0);
	private Set<File> files = new HashSet<File>(0);

	public Observation() {}

	@SequenceGenerator(name="generator", sequenceName="isssolac.observation_observation_oid_seq")
	@Id
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator="generator")
	@Column(name = "observation_oid", unique = true, nullable = false)
	public Integer getObservationOid() {
		return this.observationOid;
	}

	public void setObservationOid(Integer observationOid) {
		this.observationOid = observationOid;
	}

	/**
	 * The provider manages this value for optimistic locking. Setting it by hand on a loaded
	 * entity can make a later update fail with a version conflict.
	 */
	@Version
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "timestamp", length = 29)
	public Date getTimestamp() {
		return this.timestamp;
	}

	public void setTimestamp(Date timestamp) {
		this.timestamp = timestamp;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "instrument_oid")
	public Instrument getInstrument() {
		return this.instrument;
	}

	public void setInstrument(Instrument instrument) {
		this.instrument = instrument;
	}

	/**
	 * The unique column and the matching table constraint make observation_id a natural key
	 * alongside the generated observation_oid.
	 */
	@Column(name = "observation_id", unique = true, length = 50)
	public String getObservationId() {
		return this.observationId;
	}

	public void setObservationId(String observationId) {
		this.observationId = observationId;
	}

	@Column(name = "year")
	public Integer getYear() {
		return this.year;
	}

	public void setYear(Integer year) {
		this.year = year;
	}

	@Column(name = "doy", precision = 17, scale = 17)
	public Double getDoy() {
		return this.doy;
	}

	public void setDoy(Double doy) {
		this.doy = doy;
	}

	@Column(name = "observation_level", length = 10)
	public String getObservationLevel() {
		return this.observationLevel;
	}

	public void setObservationLevel(String observationLevel) {
		this.observationLevel = observationLevel;
	}

	@Column(name = "data_type", length = 20)
	public String getDataType() {
		return this.dataType;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	/**
	 * Inverse side: the foreign key lives in observation_icon.observation_oid, so setting this
	 * field alone writes nothing to the database.
	 */
	@OneToOne(fetch = FetchType.LAZY, mappedBy = "observation")
	public ObservationIcon getObservationIcon() {
		return this.observationIcon;
	}

	public void setObservationIcon(ObservationIcon observationIcon) {
		this.observationIcon = observationIcon;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "observation")
	public Set<InternalFile> getInternalFiles() {
		return this.internalFiles;
	}

	public void setInternalFiles(Set<InternalFile> internalFiles) {
		this.internalFiles = internalFiles;
	}

	/**
	 * Like internalFiles, this set reflects rows whose observation property points here; the File
	 * entity's link must be set for a change to be stored.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "observation")
	public Set<File> getFiles() {
		return this.files;
	}

	public void setFiles(Set<File> files) {
		this.files = files;
	}
}
