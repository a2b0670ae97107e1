/*
 * Binds the generic Hibernate DAO base to QueryLog and hands out new, unsaved QueryLog objects; it
 * adds no queries of its own.
 */
package esac.archive.isssolac.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.isssolac.persistence.dao.IQueryLogDAO;
import esac.archive.isssolac.persistence.model.QueryLog;

public class QueryLogDAOImpl extends AbstractHibernateDAOImpl implements IQueryLogDAO {
	@Override
	public final Class<QueryLog> getPersistentClass() {
		return QueryLog.class;
	}
	
	@Override
	public final QueryLog getEmptyQueryLog() {
		return new QueryLog();
	}
}
