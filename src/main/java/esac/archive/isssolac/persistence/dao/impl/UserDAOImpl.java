/*
 * Looks up users by username and registers unknown names on their first lookup. A miss inserts a
 * new User with the current date as its register date, then repeats the example query and returns
 * its first row.
 */
package esac.archive.isssolac.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.isssolac.persistence.dao.IUserDAO;
import esac.archive.isssolac.persistence.model.User;

import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

public class UserDAOImpl extends AbstractHibernateDAOImpl implements IUserDAO
{
    private static Logger log = Logger.getLogger(UserDAOImpl.class);
    
	@Override
	public final Class<User> getPersistentClass() {
		return User.class;
	}
	
	
	@Override
	public final User getEmptyUser()
	{
		if( log.isDebugEnabled() )
			log.debug("Into UserDAOImpl.getEmptyUser");
		
		return new User();
	}
	
	@Override
	public final User queryUserByUsername (String username)
	{
		if( log.isDebugEnabled() )
			log.debug("Into UserDAOImpl.queryUserByUsername("+username+")");
		
		User exampleUser = new User();
		exampleUser.setUsername(username);
		
		List<?> userList = findByExample (exampleUser);
		
        if (userList==null || userList.size()==0) 
        {
    		log.warn("User ["+username+"] not found, inserting user into database...");
    		// The insert reuses the probe object, so the stored user has only the username and
    		// this register date set by this method.
    		exampleUser.setRegisterDate(new Date());
    		insert (exampleUser);
    		// The flush sits between the insert and the second lookup, so pending writes are
    		// pushed out before findByExample runs again.
    		flushPendingActionsToDatabase ();
    		userList = findByExample (exampleUser);
        }	
		else
        	if (userList.size()>1)
        		log.warn("More than 1 result found for queryUserByUsername("+username+")");
            
        return (User) userList.get(0);
	}
}
