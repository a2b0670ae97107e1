/*
 * Maps a row of controls.data_retrieval_log: one retrieval request with its user, status, stats
 * group and origin, the media and sizes involved, start and end times, the request id, and the
 * requesting site and DNS name. Four lazily loaded many-to-one links join it to other tables
 * through their oid columns. DataRetrievalStatus holds the reverse collection for the status link.
 * Apart from the generated id, no column in this mapping is declared non-null, so the no-argument
 * constructor plus any subset of setters meets its not-null rules.
 */
package esac.archive.isssolac.persistence.model;

import java.io.Serializable;
import java.math.BigDecimal;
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
 * reqid is unique both through this table constraint and through the column attribute, so two log
 * rows cannot share a request id; a duplicate is rejected when the insert reaches the database.
 */
@Entity
@Table(name = "data_retrieval_log", schema = "controls", uniqueConstraints = @UniqueConstraint(columnNames = "reqid"))
public class DataRetrievalLog implements Serializable {

    private Integer dataRetrievalLogOid;
    private User user;
    private DataRetrievalStatus dataRetrievalStatus;
    private StatsGroup statsGroup;
    private Origin origin;
    private String media;
    private BigDecimal totalsize;
    private Date startTime;
    private Date endTime;
    private Integer reqid;
    private String internetSite;
    private Double size;
    private String dnsName;
    private String proprietaryStatus;

    public DataRetrievalLog() {
    }

    /**
     * Takes every column except the id in one call, in field declaration order. Several
     * neighbouring parameters share a type: the two Dates, and media, internetSite, dnsName and
     * proprietaryStatus as Strings. A swapped argument among them compiles without any warning.
     */
    public DataRetrievalLog(User user, DataRetrievalStatus dataRetrievalStatus, StatsGroup statsGroup, Origin origin, String media, BigDecimal totalsize, Date startTime, Date endTime, Integer reqid, String internetSite, Double size, String dnsName, String proprietaryStatus) {
        this.user = user;
        this.dataRetrievalStatus = dataRetrievalStatus;
        this.statsGroup = statsGroup;
        this.origin = origin;
        this.media = media;
        this.totalsize = totalsize;
        this.startTime = startTime;
        this.endTime = endTime;
        this.reqid = reqid;
        this.internetSite = internetSite;
        this.size = size;
        this.dnsName = dnsName;
        this.proprietaryStatus = proprietaryStatus;
    }

    @SequenceGenerator(name="generator", sequenceName = "controls.data_retrieval_log_data_retrieval_log_oid_seq")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator="generator")
    @Id
    @Column(name = "data_retrieval_log_oid", unique = true, nullable = false)
    public Integer getDataRetrievalLogOid() {
        return this.dataRetrievalLogOid;
    }

    public void setDataRetrievalLogOid(Integer dataRetrievalLogOid) {
        this.dataRetrievalLogOid = dataRetrievalLogOid;
    }

    /**
     * Each of the four many-to-one links below is fetched lazily. Reading a field of the returned
     * object may trigger a query and needs the persistence context to still be open.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "user_oid")
    public User getUser() {
        return this.user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * DataRetrievalStatus.getDataRetrievalLogs is mapped by this property, so this side owns
     * data_retrieval_status_oid. Changing the status here is what gets written to the database.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "data_retrieval_status_oid")
    public DataRetrievalStatus getDataRetrievalStatus() {
        return this.dataRetrievalStatus;
    }

    public void setDataRetrievalStatus(DataRetrievalStatus dataRetrievalStatus) {
        this.dataRetrievalStatus = dataRetrievalStatus;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "stats_group_oid")
    public StatsGroup getStatsGroup() {
        return this.statsGroup;
    }

    public void setStatsGroup(StatsGroup statsGroup) {
        this.statsGroup = statsGroup;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "origin_oid")
    public Origin getOrigin() {
        return this.origin;
    }

    public void setOrigin(Origin origin) {
        this.origin = origin;
    }

    @Column(name = "media", length = 10)
    public String getMedia() {
        return this.media;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    /**
     * Held as a BigDecimal with precision 8, while size below is a Double. The two are separate
     * columns, and nothing in this class keeps them consistent with each other.
     */
    @Column(name = "totalsize", precision = 8)
    public BigDecimal getTotalsize() {
        return this.totalsize;
    }

    public void setTotalsize(BigDecimal totalsize) {
        this.totalsize = totalsize;
    }

    /**
     * Both times keep the date and the time of day. Neither is required, and nothing here checks
     * that end_time comes after start_time.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "start_time", length = 29)
    public Date getStartTime() {
        return this.startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "end_time", length = 29)
    public Date getEndTime() {
        return this.endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    @Column(name = "reqid", unique = true)
    public Integer getReqid() {
        return this.reqid;
    }

    public void setReqid(Integer reqid) {
        this.reqid = reqid;
    }

    @Column(name = "internet_site", length = 100)
    public String getInternetSite() {
        return this.internetSite;
    }

    public void setInternetSite(String internetSite) {
        this.internetSite = internetSite;
    }

    @Column(name = "size", precision = 17, scale = 17)
    public Double getSize() {
        return this.size;
    }

    public void setSize(Double size) {
        this.size = size;
    }

    @Column(name = "dns_name", length = 100)
    public String getDnsName() {
        return this.dnsName;
    }

    public void setDnsName(String dnsName) {
        this.dnsName = dnsName;
    }

    @Column(name = "proprietary_status", length = 10)
    public String getProprietaryStatus() {
        return this.proprietaryStatus;
    }

    public void setProprietaryStatus(String proprietaryStatus) {
        this.proprietaryStatus = proprietaryStatus;
    }

}
