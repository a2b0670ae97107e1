/*
 * Looks up the ingestion queue: entries by their own oid, the entry linked to a given ImportLog
 * oid, and a bounded batch of entries waiting for ingestion. Pending entries are those whose
 * joined FileStatus has status PENDING_INGEST, ordered by the artifact type of their import log.
 * Results come from the inherited executeCriteriaQuery, and an empty result is turned into null.
 */
package esac.archive.isssolac.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.isssolac.persistence.dao.IIngestQueueDAO;
import esac.archive.isssolac.persistence.model.IngestQueue;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class IngestQueueDAOImpl extends AbstractHibernateDAOImpl implements
		IIngestQueueDAO {

	public IngestQueueDAOImpl() {
		super();
	}

	public final IngestQueue getEmptyIngestQueue(){
		return new IngestQueue();
	}

	public final IngestQueue queryIngestQueueByOid(Integer oid) {
		if (oid == null) {
			throw new IllegalArgumentException("IngestQueueDAOImpl.queryIngestQueueByOid does not accept [null] as input");			
		}			
		
		DetachedCriteria criteria = DetachedCriteria.forClass(IngestQueue.class);
		criteria.add(Restrictions.eq("ingestQueueOid", oid));
		List ingestQueuesList = executeCriteriaQuery(criteria);
		
		if (ingestQueuesList != null && ingestQueuesList.size() != 0) {
			return (IngestQueue)ingestQueuesList.get(0);
		} else {
			return null;
		}		
	}

	@Override
	public final IngestQueue queryIngestQueueByImportLogOid(Long oid) {
		if (oid == null) {
			throw new IllegalArgumentException("IngestQueueDAOImpl.findIngestQueueByImportLogOid" +
					"() -> Input is null");
		}

		DetachedCriteria criteria = DetachedCriteria.forClass(getPersistentClass());
		criteria.createAlias("importLog", "importLog");
		criteria.add(Restrictions.eq("importLog.importLogOid", oid));

		List foundEntries = executeCriteriaQuery(criteria);

		if (foundEntries != null && foundEntries.size() != 0) {
			return (IngestQueue)foundEntries.get(0);
		}
		else {
			return null;
		}
	}

	@Override
	public final List<?> queryPendingIngestions(int maxResults) {
		DetachedCriteria criteria = DetachedCriteria.forClass(getPersistentClass());
		criteria.createAlias("fileStatus", "FS").add(Restrictions.eq("FS.status",
				"PENDING_INGEST"));
		criteria.createAlias("importLog", "IL");
		// Ascending artifactTypeOid groups entries of the same artifact type together in the
		// batch; order within one type is not fixed by this criteria.
		criteria.addOrder(Order.asc("IL.artifactType.artifactTypeOid"));

		// get pending ingestion entries
		List ingestQueueList = executeCriteriaQuery(criteria, maxResults);

		if (ingestQueueList != null && ingestQueueList.size() != 0) {    			
			return ingestQueueList;
		} else {
			return null;
		}	
	}

	public Class<?> getPersistentClass() {
		return IngestQueue.class;
	}
}
