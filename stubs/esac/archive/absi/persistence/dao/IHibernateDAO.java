/*
 * Stand-in for ESAC's ABSI persistence library (esac.archive.absi.persistence),
 * which no package registry serves: only what this project calls.
 */
package esac.archive.absi.persistence.dao;

/**
 * A DAO over one Hibernate entity.
 */
public interface IHibernateDAO {

	/**
	 * Stores a new entity in the database.
	 */
	public void insert(Object entity);
}
