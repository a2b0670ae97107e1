/*
 * Finds a data retrieval log by its reqid through an example query: a blank DataRetrievalLog with
 * only reqid set is passed to the inherited findByExample, and the first match is returned, with a
 * warning when several match and null when none do.
 */
package esac.archive.isssolac.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.isssolac.persistence.dao.IDataRetrievalLogDAO;
import esac.archive.isssolac.persistence.model.DataRetrievalLog;

import java.util.List;

import org.apache.log4j.Logger;

public class DataRetrievalLogDAOImpl extends AbstractHibernateDAOImpl implements IDataRetrievalLogDAO {

	private static Logger log = Logger.getLogger(DataRetrievalLogDAOImpl.class);
	
	public DataRetrievalLogDAOImpl() {		
		super();		
	}

	public final Class<DataRetrievalLog> getPersistentClass(){
		return DataRetrievalLog.class;
	}

	public final DataRetrievalLog getEmptyDataRetrievalLog() {
		return new DataRetrievalLog();
	}

	public final DataRetrievalLog queryDataRetrievalLogByReqId(Integer reqid) {
		if (log.isDebugEnabled()) {
			log.debug("Into DataRetrievalLogDAOImpl."+ 
					"queryDataRetrievalLogByReqId("+reqid+")");
		}
		
		DataRetrievalLog exampleDataRetrievalLog = new DataRetrievalLog();
		exampleDataRetrievalLog.setReqid(reqid);
		List logList = findByExample(exampleDataRetrievalLog);
		
		if (logList != null && logList.size() != 0) {    	
			// More than one hit is tolerated, as in the other lookups here; the caller only ever
			// sees the first element.
			if (logList.size()>1) {
				log.warn(
					"More than 1 result found for queryDataRetrievalLogByReqId("+reqid+")"
				);
			}
			return (DataRetrievalLog)logList.get(0);
		}
		else {
			return null;
		}
	}

}
