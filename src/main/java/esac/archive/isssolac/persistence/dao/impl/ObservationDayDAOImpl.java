/*
 * Lists the dates recorded for one observation level. A criteria on ObservationDay filters by
 * level and sorts by day ascending, and the matching rows are then reduced to their Date values.
 * With debug logging on, it also logs the level, the criteria and the row count.
 */
package esac.archive.isssolac.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.isssolac.persistence.dao.IObservationDayDAO;
import esac.archive.isssolac.persistence.model.ObservationDay;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class ObservationDayDAOImpl extends AbstractHibernateDAOImpl implements IObservationDayDAO
{
	private static Logger log = Logger.getLogger(ObservationDAOImpl.class);
	
    public ObservationDayDAOImpl() {	}

	@Override
	public Class<?> getPersistentClass() {
		return ObservationDay.class;
	}
	
    @Override
	public ObservationDay getEmptyObservationDay()
    {
        return new ObservationDay();
    }
    
    /**
     * Gets all observation days of a given level, in ascending order
     */
    @Override
	public ArrayList<Date> getObservationDays(String observationLevel)
    {

        // Check input
        if (observationLevel == null)   
            throw new IllegalArgumentException("ObservationDayDAOImpl.getObservationDays " +
            		"does no accept [null] as input");
            
        // Buld criteria
        DetachedCriteria criteria = DetachedCriteria.forClass(ObservationDay.class);
    	criteria.add(Restrictions.eq("observationLevel", observationLevel));
        // The sorting happens in the query, so the returned list keeps ascending day order without
        // any sorting in Java.
        criteria.addOrder(Order.asc("day"));

    	List<?> resultsList = executeCriteriaQuery(criteria);
        
    	// Computed before the null check so the debug output can report 0 for a null result
    	// instead of failing on size().
    	int numResults = resultsList==null?0:resultsList.size();
        
        if (log.isDebugEnabled()) {
	        log.debug("Searching observations for level= "+observationLevel);
	        log.debug("criteria= "+criteria.toString());
	        log.debug("Number of Observation days returned= "+numResults);
        }
	
        // No matching days give null, not an empty list.
        if (resultsList==null || resultsList.size()==0) 
        	return null;
        
        
        ArrayList<Date> daysList = new ArrayList<Date>();
        for (Object day : resultsList)
        {
        	ObservationDay obsDay = (ObservationDay) day;
        	// Only the day of each row is kept and the other ObservationDay fields are dropped;
        	// rows that share a day each add an entry, so duplicates stay in the list.
        	daysList.add(obsDay.getDay());
        }

        return daysList;
    }
    

}
