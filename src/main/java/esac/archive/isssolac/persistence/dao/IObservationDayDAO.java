/*
 * Data-access contract for ObservationDay, extending IHibernateDAO with getEmptyObservationDay and
 * a date-list query.
 */
package esac.archive.isssolac.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.isssolac.persistence.model.ObservationDay;

import java.util.ArrayList;
import java.util.Date;

public interface IObservationDayDAO extends IHibernateDAO {
	
    public ObservationDay  getEmptyObservationDay();
    
    /**
     * Takes an observation level string and returns a concrete ArrayList of Date values, not
     * ObservationDay objects.
     */
    public ArrayList<Date> getObservationDays (String observationLevel);
    
}
