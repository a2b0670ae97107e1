/*
 * Looks up InternalFile rows with Hibernate criteria queries that the inherited
 * executeCriteriaQuery runs. Each query method throws IllegalArgumentException for a null
 * argument. It then builds a DetachedCriteria on InternalFile with one or two equality
 * restrictions, and a null or empty result becomes a null return. The single-result methods cast
 * and return the first row, while the observation lookup returns the whole list. No state is kept
 * between calls.
 */
package esac.archive.isssolac.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.isssolac.persistence.dao.IInternalFileDAO;
import esac.archive.isssolac.persistence.model.InternalFile;
import esac.archive.isssolac.persistence.model.Observation;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

public class InternalFileDAOImpl extends AbstractHibernateDAOImpl
								  implements IInternalFileDAO
{

	/**
	 * The query methods build their criteria from this class, so every property name in the
	 * restrictions below is resolved against the InternalFile mapping.
	 */
	@Override
    public Class<?>	getPersistentClass() { return  InternalFile.class; }

	public		InternalFileDAOImpl() {}

    @Override
	public InternalFile getEmptyInternalFile()
	{ return new InternalFile(); }
    
    /**
     * Query for InternalFile by oid
     * 
     * @param oid
     * @return InternalFile
     */
    @Override
	public InternalFile queryInternalFileByOid(Integer oid)
    {
		// Check input
        if (oid == null)   
            throw new IllegalArgumentException("InternalFileDAOImpl.queryInternalFileByOid " +
            		"does not accept [null] as input");
            
        // Buld criteria
        DetachedCriteria criteria = DetachedCriteria.forClass(this.getPersistentClass());
        // The string is a mapped property name, not a column name; if it stops matching the
        // InternalFile mapping, the query fails when it runs rather than when it is built.
        criteria.add(Restrictions.eq("internalFileOid",  oid));

        // Execute query
        List<?> filesList = executeCriteriaQuery (criteria);
        
        // An unknown oid is not an error: a null or empty result gives null, and with several
        // matches the first one listed wins because no order is set.
        if (filesList==null || filesList.size()==0) 
        	return null;
        
        return (InternalFile) filesList.get(0);
    }    

    /**
     * Query for InternalFile by filename
     * 
     * @param filename
     * @return InternalFile
     */
	@Override
    public InternalFile queryInternalFileByFilename(String filename)
    {
		// Check input
        if (filename == null)   
            throw new IllegalArgumentException("InternalFileDAOImpl.queryInternalFileByFilename " +
            		"does no accept [null] as input");
            
        // Buld criteria
        DetachedCriteria criteria = DetachedCriteria.forClass(this.getPersistentClass());
        // Restrictions.eq is plain equality with no wildcards, so the argument must equal the
        // stored fullFilename value exactly; partial names do not match.
        criteria.add(Restrictions.eq("fullFilename",  filename));

        // Execute query
        List<?> filesList = executeCriteriaQuery (criteria); 
        
        if (filesList==null || filesList.size()==0) 
        	return null;
        
        return (InternalFile) filesList.get(0);
    }

    /**
     * Query for InternalFiles by observation
     * 
     * @param observation
     * @return list of InternalFile
     * @throws Exception
     */
	@Override
    public List<?> findInternalFilesByObservation(Observation observation) throws Exception
    {
		// Check input
        if (observation == null)   
            throw new IllegalArgumentException("InternalFileDAOImpl.findInternalFilesByObservation " +
            		"does no accept [null] as input");
            
        // Buld criteria
        DetachedCriteria criteria = DetachedCriteria.forClass(this.getPersistentClass());
        criteria.add(Restrictions.eq("observation",  observation));

        // Execute query
        List<?> filesList = executeCriteriaQuery (criteria); 
        
        // No matches give null instead of an empty list, so a caller that loops over the result
        // must test for null first.
        if (filesList==null || filesList.size()==0) 
        	return null;
        
        return filesList;
    }

    /**
     * Query for Thumbnail image by observation
     * 
     * @param observation
     * @return InternalFile
     * @throws Exception
     */
	@Override
    public InternalFile queryThumbnailByObservation(Observation observation) throws Exception
    {
		// Check input
        if (observation == null)   
            throw new IllegalArgumentException("InternalFileDAOImpl.queryThumbnailByObservation " +
            		"does no accept [null] as input");
            
        // Buld criteria
        DetachedCriteria criteria = DetachedCriteria.forClass(this.getPersistentClass());
        criteria.add(Restrictions.eq("observation",  observation));
        // Restrictions on one criteria are joined with AND, so a row must belong to the
        // observation and carry the flag. The literal is cast so it is bound as a Short, not an
        // Integer.
        criteria.add(Restrictions.eq("isThumbnail", (short)1));

        // Execute query
        List<?> filesList = executeCriteriaQuery (criteria); 
        
        if (filesList==null || filesList.size()==0) 
        	return null;
        
        return (InternalFile) filesList.get(0);
    }
    

    /**
     * Query for Postcard image by observation
     * 
     * @param observation
     * @return InternalFile
     * @throws Exception
     */
	@Override
    public InternalFile queryPostcardByObservation(Observation observation) throws Exception
    {
		// Check input
        if (observation == null)   
            throw new IllegalArgumentException("InternalFileDAOImpl.queryPostcardByObservation " +
            		"does no accept [null] as input");
            
        // Buld criteria
        DetachedCriteria criteria = DetachedCriteria.forClass(this.getPersistentClass());
        criteria.add(Restrictions.eq("observation",  observation));
        // Same pattern as the thumbnail lookup but on the postcard flag. A file flagged as both is
        // returned by either method, and among several flagged files only the first listed is
        // returned.
        criteria.add(Restrictions.eq("isPostcard", (short)1));

        // Execute query
        List<?> filesList = executeCriteriaQuery (criteria); 
        
        if (filesList==null || filesList.size()==0) 
        	return null;
        
        return (InternalFile) filesList.get(0);
    }

}
