/*
 * Data-access contract for IngestQueue records: lookup by Integer oid or by Long import-log oid,
 * plus a bounded list query.
 */
package esac.archive.isssolac.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.isssolac.persistence.model.IngestQueue;

import java.util.List;

public interface IIngestQueueDAO extends IHibernateDAO {

    public IngestQueue getEmptyIngestQueue();
    
    public IngestQueue queryIngestQueueByOid( Integer oid );
    
    public IngestQueue queryIngestQueueByImportLogOid( Long importLogOid );
    
    /**
     * limit is a primitive int and so can never be null; the result is an untyped List<?> that
     * callers must cast.
     */
    public List<?> queryPendingIngestions (int limit);
}
