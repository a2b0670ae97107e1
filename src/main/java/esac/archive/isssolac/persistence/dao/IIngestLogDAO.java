/*
 * Data-access contract for IngestLog records, looked up by its own Long oid, by an Integer
 * file-status oid, or by a Long import-log oid.
 */
package esac.archive.isssolac.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.isssolac.persistence.model.IngestLog;

import java.util.List;

public interface IIngestLogDAO extends IHibernateDAO {

    public IngestLog getEmptyIngestLog();
    
    public IngestLog queryIngestLogByOid( Long oid );
    
    /**
     * Unlike the other lookups here, this one returns an untyped List<?> rather than a single
     * IngestLog, so callers must cast each element.
     */
    public List<?> queryIngestLogByFileStatusOid( Integer fileStatusOid );
    
    public IngestLog queryIngestLogByImportLogOid( Long importLogOid );
}
