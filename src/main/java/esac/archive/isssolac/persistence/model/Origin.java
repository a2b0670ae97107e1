/*
 * Maps one row of controls.origin, a named retrieval origin with a description, and lists the data
 * retrieval log entries that point to it. Property access applies through the annotated getters,
 * and the key comes from a database sequence. The log set is the inverse side, mapped by each
 * DataRetrievalLog's origin property.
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

/**
 * This class reflects the Database table origin. 
 * 
 * This table contains the list of the retrieval origins, each with a short 
 * name and a small description.
 */
@Entity
@Table(name = "origin", schema = "controls")
public class Origin implements Serializable {
	
	private Integer originOid;
	private String name;
	private String description;
	/**
	 * Starts empty, but the three-argument constructor and the setter replace it with the caller's
	 * set, which may be null.
	 */
	private Set<DataRetrievalLog> dataRetrievalLogs = new HashSet<DataRetrievalLog>(0);

	public Origin() {
	}

	public Origin(String name, String description, Set<DataRetrievalLog> dataRetrievalLogs) {
		this.name = name;
		this.description = description;
		this.dataRetrievalLogs = dataRetrievalLogs;
	}

	@SequenceGenerator(name="generator", sequenceName="controls.origin_origin_oid_seq")
	@Id
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator="generator")
	@Column(name = "origin_oid", unique = true, nullable = false)
	public Integer getOriginOid() {
		return this.originOid;
	}

	public void setOriginOid(Integer originOid) {
		this.originOid = originOid;
	}

	/**
	 * The column lengths cap the name at 15 characters and the description at 70, but this class
	 * does not check lengths before a save.
	 */
	@Column(name = "name", length = 15)
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Column(name = "description", length = 70)
	public String getDescription() {
		return this.description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Adding an entry to this set stores nothing by itself; the DataRetrievalLog's origin must be
	 * set for the link to be saved.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "origin")
	public Set<DataRetrievalLog> getDataRetrievalLogs() {
		return this.dataRetrievalLogs;
	}

	public void setDataRetrievalLogs(Set<DataRetrievalLog> dataRetrievalLogs) {
		this.dataRetrievalLogs = dataRetrievalLogs;
	}
}
