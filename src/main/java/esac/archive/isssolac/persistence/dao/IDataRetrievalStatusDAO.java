/*
 * Data-access contract for DataRetrievalStatus, extending IHibernateDAO with
 * getEmptyDataRetrievalStatus and a single-result lookup by a name string.
 */
package esac.archive.isssolac.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.isssolac.persistence.model.DataRetrievalStatus;

public interface IDataRetrievalStatusDAO extends IHibernateDAO {
	
    public DataRetrievalStatus getEmptyDataRetrievalStatus();
    
    public DataRetrievalStatus queryDataRetrievalStatusByName(String name);

}
