/*
 * Data-access contract for ImportLog records, with lookups by oid, by filename and path, by file
 * details, and by filename alone.
 */
package esac.archive.isssolac.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.isssolac.persistence.model.ImportLog;

import java.util.List;

public interface IImportLogDAO extends IHibernateDAO {

    public ImportLog getEmptyImportLog();
    
    /**
     * The oid is a Long here, unlike the Integer keys of most other DAOs, so an int argument such
     * as 5 will not compile and must be written as 5L.
     */
    public ImportLog queryImportLogByOid( Long oid );

    /**
     * Returns an untyped List<?>, so callers must cast each element themselves.
     */
    public List<?> queryImportLogByFilenameAndPath(String filename, String path);

    public ImportLog findLatestImportLogByFileDetails(String fileDetails);

    public ImportLog searchLastFileAlreadyImported(String filename);
}
