/*
 * Declares the one access point from which callers get each data-access object of this persistence
 * layer, with one argument-free getter per DAO interface in the dao package. It extends
 * IDAOService, so an implementation must also meet whatever that base contract requires. Callers
 * depend only on these interface types. The implementing class decides which concrete object
 * stands behind each getter, and because no getter takes an argument, the caller cannot influence
 * that choice.
 */
package esac.archive.isssolac.persistence;

import esac.archive.absi.persistence.IDAOService;
import esac.archive.isssolac.persistence.dao.IAccessLogDAO;
import esac.archive.isssolac.persistence.dao.IArtifactTypeDAO;
import esac.archive.isssolac.persistence.dao.IDataRetrievalLogDAO;
import esac.archive.isssolac.persistence.dao.IDataRetrievalStatusDAO;
import esac.archive.isssolac.persistence.dao.IFileDAO;
import esac.archive.isssolac.persistence.dao.IFileStatusDAO;
import esac.archive.isssolac.persistence.dao.IImportLogDAO;
import esac.archive.isssolac.persistence.dao.IIngestLogDAO;
import esac.archive.isssolac.persistence.dao.IIngestQueueDAO;
import esac.archive.isssolac.persistence.dao.IInstrumentDAO;
import esac.archive.isssolac.persistence.dao.IInternalFileDAO;
import esac.archive.isssolac.persistence.dao.IObservationDAO;
import esac.archive.isssolac.persistence.dao.IObservationDayDAO;
import esac.archive.isssolac.persistence.dao.IObservationIconDAO;
import esac.archive.isssolac.persistence.dao.IOriginDAO;
import esac.archive.isssolac.persistence.dao.IQueryLogDAO;
import esac.archive.isssolac.persistence.dao.IStatsGroupDAO;
import esac.archive.isssolac.persistence.dao.IUserDAO;

/**
 * Adding a getter here means adding a matching method to every concrete implementing class,
 * including IssSolacDAOServiceImpl, or those classes stop compiling.
 */
public interface IIssSolacDAOService extends IDAOService {
    
    public abstract IArtifactTypeDAO    getArtifactTypeDAO();
    public abstract IFileDAO            getFileDAO();
    public abstract IFileStatusDAO      getFileStatusDAO();
    public abstract IImportLogDAO       getImportLogDAO();
    public abstract IIngestLogDAO       getIngestLogDAO();
    public abstract IIngestQueueDAO     getIngestQueueDAO();
    public abstract IInstrumentDAO      getInstrumentDAO();
    public abstract IInternalFileDAO    getInternalFileDAO();
    public abstract IObservationDAO     getObservationDAO();
    public abstract IObservationIconDAO getObservationIconDAO();
    public abstract IObservationDayDAO  getObservationDayDAO();
    public abstract IUserDAO            getUserDAO();
    public abstract IAccessLogDAO       getAccessLogDAO(); 
    public abstract IDataRetrievalLogDAO getDataRetrievalLogDAO(); 
    public abstract IQueryLogDAO        getQueryLogDAO(); 
    public abstract IDataRetrievalStatusDAO getDataRetrievalStatusDAO(); 
    public abstract IOriginDAO          getOriginDAO();
    public abstract IStatsGroupDAO      getStatsGroupDAO();
    
}
