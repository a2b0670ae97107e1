/*
 * Looks up artifact types by their oid or by the pair of instrument and type, through Hibernate
 * criteria run by the inherited executeCriteriaQuery. Both lookups share one pattern: build a
 * DetachedCriteria of equality restrictions, take the first row of the result, log a warning if
 * more rows came back, and return null when the list is null or empty.
 */
package esac.archive.isssolac.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.isssolac.persistence.dao.IArtifactTypeDAO;
import esac.archive.isssolac.persistence.model.ArtifactType;

import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

public class ArtifactTypeDAOImpl extends AbstractHibernateDAOImpl implements IArtifactTypeDAO {

	/**
	 * One static logger shared by every instance of this DAO.
	 */
	private static Logger log = Logger.getLogger(ArtifactTypeDAOImpl.class);
	
	public ArtifactTypeDAOImpl() {		
		super();		
	}
	
	public final Class<ArtifactType> getPersistentClass(){
		return ArtifactType.class;
	}

	public final ArtifactType getEmptyArtifactType() {
		return new ArtifactType();
	}
	
	public final ArtifactType queryArtifactTypeByOid(Integer inputOid) {
		
		// The guard keeps the string concatenation from running when debug logging is off.
		if (log.isDebugEnabled()) {
			log.debug("Into ArtifactTypeDAOImpl.queryArtifactTypeByOid("+inputOid+")");
		}
		
		DetachedCriteria criteria = DetachedCriteria.forClass(ArtifactType.class);
		criteria.add(Restrictions.eq("artifactTypeOid", inputOid));
		List typesList = executeCriteriaQuery(criteria);
		
		if (typesList != null && typesList.size() != 0) {
    	
			// Duplicates are not an error here: a warning is written and the first row, in
			// whatever order the query returned, is used.
			if (typesList.size()>1) {
				log.warn("More than 1 result found for queryArtifactTypeByOid("+inputOid+")");
			}
    	
			return (ArtifactType)typesList.get(0);
			
		} else {
			return null;
		}		
	}

	public final ArtifactType queryArtifactTypeByInstrumentAndType(String instrument, String type) {
		if (log.isDebugEnabled()) {
			log.debug("Into ArtifactTypeImpl." +
					"queryArtifactTypeByInstrumentAndType("+instrument+","+type+")");
		}
	
		DetachedCriteria criteria = DetachedCriteria.forClass(ArtifactType.class);
		// Both restrictions are added to the same criteria, so they are joined by AND and a row
		// must match instrument and type together.
		criteria.add(Restrictions.eq("instrument", instrument));
		criteria.add(Restrictions.eq("type", type));
		List typesList = executeCriteriaQuery(criteria);
		
		if (typesList != null && typesList.size() != 0) {
    	
			if (typesList.size()>1) {
				log.warn("More than 1 result found for queryArtifactTypeByInstrumentAndType("+
						instrument+","+type+")");
			}
    	
			return (ArtifactType)typesList.get(0);
			
		} else {
			return null;
		}
	}
}
