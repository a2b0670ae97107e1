/*
 * Maps a row of controls.data_retrieval_status, a short name with a description, and gives access
 * to every retrieval log row that refers to it. It is the inverse end of
 * DataRetrievalLog.dataRetrievalStatus, so the link is stored and changed only through that class.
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

@Entity
@Table(name = "data_retrieval_status", schema = "controls")
public class DataRetrievalStatus implements Serializable {

    private Integer dataRetrievalStatusOid;
    private String name;
    private String description;
    /**
     * Empty by default, so the getter on a fresh instance does not return null. The three-argument
     * constructor stores the caller's set as given, which may be null.
     */
    private Set<DataRetrievalLog> dataRetrievalLogs = new HashSet<>(0);

    public DataRetrievalStatus() {
    }

    public DataRetrievalStatus(String name, String description, Set<DataRetrievalLog> dataRetrievalLogs) {
        this.name = name;
        this.description = description;
        this.dataRetrievalLogs = dataRetrievalLogs;
    }

    @SequenceGenerator(name="generator", sequenceName = "controls.data_retrieval_status_data_retrieval_status_oid_seq")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator="generator")
    @Id
    @Column(name = "data_retrieval_status_oid", unique = true, nullable = false)
    public Integer getDataRetrievalStatusOid() {
        return this.dataRetrievalStatusOid;
    }

    public void setDataRetrievalStatusOid(Integer dataRetrievalStatusOid) {
        this.dataRetrievalStatusOid = dataRetrievalStatusOid;
    }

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
     * Loaded lazily on first access. DataRetrievalLog keeps Object's equals and hashCode, so the
     * set holds instances by identity. After adding a log here, its status must also be set on the
     * log for the link to be saved.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "dataRetrievalStatus")
    public Set<DataRetrievalLog> getDataRetrievalLogs() {
        return this.dataRetrievalLogs;
    }

    public void setDataRetrievalLogs(Set<DataRetrievalLog> dataRetrievalLogs) {
        this.dataRetrievalLogs = dataRetrievalLogs;
    }

}
