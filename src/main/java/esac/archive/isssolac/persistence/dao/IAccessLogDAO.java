/*
 * Data-access contract for AccessLog, adding only getEmptyAccessLog to what IHibernateDAO
 * declares.
 */
package esac.archive.isssolac.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.isssolac.persistence.model.AccessLog;

public interface IAccessLogDAO extends IHibernateDAO {
	
    public AccessLog getEmptyAccessLog();

}
