/*
 * Looks up StatsGroup entities by their group value with query-by-example through the inherited
 * findByExample. It logs entry at debug level and warns when a group value matches more than one
 * row.
 */
package esac.archive.isssolac.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.isssolac.persistence.dao.IStatsGroupDAO;
import esac.archive.isssolac.persistence.model.StatsGroup;

import java.util.List;

import org.apache.log4j.Logger;

public class StatsGroupDAOImpl extends AbstractHibernateDAOImpl implements IStatsGroupDAO
{
	private static Logger log = Logger.getLogger(StatsGroupDAOImpl.class);

	@Override
	public final Class<StatsGroup> getPersistentClass() {
		return StatsGroup.class;
	}
	
	
	@Override
	public final StatsGroup getEmptyStatsGroup()
	{
		if( log.isDebugEnabled() )
			log.debug("Into StatsGroupDAOImpl.getEmptyStatsGroup");
		
		return new StatsGroup();
	}
	
	@Override
	public final StatsGroup queryStatsGroupByGroup (String group)
	{
		if( log.isDebugEnabled() )
			log.debug("Into StatsGroupDAOImpl.queryStatsGroupByGroup("+group+")");
		
		StatsGroup exampleStatsGroup = new StatsGroup();
		// The probe carries only the group value set here, and a null group is not rejected before
		// the query.
		exampleStatsGroup.setStatsGroup(group);
		
		List<?> statsGroupList = findByExample (exampleStatsGroup);
		
        // An empty result gives null, and duplicates still return the first row listed.
        if (statsGroupList==null || statsGroupList.size()==0) 
        	return null;
        else
        	if (statsGroupList.size()>1)
        		log.warn("More than 1 result found for queryStatsGroupByGroup("+group+")");
            
        return (StatsGroup) statsGroupList.get(0);
	}
}
