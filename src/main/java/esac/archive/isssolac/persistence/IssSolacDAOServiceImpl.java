/*
 * Supplies the DAOs declared by IIssSolacDAOService by looking each one up by name in the
 * appContext field inherited from AbstractDAOService, whose constructor receives a configuration
 * file path. A caller first builds the service with either the default configuration or one of its
 * own, then calls any getter. Each getter does a single named lookup and casts the result to the
 * interface it promises. The bean names are plain string literals, so they must match the names
 * defined in whichever configuration was loaded.
 */
package esac.archive.isssolac.persistence;

import esac.archive.absi.persistence.AbstractDAOService;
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

public class IssSolacDAOServiceImpl extends AbstractDAOService implements
        IIssSolacDAOService {

    /**
     * Default configuration path, used only by the no-argument constructor; it is written as a
     * slash-separated path that mirrors this class's own package.
     */
    private static final String DAO_CONFIG_FILE = "esac/archive/isssolac/persistence/spring-dao-config.xml";

    /**
     * Constructors
     */
    public IssSolacDAOServiceImpl() {
        // Hands the default path to the superclass, so the getters below resolve their names
        // against the beans defined there.
        super(DAO_CONFIG_FILE);
    }

    public IssSolacDAOServiceImpl(String specificDaoConfigFile) {
        // Loads a different configuration instead. That file must define each bean name requested
        // by the getters that will be called, with an object castable to the getter's return type.
        super(specificDaoConfigFile);
    }

    /* (non-Javadoc)
     * @see esac.archive.isssolac.persistence.IIssSolacDAOService#getArtifactTypeDAO()
     */
    @Override
    public IArtifactTypeDAO getArtifactTypeDAO() {
        // The cast is checked only at run time: if the configuration maps artifactTypeDAO to an
        // object that does not implement IArtifactTypeDAO, this call throws ClassCastException.
        return (IArtifactTypeDAO) this.appContext.getBean("artifactTypeDAO");
    }

    /* (non-Javadoc)
     * @see esac.archive.isssolac.persistence.IIssSolacDAOService#getFileDAO()
     */
    @Override
    public IFileDAO getFileDAO() {
        return (IFileDAO) this.appContext.getBean("fileDAO");
    }

    /* (non-Javadoc)
     * @see esac.archive.isssolac.persistence.IIssSolacDAOService#getFileStatusDAO()
     */
    @Override
    public IFileStatusDAO getFileStatusDAO() {
        return (IFileStatusDAO) this.appContext.getBean("fileStatusDAO");
    }

    /* (non-Javadoc)
     * @see esac.archive.isssolac.persistence.IIssSolacDAOService#getImportLogDAO()
     */
    @Override
    public final IImportLogDAO getImportLogDAO() {
        // Declared final, unlike getFileDAO and the other non-final getters, so a subclass can
        // replace those lookups but not this one; the same holds for every final getter in this
        // class.
        return (IImportLogDAO) this.appContext.getBean("importLogDAO");
    }

    /* (non-Javadoc)
     * @see esac.archive.isssolac.persistence.IIssSolacDAOService#getIngestLogDAO()
     */
    @Override
    public IIngestLogDAO  getIngestLogDAO() {
        return (IIngestLogDAO) this.appContext.getBean("ingestLogDAO");
    }

    /* (non-Javadoc)
     * @see esac.archive.isssolac.persistence.IIssSolacDAOService#getIngestQueueDAO()
     */
    @Override
    public IIngestQueueDAO  getIngestQueueDAO() {
        // The lookup repeats on every call because nothing is cached in a field; whether the same
        // object comes back each time depends on appContext and the configuration, not on this
        // class.
        return (IIngestQueueDAO) this.appContext.getBean("ingestQueueDAO");
    }

    /* (non-Javadoc)
     * @see esac.archive.isssolac.persistence.IIssSolacDAOService#getInstrumentDAO()
     */
    @Override
    public IInstrumentDAO getInstrumentDAO() {
        return (IInstrumentDAO) this.appContext.getBean("instrumentDAO");
    }

    /* (non-Javadoc)
     * @see esac.archive.isssolac.persistence.IIssSolacDAOService#getInternalFileDAO()
     */
    @Override
    public IInternalFileDAO getInternalFileDAO() {
        return (IInternalFileDAO) this.appContext.getBean("internalFileDAO");
    }

    /* (non-Javadoc)
     * @see esac.archive.isssolac.persistence.IIssSolacDAOService#getObservationDAO()
     */
    @Override
    public final IObservationDAO getObservationDAO() {
        return (IObservationDAO) this.appContext.getBean("observationDAO");
    }

    /* (non-Javadoc)
     * @see esac.archive.isssolac.persistence.IIssSolacDAOService#getObservationIconDAO()
     */
    @Override
    public IObservationIconDAO getObservationIconDAO() {
        return (IObservationIconDAO) this.appContext.getBean("observationIconDAO");
    }

    /* (non-Javadoc)
     * @see esac.archive.isssolac.persistence.IIssSolacDAOService#getObservationDayDAO()
     */
    @Override
    public IObservationDayDAO    getObservationDayDAO() {
        return (IObservationDayDAO) this.appContext.getBean("observationDayDAO");
    }

    /* (non-Javadoc)
     * @see esac.archive.isssolac.persistence.IIssSolacDAOService#getUserDAO()
     */
    @Override
    public final IUserDAO getUserDAO() {
        return (IUserDAO) this.appContext.getBean("userDAO");
    }

    /* (non-Javadoc)
     * @see esac.archive.isssolac.persistence.IIssSolacDAOService#getAccessLogDAO()
     */
    @Override
    public final IAccessLogDAO getAccessLogDAO() {
        return (IAccessLogDAO) this.appContext.getBean("accessLogDAO");
    }

    /* (non-Javadoc)
     * @see esac.archive.isssolac.persistence.IIssSolacDAOService#getDataRetrievalLogDAO()
     */
    @Override
    public final IDataRetrievalLogDAO getDataRetrievalLogDAO() {
        // The string literal is the only link between this getter and its configuration entry, so
        // renaming the bean there means changing this literal too.
        return (IDataRetrievalLogDAO) this.appContext.getBean("dataRetrievalLogDAO");
    }

    /* (non-Javadoc)
     * @see esac.archive.isssolac.persistence.IIssSolacDAOService#getQueryLogDAO()
     */
    @Override
    public final IQueryLogDAO getQueryLogDAO() {
        return (IQueryLogDAO) this.appContext.getBean("queryLogDAO");
    }

    /* (non-Javadoc)
     * @see esac.archive.isssolac.persistence.IIssSolacDAOService#getDataRetrievalStatusDAO()
     */
    @Override
    public final IDataRetrievalStatusDAO getDataRetrievalStatusDAO() {
        return (IDataRetrievalStatusDAO) this.appContext.getBean("dataRetrievalStatusDAO");
    }

    /* (non-Javadoc)
     * @see esac.archive.isssolac.persistence.IIssSolacDAOService#getOriginDAO()
     */
    @Override
    public final IOriginDAO getOriginDAO() {
        return (IOriginDAO) this.appContext.getBean("originDAO");
    }

    /* (non-Javadoc)
     * @see esac.archive.isssolac.persistence.IIssSolacDAOService#getStatsGroupDAO()
     */
    @Override
    public final IStatsGroupDAO getStatsGroupDAO() {
        // Last of the eighteen getters; a new DAO needs a getter in the interface, a method here,
        // and a bean with the matching name in the configuration.
        return (IStatsGroupDAO) this.appContext.getBean("statsGroupDAO");
    }


}
