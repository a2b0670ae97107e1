/*
 * Maps one row of isssolac.observation_icon, storing an icon image as raw bytes for one
 * observation. This entity owns the observation_oid foreign key that Observation's icon property
 * is mapped by. The unique join column and the table constraint allow at most one icon row per
 * observation.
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
import javax.persistence.UniqueConstraint;

/**
 * This class reflects the Database table observation_icon. 
 * 
 * This table contains the icon (thumbnail) of an observation, 
 * stored as binary data.
 */
@Entity
@Table(name = "observation_icon", schema = "isssolac", uniqueConstraints = @UniqueConstraint(columnNames = "observation_oid"))
public class ObservationIcon implements Serializable {
	
	private Integer observationIconOid;
	private Observation observation;
	private byte[] icon;

	public ObservationIcon() {
	}

	/**
	 * Keeps the given array reference as it is, so later changes to that array alter what gets
	 * saved.
	 */
	public ObservationIcon(Observation observation, byte[] icon) {
		this.observation = observation;
		this.icon = icon;
	}

	@SequenceGenerator(name="generator", sequenceName="isssolac.observation_icon_observation_icon_oid_seq")
	@Id
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator="generator")
	@Column(name = "observation_icon_oid", unique = true, nullable = false)
	public Integer getObservationIconOid() {
		return this.observationIconOid;
	}

	public void setObservationIconOid(Integer observationIconOid) {
		this.observationIconOid = observationIconOid;
	}

	/**
	 * The unique join column means pointing a second icon at an observation that already has one
	 * fails at the database.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "observation_oid", unique = true)
	public Observation getObservation() {
		return this.observation;
	}

	public void setObservation(Observation observation) {
		this.observation = observation;
	}

	/**
	 * No Lob annotation is present, so the byte array goes to whatever binary column type the
	 * provider chooses for byte[].
	 */
	@Column(name = "icon")
	public byte[] getIcon() {
		return this.icon;
	}

	public void setIcon(byte[] icon) {
		this.icon = icon;
	}
}
