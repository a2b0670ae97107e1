/*
 * Data-access contract for Observation records, with three single-result lookups beside the
 * inherited IHibernateDAO operations.
 */
package esac.archive.isssolac.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.isssolac.persistence.model.Observation;

public interface IObservationDAO extends IHibernateDAO {

    public Observation getEmptyObservation();
    
    /**
     * Takes a String id, which is separate from the Integer oid used by queryObservationByOid; a
     * third lookup goes through a File's Integer oid.
     */
    public Observation queryObservationById(String id);
    
    public Observation queryObservationByOid(Integer oid);
    
    public Observation queryObservationByFile (Integer fileOid);

}
