/*
 * Data-access contract for ArtifactType records, with single-result lookup either by Integer oid
 * or by the pair of an instrument name and a type string, on top of IHibernateDAO.
 */
package esac.archive.isssolac.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.isssolac.persistence.model.ArtifactType;

public interface IArtifactTypeDAO extends IHibernateDAO {

    public ArtifactType getEmptyArtifactType();
    
    public ArtifactType queryArtifactTypeByOid( Integer oid );
    
    public ArtifactType queryArtifactTypeByInstrumentAndType( String instrumentName, String type );
}
