/*
 * Data-access contract for ObservationIcon, extending IHibernateDAO with getEmptyObservationIcon
 * and a lookup from an Observation.
 */
package esac.archive.isssolac.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.isssolac.persistence.model.Observation;
import esac.archive.isssolac.persistence.model.ObservationIcon;

public interface IObservationIconDAO extends IHibernateDAO {
	
    public ObservationIcon getEmptyObservationIcon();

    /**
     * Takes a whole Observation object rather than a key and returns a single ObservationIcon.
     */
    public ObservationIcon queryObservationIconByObservation (Observation obs);
    
}
