/*
 * Maps one row of the isssolac.instrument table to a JPA entity. The mapping annotations sit on
 * the getters, so the provider reads and writes state through the getter and setter pairs. The key
 * comes from a database sequence, and names must be unique.
 */
package esac.archive.isssolac.persistence.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

/**
 * This class reflects the Database table instrument. 
 * 
 * This table contains the instruments that the observations are taken with.
 */
@Entity
@Table(name = "instrument", schema = "isssolac", uniqueConstraints = @UniqueConstraint(columnNames = "name"))
public class Instrument implements Serializable {

	/**
	 * Stays null until the entity is persisted and the sequence supplies a value.
	 */
	private Integer instrumentOid;
	private String name;

	/**
	 * JPA needs a no-argument constructor to create instances when it loads rows.
	 */
	public Instrument() {
	}

	@SequenceGenerator(name="generator", sequenceName="isssolac.instrument_instrument_oid_seq")
	@Id
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator="generator")
	@Column(name = "instrument_oid", unique = true, nullable = false)
	public Integer getInstrumentOid() {
		return this.instrumentOid;
	}

	public void setInstrumentOid(Integer instrumentOid) {
		this.instrumentOid = instrumentOid;
	}

	/**
	 * No nullable flag is set, so the column admits null, and a name longer than 100 characters
	 * exceeds the column length.
	 */
	@Column(name = "name", unique = true, length = 100)
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
