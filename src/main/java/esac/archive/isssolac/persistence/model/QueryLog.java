/*
 * Maps one row of controls.query_log, recording when a query was made, from which internet site
 * and host name, and optionally by which user and under which stats group. Property access applies
 * through the annotated getters, and the key comes from a database sequence. Both links are lazy
 * many-to-one associations whose join columns may be null.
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
 * This class reflects the Database table query_log. 
 * 
 * This table contains the log data for the queries performed by users.
 */
@Entity
@Table(name = "query_log", schema = "controls")
public class QueryLog implements Serializable {

	private Integer queryLogOid;
	private User user;
	private StatsGroup statsGroup;
	private Date timestmp;
	private String internetSite;
	private String dnsName;

	public QueryLog() {
	}

	/**
	 * Minimal constructor: apart from the generated id, timestmp is the only not-null column, so
	 * this is the least an insert needs.
	 */
	public QueryLog(Date timestmp) {
		this.timestmp = timestmp;
	}

	/**
	 * Sets every column except the id. user and statsGroup may be passed as null.
	 */
	public QueryLog(User user, StatsGroup statsGroup, Date timestmp,
			String internetSite, String dnsName) {
		this.user = user;
		this.statsGroup = statsGroup;
		this.timestmp = timestmp;
		this.internetSite = internetSite;
		this.dnsName = dnsName;
	}

	@SequenceGenerator(name="generator", sequenceName="controls.query_log_query_log_oid_seq")
	@Id
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator="generator")
	@Column(name = "query_log_oid", unique = true, nullable = false)
	public Integer getQueryLogOid() {
		return this.queryLogOid;
	}

	public void setQueryLogOid(Integer queryLogOid) {
		this.queryLogOid = queryLogOid;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "user_oid")
	public User getUser() {
		return this.user;
	}

	public void setUser(User user) {
		this.user = user;
	}

	/**
	 * This is the owning side for StatsGroup.getQueryLogs(), so the stats_group_oid column is
	 * written from statsGroup here and not from that set.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "stats_group_oid")
	public StatsGroup getStatsGroup() {
		return this.statsGroup;
	}

	public void setStatsGroup(StatsGroup statsGroup) {
		this.statsGroup = statsGroup;
	}

	/**
	 * The column and the property keep the spelling timestmp, so a query or mapping that uses
	 * another spelling will not find it.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "timestmp", nullable = false, length = 29)
	public Date getTimestmp() {
		return this.timestmp;
	}

	public void setTimestmp(Date timestmp) {
		this.timestmp = timestmp;
	}

	@Column(name = "internet_site", length = 100)
	public String getInternetSite() {
		return this.internetSite;
	}

	public void setInternetSite(String internetSite) {
		this.internetSite = internetSite;
	}

	@Column(name = "dns_name", length = 100)
	public String getDnsName() {
		return this.dnsName;
	}

	public void setDnsName(String dnsName) {
		this.dnsName = dnsName;
	}
}
