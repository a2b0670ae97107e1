/*
 * Data-access contract for FileStatus, offering single-result lookup by Integer oid or by a
 * status-value string beside the inherited IHibernateDAO operations.
 */
package esac.archive.isssolac.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.isssolac.persistence.model.FileStatus;

public interface IFileStatusDAO extends IHibernateDAO {

    public FileStatus getEmptyFileStatus();
    
    public FileStatus queryFileStatusByOid( Integer oid );
    
    public FileStatus queryFileStatusByStatusValue(String statusValue);

}
