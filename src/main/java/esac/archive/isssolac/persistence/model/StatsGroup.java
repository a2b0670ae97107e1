/*
 * Maps one row of controls.stats_group, a named category, and exposes the access, query and data
 * retrieval log entries assigned to it. Property access applies through the annotated getters, and
 * the key comes from a database sequence. All three sets are lazy inverse sides mapped by each
 * log's statsGroup property. Adding or removing entries here therefore changes no database row;
 * the log entity's link must be set instead.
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
 * This class reflects the Database table stats_group. 
 * 
 * This table contains the categories used to classify access, query and 
 * data retrieval log entries.
 */
@Entity
@Table(name = "stats_group", schema = "controls")
public class StatsGroup implements Serializable {

	private Integer statsGroupOid;
	private String statsGroup;
	/**
	 * The three sets start empty so that a new group can be iterated at once. The four-argument
	 * constructor and the setters can replace them with any set, including null.
	 */
	private Set<AccessLog>        accessLogs = new HashSet<AccessLog>(0);
	private Set<QueryLog>         queryLogs  = new HashSet<QueryLog>(0);
	private Set<DataRetrievalLog> dataRetrievalLogs = new HashSet<DataRetrievalLog>(0);

	public StatsGroup() {
	}

	/**
	 * Sets only the name, which is the one not-null column besides the generated id.
	 */
	public StatsGroup(String statsGroup) {
		this.statsGroup = statsGroup;
	}

	public StatsGroup(String statsGroup, Set<AccessLog> accessLogs, Set<QueryLog> queryLogs, Set<DataRetrievalLog> dataRetrievalLogs) {
		this.statsGroup = statsGroup;
		this.accessLogs = accessLogs;
		this.queryLogs = queryLogs;
		this.dataRetrievalLogs = dataRetrievalLogs;
	}

	@SequenceGenerator(name="generator", sequenceName="controls.stats_group_stats_group_oid_seq")
	@Id
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator="generator")
	@Column(name = "stats_group_oid", unique = true, nullable = false)
	public Integer getStatsGroupOid() {
		return this.statsGroupOid;
	}

	public void setStatsGroupOid(Integer statsGroupOid) {
		this.statsGroupOid = statsGroupOid;
	}

	/**
	 * The name is required but is not declared unique, so two groups may share a name.
	 */
	@Column(name = "stats_group", nullable = false, length = 50)
	public String getStatsGroup() {
		return this.statsGroup;
	}

	public void setStatsGroup(String statsGroup) {
		this.statsGroup = statsGroup;
	}

	/**
	 * Reading a lazy set outside an open persistence context may fail rather than return an empty
	 * set.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "statsGroup")
	public Set<AccessLog> getAccessLogs() {
		return this.accessLogs;
	}

	public void setAccessLogs(Set<AccessLog> accessLogs) {
		this.accessLogs = accessLogs;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "statsGroup")
	public Set<QueryLog> getQueryLogs() {
		return this.queryLogs;
	}

	public void setQueryLogs(Set<QueryLog> queryLogs) {
		this.queryLogs = queryLogs;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "statsGroup")
	public Set<DataRetrievalLog> getDataRetrievalLogs() {
		return this.dataRetrievalLogs;
	}

	public void setDataRetrievalLogs(Set<DataRetrievalLog> dataRetrievalLogs) {
		this.dataRetrievalLogs = dataRetrievalLogs;
	}

}
