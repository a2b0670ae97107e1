/*
 * Fetches IngestLog entries by their own oid, by the oid of their linked FileStatus or by the oid
 * of their linked ImportLog. Each builds a DetachedCriteria, joining the association through
 * createAlias where a linked entity's field is filtered, and runs it with the inherited
 * executeCriteriaQuery; the single-row lookups return the first row, the status lookup returns
 * every match, and all three give null for a null or empty result.
 */
package esac.archive.isssolac.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.isssolac.persistence.dao.IIngestLogDAO;
import esac.archive.isssolac.persistence.model.IngestLog;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

public class IngestLogDAOImpl extends AbstractHibernateDAOImpl implements IIngestLogDAO {

	public IngestLogDAOImpl() {		
		super();		
	}

	public IngestLog getEmptyIngestLog() {
		return new IngestLog();
	}

	public IngestLog queryIngestLogByOid(Long oid) {
		if (oid == null) {
			throw new IllegalArgumentException("IngestLogDAOImpl.queryIngestLogByOid does not accept [null] as input");			
		}			
		
		DetachedCriteria criteria = DetachedCriteria.forClass(IngestLog.class);
		criteria.add(Restrictions.eq("ingestLogOid", oid));
		List ingestLogsList = executeCriteriaQuery(criteria);
		
		if (ingestLogsList != null && ingestLogsList.size() != 0) {    			
			return (IngestLog)ingestLogsList.get(0);
		} else {
			return null;
		}		
	}

	public List<?> queryIngestLogByFileStatusOid(Integer oid) {
		if (oid == null)
			throw new IllegalArgumentException("IngestLogDAOImpl.queryIngestLogByFileStatusOid() -> Input is null");

		// The criteria is built from getPersistentClass(), so both association queries follow
		// whatever class that method returns.
		DetachedCriteria criteria = DetachedCriteria.forClass(getPersistentClass());
		criteria.createAlias("fileStatus", "fileStatus");
		criteria.add(Restrictions.eq("fileStatus.statusOid", oid));

		List foundEntries = executeCriteriaQuery(criteria);

		if (foundEntries != null && foundEntries.size() != 0) {
			return foundEntries;
		}
		else
			return null;
	}

	@Override
	public IngestLog queryIngestLogByImportLogOid(Long oid) {
		if (oid == null)
			throw new IllegalArgumentException("IngestLogDAOImpl.queryIngestLogByImportLogOid() -> Input is null");

		DetachedCriteria criteria = DetachedCriteria.forClass(getPersistentClass());
		criteria.createAlias("importLog", "importLog");
		criteria.add(Restrictions.eq("importLog.importLogOid", oid));

		List foundEntries = executeCriteriaQuery(criteria);

		if (foundEntries != null && foundEntries.size() != 0) {
			return (IngestLog)foundEntries.get(0);
		}
		else
			return null;
	}

	public Class<?> getPersistentClass() {
		return IngestLog.class;
	}
}
