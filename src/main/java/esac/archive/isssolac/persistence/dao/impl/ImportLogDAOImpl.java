/*
 * Queries ImportLog entries, which link a file name and path to a file status and an import date.
 * Entries are fetched by oid, as the whole list for a filename and path, as the newest entry for a
 * filename, or as the newest entry for a filename whose status is neither pending nor failed. Each
 * query builds a DetachedCriteria, runs it through the inherited executeCriteriaQuery and returns
 * null instead of an empty result.
 */
package esac.archive.isssolac.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.isssolac.persistence.dao.IImportLogDAO;
import esac.archive.isssolac.persistence.model.ImportLog;

import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

@SuppressWarnings("unchecked")
public class ImportLogDAOImpl extends AbstractHibernateDAOImpl implements
		IImportLogDAO {

	private static Logger log = Logger.getLogger(ImportLogDAOImpl.class);
	
	public ImportLogDAOImpl() {		
		super();		
	}
		
	public ImportLog getEmptyImportLog() {
		return new ImportLog();
	}


	public ImportLog queryImportLogByOid(Long oid) {
		if (oid == null) {
			throw new IllegalArgumentException(
					"ImportLogDAOImpl.queryImportLogByOid does not accept [null] as input");			
		}			
		
		DetachedCriteria criteria = DetachedCriteria.forClass(ImportLog.class);
		criteria.add(Restrictions.eq("importLogOid", oid));
		List importLogsList = executeCriteriaQuery(criteria);
		
		if (importLogsList != null && importLogsList.size() != 0) {    			
			return (ImportLog)importLogsList.get(0);
		} else {
			return null;
		}		
	}
	
	
	/**
	 * Unlike the single-row lookups, this hands back every matching entry; filename and path must
	 * both match.
	 */
	public final List<?> queryImportLogByFilenameAndPath(String filename, String pathNew){
		if (filename == null || pathNew == null) {
			throw new IllegalArgumentException(
			"ImportLogDAOImpl.queryImportLogByFilenameAndPath does not accept [null]"+
			" as input for filename or path");			
		}			
		
		DetachedCriteria criteria = DetachedCriteria.forClass(ImportLog.class);
		criteria.add(Restrictions.eq("fileName", filename));
		criteria.add(Restrictions.eq("pathNew", pathNew));
		List importLogsList = executeCriteriaQuery(criteria);
	
		if (importLogsList != null && importLogsList.size() != 0) {
	    	
			return importLogsList;
			
		} else {
			return null;
		}		
	}
	
		
	public ImportLog findLatestImportLogByFileDetails(String fileName){
		
		if (log.isDebugEnabled()) {
			log.debug("Into ImportLogDAOImpl."+
			"findLatestImportLogByFileDetails()");
		}
		
		if (fileName == null) {
			throw new IllegalArgumentException("ImportLogDAOImpl.findLatestImportLogByFileDetails" +
					" does no accept [null] as input");
		}
		
		DetachedCriteria criteria = DetachedCriteria.forClass(ImportLog.class);
		criteria.add(Restrictions.eq("fileName", fileName));
		// Sorting by dateImported descending puts the newest entry first, so get(0) is the latest
		// import of that file whatever its status.
		criteria.addOrder(Order.desc("dateImported"));
		List entriesFound = executeCriteriaQuery(criteria);
		
		if (entriesFound != null && entriesFound.size() != 0) {
			return (ImportLog)entriesFound.get(0);
		}
		else {
			return null;
		}		
	}
	
	public ImportLog searchLastFileAlreadyImported(String fileName){
		
		if (log.isDebugEnabled()) {
			log.debug("Into ImportLogDAOImpl."+
			"searchLastFileAlreadyImported()");
		}
		DetachedCriteria criteria = DetachedCriteria.forClass(ImportLog.class);
		// createCriteria opens a sub-criteria on the fileStatus association, so the conjunction
		// below filters the joined FileStatus and keeps entries whose status is neither
		// PENDING_IMPORT nor IMPORT_FAILED; e.g. with entries from day 1 of another status, day 3
		// IMPORT_FAILED and day 4 PENDING_IMPORT, the day 1 entry is returned.
		criteria.add(Restrictions.eq("fileName", fileName))
			.createCriteria("fileStatus")
			.add( 
             Restrictions.conjunction()
	               .add(Restrictions.not(Restrictions.eq("status", "PENDING_IMPORT")))
	               .add(Restrictions.not(Restrictions.eq("status", "IMPORT_FAILED")))
	               );
		
		// The order is added on the root criteria, so it sorts by the ImportLog's own
		// dateImported, newest first.
		criteria.addOrder(Order.desc("dateImported"));
		List entriesFound = executeCriteriaQuery(criteria);
		
		if (entriesFound != null && entriesFound.size() != 0) {
			return (ImportLog)entriesFound.get(0);
		}
		else {
			return null;
		}		
	}

	
	public Class<?> getPersistentClass() {
		return ImportLog.class;
	}
}
