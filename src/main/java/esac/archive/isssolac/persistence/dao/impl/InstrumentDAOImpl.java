/*
 * Finds Instrument entities by name or by instrumentOid with a single equality restriction on a
 * DetachedCriteria, run through the inherited executeCriteriaQuery. Both methods throw
 * IllegalArgumentException for null input, return the first row when several match, and return
 * null when the result is null or empty; getEmptyInstrument hands out a new unsaved Instrument.
 */
package esac.archive.isssolac.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.isssolac.persistence.dao.IInstrumentDAO;
import esac.archive.isssolac.persistence.model.Instrument;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

public class InstrumentDAOImpl extends AbstractHibernateDAOImpl implements IInstrumentDAO {

	public InstrumentDAOImpl() {		
		super();		
	}
	
	public Instrument getEmptyInstrument() {
		return new Instrument();
	}

	public Instrument queryInstrumentByName(String name) {
		
		if (name == null) {
			throw new IllegalArgumentException(
				"InstrumentDAOImpl.queryInstrumentByName does no accept [null] as input");
		}
			
		DetachedCriteria criteria = DetachedCriteria.forClass(Instrument.class);
		criteria.add(Restrictions.eq("name", name));
		List instrumentsList = executeCriteriaQuery(criteria);	
		
		// A name shared by several rows is not reported; the first row of the result is taken.
		if (instrumentsList != null && instrumentsList.size() != 0) {    			
			return (Instrument)instrumentsList.get(0);
		} else {
			return null;
		}	                
	}
	
	
	public Instrument queryInstrumentByOid(Integer oid) {
		
		if (oid == null) {
			throw new IllegalArgumentException(
				"InstrumentDAOImpl.queryInstrumentByOid does no accept [null] as input");
		}
			
		DetachedCriteria criteria = DetachedCriteria.forClass(Instrument.class);
		criteria.add(Restrictions.eq("instrumentOid", oid));
		List instrumentsList = executeCriteriaQuery(criteria);
		
		if (instrumentsList != null && instrumentsList.size() != 0) {    			
			return (Instrument)instrumentsList.get(0);
		} else {
			return null;
		}	                
	}
	
	/**
	 * Names Instrument as the entity class this DAO serves.
	 */
	public Class<?> getPersistentClass() {
		return Instrument.class;
	}

}
