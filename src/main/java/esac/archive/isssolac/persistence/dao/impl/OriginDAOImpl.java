/*
 * Looks up Origin entities by name with query-by-example through the inherited findByExample, and
 * supplies new blank Origin instances.
 */
package esac.archive.isssolac.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.isssolac.persistence.dao.IOriginDAO;
import esac.archive.isssolac.persistence.model.Origin;

import java.util.List;

import org.apache.log4j.Logger;

public class OriginDAOImpl extends AbstractHibernateDAOImpl implements IOriginDAO
{
	private static Logger log = Logger.getLogger(OriginDAOImpl.class);

	@Override
	public final Class<Origin> getPersistentClass() {
		return Origin.class;
	}
	
	
	@Override
	public final Origin getEmptyOrigin()
	{
		if( log.isDebugEnabled() )
			log.debug("Into OriginDAOImpl.getEmptyOrigin");
		
		return new Origin();
	}
	
	@Override
	public final Origin queryOriginByName (String name)
	{
		if( log.isDebugEnabled() )
			log.debug("Into OriginDAOImpl.queryOriginByName("+name+")");
		
		// Only the name is set on the probe object, so the name is the value the example carries;
		// a null name is passed through without a check.
		Origin exampleOrigin = new Origin();
		exampleOrigin.setName(name);
		
		List<?> originList = findByExample (exampleOrigin);
		
        // No match gives null; duplicate names log a warning, and the first Origin listed is
        // returned.
        if (originList==null || originList.size()==0) 
        	return null;
        else
        	if (originList.size()>1)
        		log.warn("More than 1 result found for queryOriginByName("+name+")");
            
        return (Origin) originList.get(0);
	}
}
