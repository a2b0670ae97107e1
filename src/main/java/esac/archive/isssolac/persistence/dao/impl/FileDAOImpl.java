/*
 * Reads File entities, each linked to an Observation, through Hibernate criteria run by the
 * inherited executeCriteriaQuery. Files are found by oid, by filename and extension, or by file
 * type within one day of a year, and the distinct calendar days that have files can be listed for
 * one year or all years. Single lookups return the first row or null, and the day-based queries
 * join the observation with createAlias before restricting on its fields.
 */
package esac.archive.isssolac.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.isssolac.persistence.dao.IFileDAO;
import esac.archive.isssolac.persistence.model.File;
import esac.archive.isssolac.persistence.model.Observation;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

public class FileDAOImpl extends AbstractHibernateDAOImpl implements IFileDAO {

	public FileDAOImpl() {
		super();
	}

	public File getEmptyFile() {
		return new File();
	}
	
	public File queryFileByFilename(String filename, String extension) {
		if (filename == null) {
			throw new IllegalArgumentException(
				"FileDAOImpl.queryFileByFilename does no accept [null] as input");
		}
			
		DetachedCriteria criteria = DetachedCriteria.forClass(File.class);
		criteria.add(Restrictions.eq("filename", filename));
		criteria.add(Restrictions.eq("extension", extension));
		List filesList = executeCriteriaQuery(criteria);	
		
		if (filesList != null && filesList.size() != 0) {    			
			return (File)filesList.get(0);
		} else {
			return null;
		}	                
	}	
	
	public List<File> queryFileByTypeAndDay(String fileType, Double doy, Integer year) {
		if (fileType == null || doy == null || year == null ) {
			throw new IllegalArgumentException(
				"FileDAOImpl.queryFileByTypeAndDay does no accept [null] as input");
		}
			
		DetachedCriteria criteria = DetachedCriteria.forClass(File.class);
		criteria.add(Restrictions.eq("fileType", fileType));

		// The alias joins each File to its observation so the following restrictions can name
		// observation.year and observation.doy.
		criteria.createAlias("observation","observation");
		criteria.add(Restrictions.eq("observation.year",year));
		// The half-open range selects the whole day doy falls in: for doy 123.7, floor gives
		// 123.0, so observations with doy from 123.0 up to but not including 124.0 match.
		criteria.add(Restrictions.ge("observation.doy",Math.floor(doy)));
		criteria.add(Restrictions.lt("observation.doy",Math.floor(doy) + 1));
		List initFilesList = executeCriteriaQuery(criteria);	
		
		
		// Copies the raw result into a typed ArrayList; an empty result yields null rather than an
		// empty list.
		if (initFilesList != null && initFilesList.size() != 0) {  
		
			ArrayList<File> filesList = new ArrayList<File>();
			for(int i=0;i<initFilesList.size(); i++) {
				filesList.add( (File) initFilesList.get(i));
			}
			
			return filesList;
		} else {
			return null;
		}	                
	}


	/**
	 * Builds the list in first-seen order with no duplicates; a null year drops the year filter so
	 * days from every year are returned, and an empty list comes back when no file matches.
	 */
	public ArrayList<Date> queryDaysWithFiles(Integer year) throws Exception {
		ArrayList<Date> dateList = new ArrayList<Date>();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");			
		DetachedCriteria criteria = DetachedCriteria.forClass(File.class);
		criteria.createAlias("observation","observation");
		criteria.add(Restrictions.isNotNull("observation"));
		if (year != null) {
			criteria.add(Restrictions.eq("observation.year",year));
		}
		List filesList = executeCriteriaQuery(criteria);
		if (filesList != null && filesList.size() > 0) {
			for (Object fileObj : filesList) {
				File file = (File)fileObj;
				Observation obs = file.getObservation();
				try {
					// Strip the time part of the observation timestamp
					Date d = obs.getTimestamp();
					// Formatting to yyyy-MM-dd and parsing back gives midnight of that day in the
					// default time zone, e.g. 2010-03-05 14:22 becomes 2010-03-05 00:00, so two
					// files from the same day compare equal and contains keeps only one.
					Date dateWithoutTime = sdf.parse( sdf.format( d ) );
					if(!dateList.contains(dateWithoutTime))
						dateList.add(dateWithoutTime);
				} catch (ParseException e) {
					throw new Exception("Unable to parse Observation date in database for {observationId}: "
							+ obs.getObservationId());
				}
			}
		}

		return dateList;
	}

	public Class<?> getPersistentClass() {
		return File.class;
	}

	@Override
	public File queryFileByOid(Integer oid) {
		if (oid == null) {
			throw new IllegalArgumentException("FileDAOImpl.queryFileByOid does not accept [null] as input");
		}

		DetachedCriteria criteria = DetachedCriteria.forClass(File.class);
		criteria.add(Restrictions.eq("fileOid", oid));
		List filesList = executeCriteriaQuery(criteria);

		if (filesList != null && filesList.size() != 0) {
			return (File)filesList.get(0);
		}
		else {
			return null;
		}
	}
}
