/*
 * Maps one row of isssolac.observation_day, a day paired with an observation level, and has no
 * links to other entities. Property access applies through the annotated getters, and the key
 * comes from a database sequence on persist.
 */
package esac.archive.isssolac.persistence.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.UniqueConstraint;

/**
 * This class reflects the Database table observation_day. 
 * 
 * This table contains the different days of observation, according to their 
 * level.
 */
@Entity
@Table(name = "observation_day", schema = "isssolac", uniqueConstraints = @UniqueConstraint(columnNames = { "day", "observation_level" }))
public class ObservationDay implements Serializable {

	private Integer observationDayOid;
	// Together with observationLevel, this forms a composite unique key, so the same day can
	// appear once per level. Saving a duplicate pair fails at the database.
	private Date day;
	private String observationLevel;

	public ObservationDay() {
	}

	public ObservationDay(Date day, String observationLevel) {
		this.day = day;
		this.observationLevel = observationLevel;
	}

	@SequenceGenerator(name="generator", sequenceName="isssolac.observation_day_observation_day_oid_seq")
	@Id
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator="generator")
	@Column(name = "observation_day_oid", unique = true, nullable = false)
	public Integer getObservationDayOid() {
		return this.observationDayOid;
	}

	public void setObservationDayOid(Integer observationDayOid) {
		this.observationDayOid = observationDayOid;
	}

	// Because the column is mapped as TIMESTAMP, the time of day takes part in uniqueness. Two
	// values on the same calendar day with different times count as different rows.
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "day", length = 29)
	public Date getDay() {
		return this.day;
	}

	public void setDay(Date day) {
		this.day = day;
	}

	@Column(name = "observation_level", length = 10)
	public String getObservationLevel() {
		return this.observationLevel;
	}

	public void setObservationLevel(String observationLevel) {
		this.observationLevel = observationLevel;
	}
}
