/*
 * Data-access contract for Instrument records, with single-result lookup either by name string or
 * by Integer oid, besides the inherited IHibernateDAO operations.
 */
package esac.archive.isssolac.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.isssolac.persistence.model.Instrument;

public interface IInstrumentDAO extends IHibernateDAO {

    public Instrument getEmptyInstrument();
    
    public Instrument queryInstrumentByName( String name );
    
    public Instrument queryInstrumentByOid( Integer oid );
}
