/*
 * Gives the persistence layer its entity type for access-log records and hands out new, unsaved
 * AccessLog objects; no query of its own runs here.
 */
package esac.archive.isssolac.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.isssolac.persistence.dao.IAccessLogDAO;
import esac.archive.isssolac.persistence.model.AccessLog;

import org.apache.log4j.Logger;

public class AccessLogDAOImpl extends AbstractHibernateDAOImpl implements
		IAccessLogDAO {

	private static Logger log = Logger.getLogger(AccessLogDAOImpl.class);

	public AccessLogDAOImpl() {
		super();
	}

	/**
	 * Names AccessLog as the entity class this DAO serves.
	 */
	public final Class<AccessLog> getPersistentClass() {
		return AccessLog.class;
	}

	public final AccessLog getEmptyAccessLog() {
		if (log.isDebugEnabled()) {
			log.debug("Into AccessLogDAOImpl.getEmptyAccessLog");
		}
		return new AccessLog();
	}

}
