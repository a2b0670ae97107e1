/*
 * Data-access contract for StatsGroup, extending IHibernateDAO with getEmptyStatsGroup and a
 * single-result lookup by a group string.
 */
package esac.archive.isssolac.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.isssolac.persistence.model.StatsGroup;

public interface IStatsGroupDAO extends IHibernateDAO {
	
    public StatsGroup getEmptyStatsGroup();
    
    public StatsGroup queryStatsGroupByGroup(String group);

}
