/*
 * Data-access contract for Origin, extending IHibernateDAO with getEmptyOrigin and a single-result
 * lookup by name string.
 */
package esac.archive.isssolac.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.isssolac.persistence.model.Origin;

public interface IOriginDAO extends IHibernateDAO {
	
    public Origin getEmptyOrigin();
    
    public Origin queryOriginByName (String name); 

}
