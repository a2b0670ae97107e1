/*
 * Data-access contract for User, extending IHibernateDAO with getEmptyUser and a single-result
 * lookup by username string.
 */
package esac.archive.isssolac.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.isssolac.persistence.model.User;

public interface IUserDAO extends IHibernateDAO {

    public User getEmptyUser();
    
    public User queryUserByUsername( String userName );

}
