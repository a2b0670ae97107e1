/*
 * Maps a row of ingestion.artifact_type, which pairs an instrument with a type string, and exposes
 * the import log entries that point at it. The pair (instrument, type) is unique in the table, so
 * persisting a second instance with the same pair fails when the insert reaches the database.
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
import javax.persistence.UniqueConstraint;

@Entity
@Table(name = "artifact_type", schema = "ingestion", uniqueConstraints = @UniqueConstraint(columnNames = {"instrument", "type"}))
public class ArtifactType implements Serializable {

    private Integer artifactTypeOid;
    private String instrument;
    private String type;
    // Starts empty, so a newly built instance does not return null from the getter. The
    // three-argument constructor and the setter replace it with whatever set they are given, null
    // included. ImportLog keeps Object's equals and hashCode, so membership is by object identity.
    private Set<ImportLog> importLogs = new HashSet<>(0);

    public ArtifactType() {
    }

    public ArtifactType(String instrument) {
        this.instrument = instrument;
    }

    public ArtifactType(String instrument, String type, Set<ImportLog> importLogs) {
        this.instrument = instrument;
        this.type = type;
        this.importLogs = importLogs;
    }

    @SequenceGenerator(name="generator", sequenceName = "ingestion.artifact_type_artifact_type_oid_seq")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator="generator")
    @Id
    @Column(name = "artifact_type_oid", unique = true, nullable = false)
    public Integer getArtifactTypeOid() {
        return this.artifactTypeOid;
    }

    public void setArtifactTypeOid(Integer artifactTypeOid) {
        this.artifactTypeOid = artifactTypeOid;
    }

    @Column(name = "instrument", nullable = false, length = 100)
    public String getInstrument() {
        return this.instrument;
    }

    public void setInstrument(String instrument) {
        this.instrument = instrument;
    }

    @Column(name = "type", length = 30)
    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    // Inverse side of ImportLog.artifactType: the foreign key lives in import_log, so adding to or
    // removing from this set alone writes nothing. Set the artifact type on the ImportLog instead.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "artifactType")
    public Set<ImportLog> getImportLogs() {
        return this.importLogs;
    }

    public void setImportLogs(Set<ImportLog> importLogs) {
        this.importLogs = importLogs;
    }

}
