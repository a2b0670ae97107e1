/*
 * Stand-in for ESAC's ABSI persistence library (esac.archive.absi.persistence),
 * which no package registry serves: only what this project calls.
 */
package esac.archive.absi.persistence.dao.impl;

import esac.archive.absi.persistence.dao.IHibernateDAO;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;

/**
 * Base of the DAOs: hands the work on to Spring's HibernateTemplate, in the
 * session of the transaction that the Spring configuration opens around
 * each DAO call.
 */
public abstract class AbstractHibernateDAOImpl extends HibernateDaoSupport implements IHibernateDAO {

	public abstract Class<?> getPersistentClass();

	protected List<?> executeCriteriaQuery(DetachedCriteria criteria) {
		return getHibernateTemplate().findByCriteria(criteria);
	}

	protected List<?> executeCriteriaQuery(DetachedCriteria criteria, int maxResults) {
		return getHibernateTemplate().findByCriteria(criteria, 0, maxResults);
	}

	protected List<?> findByExample(Object exampleEntity) {
		return getHibernateTemplate().findByExample(exampleEntity);
	}

	public void insert(Object entity) {
		getHibernateTemplate().save(entity);
	}

	protected void flushPendingActionsToDatabase() {
		getHibernateTemplate().flush();
	}
}
