/*
 * Checks the ingestion-schema DAOs against a live database: artifact types, file statuses, import
 * logs, ingest logs and the ingest queue. Two artifact types, FITS and JPEG, are stored once per
 * run. The helpers build rows bottom up, status before import log and import log before queue
 * entry, so every insert refers to rows already stored. File statuses are found by value or
 * created, and so are shared across runs. Several tests store import logs with chosen dates out of
 * insert order to check which log a query picks. The last test checks that queries reject null
 * arguments.
 */
package esac.archive.isssolac.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import esac.archive.isssolac.persistence.model.ArtifactType;
import esac.archive.isssolac.persistence.model.FileStatus;
import esac.archive.isssolac.persistence.model.ImportLog;
import esac.archive.isssolac.persistence.model.IngestLog;
import esac.archive.isssolac.persistence.model.IngestQueue;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The ingestion schema: artifact types, file statuses, import and ingest
 * logs and the ingest queue. Names carry the run's time, so that the tests
 * pass again on the same database.
 */
public class IngestionDAOTest {

	private static final String RUN = Long.toString(System.currentTimeMillis(), 36);

	private static IIssSolacDAOService service;
	/**
	 * Stored once in openService and reused by every test that needs a type.
	 */
	private static ArtifactType fitsType;
	private static ArtifactType jpegType;

	@BeforeClass
	public static void openService() {
		service = new IssSolacDAOServiceImpl();
		fitsType = artifactType("FITS");
		jpegType = artifactType("JPEG");
	}

	private static ArtifactType artifactType(String type) {
		ArtifactType artifactType = service.getArtifactTypeDAO().getEmptyArtifactType();
		// The instrument name carries RUN, so a lookup by instrument and type sees only this run's
		// two types.
		artifactType.setInstrument("SOLACES_" + RUN);
		artifactType.setType(type);
		service.getArtifactTypeDAO().insert(artifactType);
		return artifactType;
	}

	private static FileStatus status(String value) {
		// Looked up by value first, so reruns reuse one row per status value instead of adding
		// more.
		FileStatus status = service.getFileStatusDAO().queryFileStatusByStatusValue(value);
		if (status == null) {
			status = service.getFileStatusDAO().getEmptyFileStatus();
			status.setStatus(value);
			status.setDescription(value);
			service.getFileStatusDAO().insert(status);
		}
		return status;
	}

	/**
	 * Stores an import log under this run's path with the given status, type and import date. The
	 * time is in epoch milliseconds, so 1000L, 2000L and 3000L set the order between entries.
	 */
	private static ImportLog importLog(String fileName, String status, ArtifactType type, long time) {
		ImportLog importLog = service.getImportLogDAO().getEmptyImportLog();
		importLog.setFileName(fileName);
		importLog.setPathNew("/archive/new/" + RUN);
		importLog.setFileStatus(status(status));
		importLog.setArtifactType(type);
		importLog.setDateImported(new Date(time));
		service.getImportLogDAO().insert(importLog);
		return importLog;
	}

	private static IngestQueue queued(String status, ArtifactType type) {
		IngestQueue entry = service.getIngestQueueDAO().getEmptyIngestQueue();
		// Each queue entry gets its own new import log, all under one file name. The status passed
		// in is the queue entry's own status, apart from the import log's IMPORTED.
		entry.setImportLog(importLog("queued_" + RUN + ".fits", "IMPORTED", type, 1000L));
		entry.setFileStatus(status(status));
		service.getIngestQueueDAO().insert(entry);
		return entry;
	}

	@Test
	public void artifactTypesByOidAndByInstrumentAndType() {
		assertEquals("FITS", service.getArtifactTypeDAO()
				.queryArtifactTypeByOid(fitsType.getArtifactTypeOid()).getType());
		assertEquals(jpegType.getArtifactTypeOid(), service.getArtifactTypeDAO()
				.queryArtifactTypeByInstrumentAndType("SOLACES_" + RUN, "JPEG").getArtifactTypeOid());
		// PNG was never stored for this instrument, so the lookup must give null.
		assertNull(service.getArtifactTypeDAO().queryArtifactTypeByInstrumentAndType("SOLACES_" + RUN, "PNG"));
	}

	@Test
	public void fileStatusesByOidAndByStatusValue() {
		FileStatus imported = status("IMPORTED");
		assertEquals("IMPORTED", service.getFileStatusDAO()
				.queryFileStatusByOid(imported.getStatusOid()).getStatus());
		assertNull(service.getFileStatusDAO().queryFileStatusByStatusValue("NO_SUCH_STATUS_" + RUN));
	}

	@Test
	public void importLogsByOidAndByFilenameAndPath() {
		String fileName = "byname_" + RUN + ".fits";
		ImportLog importLog = importLog(fileName, "IMPORTED", fitsType, 1000L);

		assertEquals(fileName, service.getImportLogDAO()
				.queryImportLogByOid(importLog.getImportLogOid()).getFileName());
		// The lookup by file name and path returns a list, which here must hold only the one log
		// just stored.
		List<?> found = service.getImportLogDAO().queryImportLogByFilenameAndPath(fileName, "/archive/new/" + RUN);
		assertEquals(1, found.size());
		assertEquals(importLog.getImportLogOid(), ((ImportLog) found.get(0)).getImportLogOid());
		// A path with no match gives null, not an empty list.
		assertNull(service.getImportLogDAO().queryImportLogByFilenameAndPath(fileName, "/elsewhere"));
	}

	@Test
	public void latestImportLogIsTheNewest() {
		String fileName = "latest_" + RUN + ".fits";
		// Inserted out of date order: the newest date, 3000, is the second insert and the last
		// insert is 2000. The query must therefore pick by date, not by insert order, whatever the
		// status.
		importLog(fileName, "IMPORTED", fitsType, 1000L);
		ImportLog newest = importLog(fileName, "IMPORT_FAILED", fitsType, 3000L);
		importLog(fileName, "IMPORTED", fitsType, 2000L);

		assertEquals(newest.getImportLogOid(),
				service.getImportLogDAO().findLatestImportLogByFileDetails(fileName).getImportLogOid());
		assertNull(service.getImportLogDAO().findLatestImportLogByFileDetails("never_" + RUN));
	}

	@Test
	public void lastFileAlreadyImportedSkipsPendingAndFailedImports() {
		String fileName = "last_" + RUN + ".fits";
		// The two newest logs are pending and failed. The query must skip them and return the
		// IMPORTED log dated 2000, not the older one dated 1000.
		importLog(fileName, "IMPORTED", fitsType, 1000L);
		ImportLog lastImported = importLog(fileName, "IMPORTED", fitsType, 2000L);
		importLog(fileName, "PENDING_IMPORT", fitsType, 3000L);
		importLog(fileName, "IMPORT_FAILED", fitsType, 4000L);

		assertEquals(lastImported.getImportLogOid(),
				service.getImportLogDAO().searchLastFileAlreadyImported(fileName).getImportLogOid());

		String neverImported = "failed_" + RUN + ".fits";
		importLog(neverImported, "PENDING_IMPORT", fitsType, 1000L);
		importLog(neverImported, "IMPORT_FAILED", fitsType, 2000L);
		// A file with only pending and failed imports has none already imported, so the result is
		// null.
		assertNull(service.getImportLogDAO().searchLastFileAlreadyImported(neverImported));
	}

	@Test
	public void ingestLogsByOidByFileStatusAndByImportLog() {
		FileStatus ingested = status("INGESTED");
		ImportLog importLog = importLog("ingested_" + RUN + ".fits", "IMPORTED", fitsType, 1000L);
		IngestLog ingestLog = service.getIngestLogDAO().getEmptyIngestLog();
		ingestLog.setImportLog(importLog);
		ingestLog.setFileStatus(ingested);
		ingestLog.setDateIngested(new Date());
		service.getIngestLogDAO().insert(ingestLog);

		assertEquals(importLog.getImportLogOid(), service.getIngestLogDAO()
				.queryIngestLogByOid(ingestLog.getIngestLogOid()).getImportLog().getImportLogOid());
		assertEquals(ingestLog.getIngestLogOid(), service.getIngestLogDAO()
				.queryIngestLogByImportLogOid(importLog.getImportLogOid()).getIngestLogOid());
		List<Long> oids = new ArrayList<Long>();
		// Returns every INGESTED log, including those from earlier runs. The test therefore checks
		// each entry's status and that this log is present, not the size.
		for (Object found : service.getIngestLogDAO().queryIngestLogByFileStatusOid(ingested.getStatusOid())) {
			assertEquals("INGESTED", ((IngestLog) found).getFileStatus().getStatus());
			oids.add(((IngestLog) found).getIngestLogOid());
		}
		assertTrue(oids.contains(ingestLog.getIngestLogOid()));
		// Oid -1 matches no row, which gives null.
		assertNull(service.getIngestLogDAO().queryIngestLogByImportLogOid(-1L));
	}

	@Test
	public void ingestQueueByOidAndByImportLog() {
		IngestQueue entry = queued("PENDING_INGEST", fitsType);

		assertEquals(entry.getImportLog().getImportLogOid(), service.getIngestQueueDAO()
				.queryIngestQueueByOid(entry.getIngestQueueOid()).getImportLog().getImportLogOid());
		assertEquals(entry.getIngestQueueOid(), service.getIngestQueueDAO()
				.queryIngestQueueByImportLogOid(entry.getImportLog().getImportLogOid()).getIngestQueueOid());
		assertNull(service.getIngestQueueDAO().queryIngestQueueByOid(-1));
	}

	@Test
	public void pendingIngestionsAreFilteredOrderedByArtifactTypeAndLimited() {
		IngestQueue pendingJpeg = queued("PENDING_INGEST", jpegType);
		IngestQueue pendingFits = queued("PENDING_INGEST", fitsType);
		IngestQueue ingested = queued("INGESTED", fitsType);

		// Integer.MAX_VALUE leaves the result unbounded, so pending entries from earlier runs come
		// back too. The checks therefore cover status, order and membership only.
		List<?> pending = service.getIngestQueueDAO().queryPendingIngestions(Integer.MAX_VALUE);
		List<Integer> oids = new ArrayList<Integer>();
		// Starts below any oid, so the first entry always passes the ordering check.
		int lastTypeOid = Integer.MIN_VALUE;
		for (Object found : pending) {
			IngestQueue entry = (IngestQueue) found;
			assertEquals("PENDING_INGEST", entry.getFileStatus().getStatus());
			int typeOid = entry.getImportLog().getArtifactType().getArtifactTypeOid();
			// Artifact-type oids must never decrease, meaning the pending entries come sorted
			// ascending by type.
			assertTrue(typeOid >= lastTypeOid);
			lastTypeOid = typeOid;
			oids.add(entry.getIngestQueueOid());
		}
		assertTrue(oids.contains(pendingJpeg.getIngestQueueOid()));
		assertTrue(oids.contains(pendingFits.getIngestQueueOid()));
		assertFalse(oids.contains(ingested.getIngestQueueOid()));

		// A limit of 1 caps the result at one entry, and at least the two pending entries above
		// exist.
		assertEquals(1, service.getIngestQueueDAO().queryPendingIngestions(1).size());
	}

	@Test
	public void queriesRejectNullInput() {
		// Each query must throw IllegalArgumentException on a null argument rather than return
		// null.
		assertThrows(IllegalArgumentException.class, () -> service.getFileStatusDAO().queryFileStatusByOid(null));
		assertThrows(IllegalArgumentException.class, () -> service.getFileStatusDAO().queryFileStatusByStatusValue(null));
		assertThrows(IllegalArgumentException.class, () -> service.getImportLogDAO().queryImportLogByOid(null));
		assertThrows(IllegalArgumentException.class,
				() -> service.getImportLogDAO().queryImportLogByFilenameAndPath("a.fits", null));
		assertThrows(IllegalArgumentException.class,
				() -> service.getImportLogDAO().findLatestImportLogByFileDetails(null));
		assertThrows(IllegalArgumentException.class, () -> service.getIngestLogDAO().queryIngestLogByOid(null));
		assertThrows(IllegalArgumentException.class,
				() -> service.getIngestLogDAO().queryIngestLogByFileStatusOid(null));
		assertThrows(IllegalArgumentException.class,
				() -> service.getIngestLogDAO().queryIngestLogByImportLogOid(null));
		assertThrows(IllegalArgumentException.class, () -> service.getIngestQueueDAO().queryIngestQueueByOid(null));
		assertThrows(IllegalArgumentException.class,
				() -> service.getIngestQueueDAO().queryIngestQueueByImportLogOid(null));
	}
}
