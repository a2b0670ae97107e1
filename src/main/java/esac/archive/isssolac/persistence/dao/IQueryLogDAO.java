/*
 * Data-access contract for QueryLog, adding only getEmptyQueryLog to what IHibernateDAO declares.
 */
package esac.archive.isssolac.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.isssolac.persistence.model.QueryLog;

public interface IQueryLogDAO extends IHibernateDAO {
	
    public QueryLog getEmptyQueryLog();

}
