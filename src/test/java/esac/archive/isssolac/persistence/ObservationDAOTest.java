/*
 * Checks the observation-side DAOs against a live database: instruments, observations and their
 * files, internal files, observation days and icons. One instrument and one base observation are
 * stored before any test. The observation helper numbers further observations with a counter, so
 * each id is unique within the run. Files and internal files hang off stored observations. Several
 * tests add an observation with nothing attached and expect a query on it to give null rather than
 * an empty list. The last test checks that queries reject null arguments.
 */
package esac.archive.isssolac.persistence;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import esac.archive.isssolac.persistence.model.File;
import esac.archive.isssolac.persistence.model.Instrument;
import esac.archive.isssolac.persistence.model.InternalFile;
import esac.archive.isssolac.persistence.model.Observation;
import esac.archive.isssolac.persistence.model.ObservationDay;
import esac.archive.isssolac.persistence.model.ObservationIcon;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The isssolac schema: instruments, observations, their files, internal
 * files, icons and days. Names carry the run's time, so that the tests pass
 * again on the same database.
 */
public class ObservationDAOTest {

	private static final String RUN = Long.toString(System.currentTimeMillis(), 36);
	/**
	 * Parses plain days to midnight in the default time zone. Timestamps and the dates the day
	 * queries return are compared against these values.
	 */
	private static final SimpleDateFormat DAY = new SimpleDateFormat("yyyy-MM-dd");

	private static IIssSolacDAOService service;
	/**
	 * The counter behind observation ids, e.g. "OBS_" + RUN + "_1" for the one made in
	 * openService.
	 */
	private static int observations = 0;
	private static Instrument instrument;
	/**
	 * The base observation, 2009-04-10 at day 100.5. Several tests attach files and internal files
	 * to it.
	 */
	private static Observation observation;

	@BeforeClass
	public static void openService() throws Exception {
		service = new IssSolacDAOServiceImpl();
		instrument = service.getInstrumentDAO().getEmptyInstrument();
		instrument.setName("SOLACES_" + RUN);
		service.getInstrumentDAO().insert(instrument);
		observation = observation("2009-04-10", 2009, 100.5);
	}

	/**
	 * The date, year and day of year are set separately. Callers keep them consistent, e.g.
	 * 2009-04-10 with 2009 and 100.5.
	 */
	private static Observation observation(String day, int year, double doy) throws Exception {
		Observation observation = service.getObservationDAO().getEmptyObservation();
		observation.setObservationId("OBS_" + RUN + "_" + (++observations));
		observation.setInstrument(instrument);
		observation.setTimestamp(DAY.parse(day));
		observation.setYear(year);
		observation.setDoy(doy);
		observation.setObservationLevel("L1");
		service.getObservationDAO().insert(observation);
		return observation;
	}

	private static File file(Observation observation, String name, String type) {
		File file = service.getFileDAO().getEmptyFile();
		file.setObservation(observation);
		file.setFilename(name + "_" + RUN);
		// The extension is the type in lower case, so FITS gives fits, which queryFileByFilename
		// is asked with.
		file.setExtension(type.toLowerCase());
		file.setFileType(type);
		service.getFileDAO().insert(file);
		return file;
	}

	private static InternalFile internalFile(String name, short thumbnail, short postcard) {
		InternalFile internalFile = service.getInternalFileDAO().getEmptyInternalFile();
		internalFile.setObservation(observation);
		internalFile.setFullFilename(name + "_" + RUN + ".png");
		// The flags are shorts. The thumbnail and postcard test uses 1 for set and 0 for not set.
		internalFile.setIsThumbnail(thumbnail);
		internalFile.setIsPostcard(postcard);
		service.getInternalFileDAO().insert(internalFile);
		return internalFile;
	}

	/**
	 * Reduces files to their oids so results from separate queries can be compared by oid.
	 */
	private static List<Integer> fileOids(List<File> files) {
		List<Integer> oids = new ArrayList<Integer>();
		for (File file : files) {
			oids.add(file.getFileOid());
		}
		return oids;
	}

	@Test
	public void instrumentsByNameAndByOid() {
		assertEquals(instrument.getInstrumentOid(),
				service.getInstrumentDAO().queryInstrumentByName("SOLACES_" + RUN).getInstrumentOid());
		assertEquals("SOLACES_" + RUN,
				service.getInstrumentDAO().queryInstrumentByOid(instrument.getInstrumentOid()).getName());
		assertNull(service.getInstrumentDAO().queryInstrumentByName("NONE_" + RUN));
	}

	@Test
	public void observationsByIdByOidAndByFile() {
		File file = file(observation, "obsfile", "FITS");

		assertEquals(observation.getObservationOid(), service.getObservationDAO()
				.queryObservationById(observation.getObservationId()).getObservationOid());
		Observation byOid = service.getObservationDAO().queryObservationByOid(observation.getObservationOid());
		assertEquals("SOLACES_" + RUN, byOid.getInstrument().getName());
		assertEquals(observation.getObservationId(),
				service.getObservationDAO().queryObservationByFile(file.getFileOid()).getObservationId());
		assertNull(service.getObservationDAO().queryObservationById("NONE_" + RUN));
	}

	@Test
	public void filesByOidAndByFilenameAndExtension() {
		File file = file(observation, "named", "FITS");

		assertEquals("named_" + RUN, service.getFileDAO().queryFileByOid(file.getFileOid()).getFilename());
		assertEquals(file.getFileOid(),
				service.getFileDAO().queryFileByFilename("named_" + RUN, "fits").getFileOid());
		// The same name with another extension must not match.
		assertNull(service.getFileDAO().queryFileByFilename("named_" + RUN, "jpg"));
	}

	@Test
	public void filesByTypeAndDayHoldOnlyTheTypeAsked() throws Exception {
		// The same day as the base observation, 2009 day 100, but a later fraction. The third
		// observation below falls on day 101.
		Observation sameDay = observation("2009-04-10", 2009, 100.9);
		File fits = file(sameDay, "dayfits", "FITS");
		File preview = file(sameDay, "daypreview", "PREVIEW");
		File otherDay = file(observation("2009-04-11", 2009, 101.5), "otherday", "FITS");

		// Asked with 100.2, which no stored observation has. The query must match the whole of day
		// 100, so the 100.9 file is in and the 101.5 file is out.
		List<File> fitsFiles = service.getFileDAO().queryFileByTypeAndDay("FITS", 100.2, 2009);
		for (File file : fitsFiles) {
			assertEquals("FITS", file.getFileType());
		}
		assertTrue(fileOids(fitsFiles).contains(fits.getFileOid()));
		assertFalse(fileOids(fitsFiles).contains(otherDay.getFileOid()));
		List<Integer> previews = fileOids(service.getFileDAO().queryFileByTypeAndDay("PREVIEW", 100.2, 2009));
		assertTrue(previews.contains(preview.getFileOid()));
		assertFalse(previews.contains(fits.getFileOid()));
		// 100.0, the start of day 100, must find the same file.
		assertTrue(fileOids(service.getFileDAO().queryFileByTypeAndDay("FITS", 100.0, 2009)).contains(fits.getFileOid()));
		// A year with no files gives null, not an empty list.
		assertNull(service.getFileDAO().queryFileByTypeAndDay("FITS", 100.2, 1000));
	}

	@Test
	public void daysWithFilesWithAndWithoutAYear() throws Exception {
		file(observation("2011-07-01", 2011, 182.5), "day2011", "FITS");
		file(observation("2012-07-01", 2012, 183.5), "day2012", "FITS");
		// This observation has no file, so 2012-07-02 must not count as a day with files.
		observation("2012-07-02", 2012, 184.5);

		List<Date> days2011 = service.getFileDAO().queryDaysWithFiles(2011);
		assertTrue(days2011.contains(DAY.parse("2011-07-01")));
		assertFalse(days2011.contains(DAY.parse("2012-07-01")));
		// Null for the year asks for days of every year.
		List<Date> allDays = service.getFileDAO().queryDaysWithFiles(null);
		assertTrue(allDays.contains(DAY.parse("2011-07-01")));
		assertTrue(allDays.contains(DAY.parse("2012-07-01")));
		assertFalse(allDays.contains(DAY.parse("2012-07-02")));
		// No day appears twice, though several observations and files share 2009-04-10.
		assertEquals(allDays.size(), new HashSet<Date>(allDays).size());
	}

	@Test
	public void internalFilesByOidByFilenameAndByObservation() throws Exception {
		InternalFile internalFile = internalFile("internal", (short) 0, (short) 0);

		assertEquals(internalFile.getFullFilename(), service.getInternalFileDAO()
				.queryInternalFileByOid(internalFile.getInternalFileOid()).getFullFilename());
		assertEquals(internalFile.getInternalFileOid(), service.getInternalFileDAO()
				.queryInternalFileByFilename(internalFile.getFullFilename()).getInternalFileOid());
		boolean found = false;
		// The base observation also gets internal files from other tests, so this one is looked
		// for by oid.
		for (Object file : service.getInternalFileDAO().findInternalFilesByObservation(observation)) {
			found |= internalFile.getInternalFileOid().equals(((InternalFile) file).getInternalFileOid());
		}
		assertTrue(found);
		// A new observation without internal files gives null.
		assertNull(service.getInternalFileDAO().findInternalFilesByObservation(observation("2009-04-12", 2009, 102.5)));
	}

	@Test
	public void thumbnailAndPostcardAreTold() throws Exception {
		InternalFile thumbnail = internalFile("thumbnail", (short) 1, (short) 0);
		InternalFile postcard = internalFile("postcard", (short) 0, (short) 1);

		assertEquals(thumbnail.getInternalFileOid(),
				service.getInternalFileDAO().queryThumbnailByObservation(observation).getInternalFileOid());
		assertEquals(postcard.getInternalFileOid(),
				service.getInternalFileDAO().queryPostcardByObservation(observation).getInternalFileOid());
		// An observation with no internal files gives null for both the thumbnail and the
		// postcard.
		Observation bare = observation("2009-04-13", 2009, 103.5);
		assertNull(service.getInternalFileDAO().queryThumbnailByObservation(bare));
		assertNull(service.getInternalFileDAO().queryPostcardByObservation(bare));
	}

	@Test
	public void observationDaysOfALevelInAscendingOrder() throws Exception {
		// A level unique to this run, so the result holds only the three days stored here.
		String level = "L" + RUN;
		// Inserted out of date order, so the ascending order of the result must come from the
		// query.
		for (String day : new String[] {"2010-03-02", "2010-01-05", "2010-02-01"}) {
			ObservationDay observationDay = service.getObservationDayDAO().getEmptyObservationDay();
			observationDay.setDay(DAY.parse(day));
			observationDay.setObservationLevel(level);
			service.getObservationDayDAO().insert(observationDay);
		}

		assertArrayEquals(new Date[] {DAY.parse("2010-01-05"), DAY.parse("2010-02-01"), DAY.parse("2010-03-02")},
				service.getObservationDayDAO().getObservationDays(level).toArray());
		assertNull(service.getObservationDayDAO().getObservationDays("N" + RUN));
	}

	@Test
	public void observationIconOfAnObservation() throws Exception {
		ObservationIcon icon = service.getObservationIconDAO().getEmptyObservationIcon();
		icon.setObservation(observation);
		icon.setIcon(new byte[] {1, 2, 3});
		service.getObservationIconDAO().insert(icon);

		assertArrayEquals(new byte[] {1, 2, 3},
				service.getObservationIconDAO().queryObservationIconByObservation(observation).getIcon());
		assertNull(service.getObservationIconDAO()
				.queryObservationIconByObservation(observation("2009-04-14", 2009, 104.5)));
		// Unlike the other queries, a null observation here gives null, not an exception.
		assertNull(service.getObservationIconDAO().queryObservationIconByObservation(null));
	}

	@Test
	public void queriesRejectNullInput() {
		// Every query listed must throw IllegalArgumentException when given a null argument.
		assertThrows(IllegalArgumentException.class, () -> service.getInstrumentDAO().queryInstrumentByName(null));
		assertThrows(IllegalArgumentException.class, () -> service.getInstrumentDAO().queryInstrumentByOid(null));
		assertThrows(IllegalArgumentException.class, () -> service.getObservationDAO().queryObservationById(null));
		assertThrows(IllegalArgumentException.class, () -> service.getObservationDAO().queryObservationByOid(null));
		assertThrows(IllegalArgumentException.class, () -> service.getObservationDAO().queryObservationByFile(null));
		assertThrows(IllegalArgumentException.class, () -> service.getFileDAO().queryFileByOid(null));
		assertThrows(IllegalArgumentException.class, () -> service.getFileDAO().queryFileByFilename(null, "fits"));
		assertThrows(IllegalArgumentException.class,
				() -> service.getFileDAO().queryFileByTypeAndDay("FITS", null, 2009));
		assertThrows(IllegalArgumentException.class,
				() -> service.getInternalFileDAO().queryInternalFileByOid(null));
		assertThrows(IllegalArgumentException.class,
				() -> service.getInternalFileDAO().queryInternalFileByFilename(null));
		assertThrows(IllegalArgumentException.class,
				() -> service.getInternalFileDAO().findInternalFilesByObservation(null));
		assertThrows(IllegalArgumentException.class,
				() -> service.getInternalFileDAO().queryThumbnailByObservation(null));
		assertThrows(IllegalArgumentException.class,
				() -> service.getInternalFileDAO().queryPostcardByObservation(null));
		assertThrows(IllegalArgumentException.class,
				() -> service.getObservationDayDAO().getObservationDays(null));
	}
}
