/*
 * Data-access contract for DataRetrievalLog, extending IHibernateDAO with getEmptyDataRetrievalLog
 * and a single-result lookup by an Integer reqid.
 */
package esac.archive.isssolac.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.isssolac.persistence.model.DataRetrievalLog;

public interface IDataRetrievalLogDAO extends IHibernateDAO {
	
    public DataRetrievalLog getEmptyDataRetrievalLog();
    
    public DataRetrievalLog queryDataRetrievalLogByReqId(Integer reqid);

}
