/*
 * Data-access contract for File records, with single lookups by oid or by filename plus extension,
 * and list results by type and day or by year.
 */
package esac.archive.isssolac.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.isssolac.persistence.model.File;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public interface IFileDAO extends IHibernateDAO {

    public File getEmptyFile();
    
    public File queryFileByOid( Integer oid );
    
    public File queryFileByFilename(String filename, String extension);

    public List<File> queryFileByTypeAndDay (String type, Double doy, Integer year);
    
    /**
     * Declares a checked Exception, which every caller must catch or rethrow, and returns the
     * concrete ArrayList type rather than List.
     */
    public ArrayList<Date> queryDaysWithFiles(Integer year) throws Exception;

}
