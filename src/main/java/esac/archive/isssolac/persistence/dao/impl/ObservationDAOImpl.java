/*
 * Looks up Observation entities by id, by oid, or through a File row, using criteria queries that
 * the inherited executeCriteriaQuery runs. Each method throws IllegalArgumentException for a null
 * argument and returns null when nothing matches; otherwise it returns the first row. The id and
 * oid lookups query Observation through getPersistentClass, while the file lookup queries File and
 * then follows its observation reference.
 */
package esac.archive.isssolac.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.isssolac.persistence.dao.IObservationDAO;
import esac.archive.isssolac.persistence.model.File;
import esac.archive.isssolac.persistence.model.Observation;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

public class ObservationDAOImpl extends AbstractHibernateDAOImpl implements IObservationDAO
{

    @Override
    public Observation getEmptyObservation()
    {
        return new Observation();
    }

    @Override
    public Observation queryObservationById(String id)
    {
        // Check input
        if (id == null)   
            throw new IllegalArgumentException("ObservationDAOImpl.queryObservationById " +
            		"does not accept [null] as input");
            
        // Buld criteria
        DetachedCriteria criteria = DetachedCriteria.forClass(this.getPersistentClass());
        // observationId is matched as a string by exact equality; the oid variant below matches
        // the Integer observationOid property instead.
        criteria.add(Restrictions.eq("observationId",  id));

        // Execute query
        List<?> observationsList = executeCriteriaQuery (criteria);
        
        if (observationsList==null || observationsList.size()==0) 
        	return null;
        
        return (Observation) observationsList.get(0);
    }

    /**
     * Query for Observation by oid
     * 
     * @param oid
     * @return Observation
     */
    @Override
	public Observation queryObservationByOid(Integer oid)
    {
        // Check input
        if (oid == null)   
            throw new IllegalArgumentException("ObservationDAOImpl.queryObservationByOid " +
            		"does not accept [null] as input");
            
        // Buld criteria
        DetachedCriteria criteria = DetachedCriteria.forClass(this.getPersistentClass());
        criteria.add(Restrictions.eq("observationOid",  oid));

        // Execute query
        List<?> observationsList = executeCriteriaQuery (criteria);
        
        if (observationsList==null || observationsList.size()==0) 
        	return null;
        
        return (Observation) observationsList.get(0);
    }

	

    /**
     * Query for the observation associated to the file with the given oid.
     * 
     * @param fileOid
     * @return Observation
     */
    @Override
	public Observation queryObservationByFile(Integer fileOid)
    {
        // Check input
        if (fileOid == null)   
            throw new IllegalArgumentException("ObservationDAOImpl.queryObservationByFile " +
            		"does not accept [null] as input");
            
        // Buld criteria
        DetachedCriteria criteria = DetachedCriteria.forClass(File.class);
        // The criteria targets File rather than the persistent class, so fileOid must be a File
        // property; the observation is reached from the file afterwards.
        criteria.add(Restrictions.eq("fileOid",  fileOid));

        // Execute query
        List<?> fileList = executeCriteriaQuery (criteria);
        
        // An unknown file oid gives null rather than an exception, the same as the direct
        // observation lookups.
        if (fileList==null || fileList.size()==0) 
        	return null;
        
        // It should have only 1 element
        return ((File) fileList.get(0)).getObservation();
    }

	/**
	 * Narrows the return type to Class<Observation>; the id and oid queries build their criteria
	 * from this value.
	 */
	@Override
	public Class<Observation> getPersistentClass() {
		return Observation.class;
	}

}
