/*
 * Maps one row of the access_log table in the controls schema. Each row records a timestamped
 * access with the site, environment and DNS name it came from, and an optional link to a
 * StatsGroup. The mapping annotations sit on the getters, so the persistence provider uses
 * property access: it builds instances through the no-argument constructor and fills them through
 * the setters. The other constructors are for code that creates new rows before persisting them.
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

@Entity
@Table(name = "access_log", schema = "controls")
public class AccessLog implements Serializable {

    private Integer accessLogOid;
    private StatsGroup statsGroup;
    private Date timestmp;
    private String internetSite;
    private String environment;
    private String dnsName;

    public AccessLog() {
    }

    /**
     * Sets only the timestamp. Apart from the generated id, that is the one column declared
     * non-null, so this is the smallest instance that satisfies the mapping's not-null rules.
     */
    public AccessLog(Date timestmp) {
        this.timestmp = timestmp;
    }

    public AccessLog(StatsGroup statsGroup, Date timestmp, String internetSite, String environment, String dnsName) {
        this.statsGroup = statsGroup;
        this.timestmp = timestmp;
        this.internetSite = internetSite;
        this.environment = environment;
        this.dnsName = dnsName;
    }

    /**
     * The id stays null until the entity is persisted, when the provider takes a value from the
     * named database sequence. Neither constructor sets it, so new rows should leave it unset.
     */
    @SequenceGenerator(name="generator", sequenceName = "controls.access_log_access_log_oid_seq")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator="generator")
    @Id
    @Column(name = "access_log_oid", unique = true, nullable = false)
    public Integer getAccessLogOid() {
        return this.accessLogOid;
    }

    public void setAccessLogOid(Integer accessLogOid) {
        this.accessLogOid = accessLogOid;
    }

    /**
     * Loaded lazily, so the returned object may be a proxy whose fields are fetched on first use,
     * which needs the persistence context that loaded this row to still be open. A null value is
     * written as a null stats_group_oid, since the join column does not forbid it.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "stats_group_oid")
    public StatsGroup getStatsGroup() {
        return this.statsGroup;
    }

    public void setStatsGroup(StatsGroup statsGroup) {
        this.statsGroup = statsGroup;
    }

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

    @Column(name = "environment", length = 100)
    public String getEnvironment() {
        return this.environment;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    @Column(name = "dns_name", length = 100)
    public String getDnsName() {
        return this.dnsName;
    }

    public void setDnsName(String dnsName) {
        this.dnsName = dnsName;
    }

}
