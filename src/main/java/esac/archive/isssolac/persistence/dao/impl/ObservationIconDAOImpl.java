/*
 * Finds the icon attached to an observation with an equality criteria on the icon's observation
 * reference. It returns the first match and logs a warning when more than one exists.
 */
package esac.archive.isssolac.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.isssolac.persistence.dao.IObservationIconDAO;
import esac.archive.isssolac.persistence.model.Observation;
import esac.archive.isssolac.persistence.model.ObservationIcon;

import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

public class ObservationIconDAOImpl extends AbstractHibernateDAOImpl implements IObservationIconDAO 
{
	private static Logger log = Logger.getLogger(ObservationIconDAOImpl.class);

	@Override
	public final Class<ObservationIcon> getPersistentClass() {
		return ObservationIcon.class;
	}
	
	@Override
    public final ObservationIcon getEmptyObservationIcon()
    {
        return new ObservationIcon();
    }
	
	@Override
	public ObservationIcon queryObservationIconByObservation (Observation obsv) {
		
		if (log.isDebugEnabled())
			log.debug("Into ObservationIconDAOImpl.queryObservationIconByObservation()");
		
		// A null observation returns null here instead of throwing IllegalArgumentException as the
		// InternalFile and Observation lookups do.
		if (obsv==null)
			return null;
		
		DetachedCriteria criteria = DetachedCriteria.forClass(ObservationIcon.class);
		criteria.add(Restrictions.eq("observation",  obsv));
		
        List<?> obsvIconList = executeCriteriaQuery (criteria);
        
        // No icon gives null; several icons still return the first one listed after a warning,
        // since no order is set.
        if (obsvIconList==null || obsvIconList.size()==0) 
        	return null;
        else
        	if (obsvIconList.size()>1)
        		log.warn("More than 1 result found for queryObservationIconByObservation()");
        
        return (ObservationIcon) obsvIconList.get(0);
	}
}
