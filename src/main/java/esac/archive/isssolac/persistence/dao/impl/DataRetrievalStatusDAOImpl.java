/*
 * Resolves a data retrieval status row by its name, using a blank DataRetrievalStatus with only
 * name set as the example for the inherited findByExample. The first match is returned, a warning
 * is logged when the name matches more than one row, and null comes back when nothing matches;
 * getEmptyDataRetrievalStatus hands out new unsaved instances.
 */
package esac.archive.isssolac.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.isssolac.persistence.dao.IDataRetrievalStatusDAO;
import esac.archive.isssolac.persistence.model.DataRetrievalStatus;

import java.util.List;

import org.apache.log4j.Logger;

public class DataRetrievalStatusDAOImpl extends AbstractHibernateDAOImpl 
		implements IDataRetrievalStatusDAO {

	private static Logger log = Logger.getLogger(DataRetrievalStatusDAOImpl.class);
		
	public DataRetrievalStatusDAOImpl() {
		super();		
	}

	public final Class<DataRetrievalStatus> getPersistentClass() {
		return DataRetrievalStatus.class;
	}

	public final DataRetrievalStatus getEmptyDataRetrievalStatus() {
		// The guard skips building the debug message when debug logging is off.
		if (log.isDebugEnabled()) {
			log.debug("Into DataRetrievalStatusDAOImpl.getEmptyDataRetrievalStatus");
		}
		return new DataRetrievalStatus();
	}

	public final DataRetrievalStatus queryDataRetrievalStatusByName(String name) {
		if (log.isDebugEnabled()) {
			log.debug("Into DataRetrievalStatusDAOImpl."+ 
					"queryDataRetrievalStatusByName("+name+")");
		}
		
		DataRetrievalStatus exampleDataRetrievalStatus = new DataRetrievalStatus();
		exampleDataRetrievalStatus.setName(name);
		List statusList = findByExample(exampleDataRetrievalStatus);
		
		if (statusList != null && statusList.size() != 0) {    	
			// Duplicate names do not fail the call; the caller gets the first row returned.
			if (statusList.size()>1) {
				log.warn("More than 1 result found for queryDataRetrievalStatusByName("+name+")");
			}
			return (DataRetrievalStatus)statusList.get(0);
		} else {
			return null;
		}
	}

}
