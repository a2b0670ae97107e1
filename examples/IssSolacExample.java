/*
 * Walks through the DAO service from start to finish. It finds or creates the instrument. On a
 * first run only, it also stores the observation and its FITS file. It then reads the file back by
 * name and extension, finds its observation through the file's oid, and counts the FITS files of
 * that day. Last, it fetches a user by name and stores an access-log entry. Every DAO comes from
 * one service object, and lookups run before inserts, so a second run reuses the first run's
 * instrument, observation and file.
 */
import esac.archive.isssolac.persistence.IIssSolacDAOService;
import esac.archive.isssolac.persistence.IssSolacDAOServiceImpl;
import esac.archive.isssolac.persistence.model.AccessLog;
import esac.archive.isssolac.persistence.model.File;
import esac.archive.isssolac.persistence.model.Instrument;
import esac.archive.isssolac.persistence.model.Observation;
import esac.archive.isssolac.persistence.model.User;

import java.util.Date;

/**
 * Example of use of the ISS SOLACES persistence layer: stores an instrument,
 * an observation with a file, a user and an access-log entry, and reads
 * them back through the DAOs. What is already stored is reused.
 */
public class IssSolacExample {

	public static void main(String[] args) throws Exception {
		IIssSolacDAOService service = new IssSolacDAOServiceImpl();

		Instrument instrument = service.getInstrumentDAO().queryInstrumentByName("SOLACES");
		// A null result means the instrument is not stored yet. It is inserted here, before any
		// observation refers to it.
		if (instrument == null) {
			instrument = service.getInstrumentDAO().getEmptyInstrument();
			instrument.setName("SOLACES");
			service.getInstrumentDAO().insert(instrument);
		}

		Observation observation = service.getObservationDAO().queryObservationById("EXAMPLE_2009_100");
		// The file is created only together with a new observation. A rerun skips both and goes
		// straight to the reads below.
		if (observation == null) {
			observation = service.getObservationDAO().getEmptyObservation();
			observation.setObservationId("EXAMPLE_2009_100");
			observation.setInstrument(instrument);
			observation.setTimestamp(new Date());
			observation.setYear(2009);
			// A fractional day of year inside day 100 of 2009. The day query further down passes
			// the same 100.5.
			observation.setDoy(100.5);
			observation.setObservationLevel("L1");
			// Inserted before the file below, which points at this observation.
			service.getObservationDAO().insert(observation);

			File file = service.getFileDAO().getEmptyFile();
			file.setObservation(observation);
			file.setFilename("example_2009_100");
			file.setExtension("fits");
			file.setFileType("FITS");
			file.setIngestionDate(new Date());
			service.getFileDAO().insert(file);
		}

		File file = service.getFileDAO().queryFileByFilename("example_2009_100", "fits");
		// Goes from the stored file's oid back to its observation instead of using the local
		// object, so this also works on a rerun, when the observation branch was skipped.
		Observation ofFile = service.getObservationDAO().queryObservationByFile(file.getFileOid());
		System.out.println("File " + file.getFilename() + "." + file.getExtension()
				+ " (oid " + file.getFileOid() + ") belongs to observation "
				+ ofFile.getObservationId() + " of instrument " + ofFile.getInstrument().getName());
		System.out.println("FITS files of day 100 of 2009: "
				+ service.getFileDAO().queryFileByTypeAndDay("FITS", 100.5, 2009).size());

		User user = service.getUserDAO().queryUserByUsername("example_user");   // registered when first seen
		System.out.println("User " + user.getUsername() + " (oid " + user.getUserOid()
				+ ") registered on " + user.getRegisterDate());

		// A new access-log row is added on every run. Its oid is printed after the insert, which
		// assigns it.
		AccessLog access = service.getAccessLogDAO().getEmptyAccessLog();
		access.setTimestmp(new Date());
		access.setInternetSite("localhost");
		service.getAccessLogDAO().insert(access);
		System.out.println("Access logged with oid " + access.getAccessLogOid());
	}
}
