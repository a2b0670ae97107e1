/*
 * Looks up FileStatus rows either by their statusOid or by their status text, each with a
 * DetachedCriteria holding a single equality restriction that the inherited executeCriteriaQuery
 * runs. Both methods reject null input with IllegalArgumentException, return the first row found
 * and return null when the result is null or empty, without warning about extra rows.
 */
package esac.archive.isssolac.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.isssolac.persistence.dao.IFileStatusDAO;
import esac.archive.isssolac.persistence.model.FileStatus;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

public class FileStatusDAOImpl extends AbstractHibernateDAOImpl implements IFileStatusDAO {
	
	public FileStatusDAOImpl() {		
		super();		
	}

	public FileStatus getEmptyFileStatus() {
		return new FileStatus();
	}
	

	public FileStatus queryFileStatusByOid(Integer oid) {
		if (oid == null) {
			throw new IllegalArgumentException("FileStatusDAOImpl.queryFileStatusByOid does not accept [null] as input");			
		}			
		
		DetachedCriteria criteria = DetachedCriteria.forClass(FileStatus.class);
		criteria.add(Restrictions.eq("statusOid", oid));
		List fileStatusList = executeCriteriaQuery(criteria);
		
		if (fileStatusList != null && fileStatusList.size() != 0) {    			
			return (FileStatus)fileStatusList.get(0);
		} else {
			return null;
		}	                				
	}
	
	
	public Class<?> getPersistentClass() {
		return FileStatus.class;
	}


	/**
	 * Matches the status text by equality; this is the same field other DAOs here filter on with
	 * values such as PENDING_INGEST or IMPORT_FAILED.
	 */
	public FileStatus queryFileStatusByStatusValue(String status) {
		if (status == null) {
			throw new IllegalArgumentException("FileStatusDAOImpl.queryFileStatusByStatusValue does not accept [null] as input");			
		}			
		
		DetachedCriteria criteria = DetachedCriteria.forClass(FileStatus.class);
		criteria.add(Restrictions.eq("status", status));
		List fileStatusList = executeCriteriaQuery(criteria);
		
		if (fileStatusList != null && fileStatusList.size() != 0) {    			
			return (FileStatus)fileStatusList.get(0);
		} else {
			return null;
		}	
	}
}
