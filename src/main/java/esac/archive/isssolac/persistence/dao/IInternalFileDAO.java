/*
 * Data-access contract for InternalFile records, looked up by Integer oid, by filename, or through
 * an Observation.
 */
package esac.archive.isssolac.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.isssolac.persistence.model.InternalFile;
import esac.archive.isssolac.persistence.model.Observation;

import java.util.List;

public interface IInternalFileDAO extends IHibernateDAO {

    public InternalFile getEmptyInternalFile();
    
    public InternalFile queryInternalFileByOid(Integer oid);
    
    public InternalFile queryInternalFileByFilename(String filename);
    
    /**
     * The three Observation-based lookups each declare a checked Exception that callers must catch
     * or rethrow; this one returns an untyped List<?>, while the thumbnail and postcard forms
     * return a single InternalFile.
     */
    public List<?> findInternalFilesByObservation (Observation obs) throws Exception;

    public InternalFile    queryThumbnailByObservation (Observation obs) throws Exception;

    public InternalFile    queryPostcardByObservation (Observation obs) throws Exception;

}
