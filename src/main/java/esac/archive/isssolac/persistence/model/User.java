/*
 * Maps one row of the controls.user table to a JPA entity that records an archive user and their
 * registration time. As with the other entity, annotations on the getters give property access, so
 * the provider goes through the setters when it loads a row. The key comes from
 * controls.user_user_oid_seq, and the username must be unique and non-null.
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
 * This class reflects the Database table user. 
 * 
 * This table contains the users of the archive and the date they were 
 * first seen.
 */
@Entity
@Table(name = "user", schema = "controls", uniqueConstraints = @UniqueConstraint(columnNames = "username"))
public class User implements Serializable {

	private Integer userOid;
	private String username;
	/**
	 * Stays null unless a caller sets it, because nothing here fills in a default.
	 */
	private Date registerDate;

	public User() {
	}

	/**
	 * The key is assigned from the sequence when the entity is persisted, so a new User has a null
	 * userOid until then.
	 */
	@SequenceGenerator(name="generator", sequenceName="controls.user_user_oid_seq")
	@Id
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator="generator")
	@Column(name = "user_oid", unique = true, nullable = false)
	public Integer getUserOid() {
		return this.userOid;
	}

	public void setUserOid(Integer userOid) {
		this.userOid = userOid;
	}

	/**
	 * A duplicate or missing username breaks the constraints declared here and at table level, so
	 * the insert fails.
	 */
	@Column(name = "username", unique = true, nullable = false, length = 100)
	public String getUsername() {
		return this.username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	/**
	 * TIMESTAMP keeps both the date and the time of day rather than only the calendar date.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "register_date", length = 29)
	public Date getRegisterDate() {
		return this.registerDate;
	}

	public void setRegisterDate(Date registerDate) {
		this.registerDate = registerDate;
	}
}
