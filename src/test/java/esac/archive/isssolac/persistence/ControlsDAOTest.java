/*
 * Checks the controls-schema DAOs against a live database: users found or registered by name,
 * access and query logs, data-retrieval logs and statuses, origins and stats groups. All tests
 * share one service opened before them. No test deletes its rows; the per-run names keep this
 * run's lookups apart from rows left by earlier runs. Inserted logs are checked through plain JDBC
 * counts that bypass Hibernate, and the other rows through the DAO queries. The last test adds a
 * row with SQL and expects the ids that a second service hands out to come after it.
 */
package esac.archive.isssolac.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import esac.archive.isssolac.persistence.model.AccessLog;
import esac.archive.isssolac.persistence.model.DataRetrievalLog;
import esac.archive.isssolac.persistence.model.DataRetrievalStatus;
import esac.archive.isssolac.persistence.model.Origin;
import esac.archive.isssolac.persistence.model.QueryLog;
import esac.archive.isssolac.persistence.model.StatsGroup;
import esac.archive.isssolac.persistence.model.User;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The controls schema: users, access, query and data retrieval logs.
 * Names carry the run's time, so that the tests pass again on the same
 * database.
 */
public class ControlsDAOTest {

	/**
	 * Milliseconds at class load, written in base 36, give a tag of about eight characters that
	 * differs between runs.
	 */
	private static final String RUN = Long.toString(System.currentTimeMillis(), 36);

	/**
	 * Set once in openService and used by every test.
	 */
	private static IIssSolacDAOService service;

	@BeforeClass
	public static void openService() {
		service = new IssSolacDAOServiceImpl();
	}

	/**
	 * Inserts a stats group with the given name and returns it, with the oid the insert assigned.
	 */
	private static StatsGroup statsGroup(String name) {
		StatsGroup statsGroup = service.getStatsGroupDAO().getEmptyStatsGroup();
		statsGroup.setStatsGroup(name);
		service.getStatsGroupDAO().insert(statsGroup);
		return statsGroup;
	}

	/** The first column of the first row that plain SQL gives, past the DAOs. */
	private static int sqlInt(String sql) throws Exception {
		// Opens its own connection from system properties, with local PostgreSQL defaults, so the
		// count sees only what has reached the database. Only the first column of the first row is
		// read, and a query with no rows makes getInt throw.
		try (Connection connection = DriverManager.getConnection(
				System.getProperty("isssolac.db.url", "jdbc:postgresql://localhost:5432/isssolac"),
				System.getProperty("isssolac.db.user", "postgres"), System.getProperty("isssolac.db.password", ""));
				ResultSet result = connection.createStatement().executeQuery(sql)) {
			result.next();
			return result.getInt(1);
		}
	}

	@Test
	public void usersAreRegisteredWhenFirstSeen() {
		// The name is new to this run, so this first call must create the user and fill in its oid
		// and register date.
		User registered = service.getUserDAO().queryUserByUsername("user_" + RUN);
		assertNotNull(registered.getUserOid());
		assertNotNull(registered.getRegisterDate());

		// The second call must find the same row instead of registering it again: the same oid and
		// the same register time to the millisecond.
		User known = service.getUserDAO().queryUserByUsername("user_" + RUN);
		assertEquals(registered.getUserOid(), known.getUserOid());
		assertEquals(registered.getRegisterDate().getTime(), known.getRegisterDate().getTime());
	}

	@Test
	public void accessAndQueryLogsAreStored() throws Exception {
		StatsGroup statsGroup = statsGroup("access_" + RUN);
		AccessLog accessLog = service.getAccessLogDAO().getEmptyAccessLog();
		accessLog.setStatsGroup(statsGroup);
		accessLog.setTimestmp(new Date());
		accessLog.setInternetSite("localhost");
		service.getAccessLogDAO().insert(accessLog);
		// Counted by the oid that the insert assigned. Exactly one row shows the insert was
		// written to the database.
		assertEquals(1, sqlInt("SELECT count(*) FROM controls.access_log WHERE access_log_oid = "
				+ accessLog.getAccessLogOid()));

		QueryLog queryLog = service.getQueryLogDAO().getEmptyQueryLog();
		// The user comes from the lookup that registers unknown names, so it is already stored
		// when the query log refers to it.
		queryLog.setUser(service.getUserDAO().queryUserByUsername("query_" + RUN));
		queryLog.setStatsGroup(statsGroup);
		queryLog.setTimestmp(new Date());
		service.getQueryLogDAO().insert(queryLog);
		assertEquals(1, sqlInt("SELECT count(*) FROM controls.query_log WHERE query_log_oid = "
				+ queryLog.getQueryLogOid()));
	}

	@Test
	public void dataRetrievalLogByRequestAndStatusByName() {
		DataRetrievalStatus status = service.getDataRetrievalStatusDAO().getEmptyDataRetrievalStatus();
		status.setName("S" + RUN);
		service.getDataRetrievalStatusDAO().insert(status);
		// A request id taken from the clock, modulo 10^9 so it fits in an int. For example,
		// 1700000123456 ms gives 123456.
		int reqid = (int) (System.currentTimeMillis() % 1000000000);
		DataRetrievalLog retrieval = service.getDataRetrievalLogDAO().getEmptyDataRetrievalLog();
		retrieval.setReqid(reqid);
		retrieval.setUser(service.getUserDAO().queryUserByUsername("retrieval_" + RUN));
		retrieval.setDataRetrievalStatus(status);
		service.getDataRetrievalLogDAO().insert(retrieval);

		DataRetrievalLog found = service.getDataRetrievalLogDAO().queryDataRetrievalLogByReqId(reqid);
		assertEquals("retrieval_" + RUN, found.getUser().getUsername());
		assertEquals("S" + RUN, found.getDataRetrievalStatus().getName());
		assertEquals(status.getDataRetrievalStatusOid(), service.getDataRetrievalStatusDAO()
				.queryDataRetrievalStatusByName("S" + RUN).getDataRetrievalStatusOid());
		// An unknown name and the request id -1 must give null, not an exception.
		assertNull(service.getDataRetrievalStatusDAO().queryDataRetrievalStatusByName("N" + RUN));
		assertNull(service.getDataRetrievalLogDAO().queryDataRetrievalLogByReqId(-1));
	}

	@Test
	public void originsByNameAndStatsGroupsByGroup() {
		Origin origin = service.getOriginDAO().getEmptyOrigin();
		origin.setName("O" + RUN);
		service.getOriginDAO().insert(origin);
		StatsGroup statsGroup = statsGroup("group_" + RUN);

		assertEquals(origin.getOriginOid(), service.getOriginDAO().queryOriginByName("O" + RUN).getOriginOid());
		assertNull(service.getOriginDAO().queryOriginByName("N" + RUN));
		assertEquals(statsGroup.getStatsGroupOid(),
				service.getStatsGroupDAO().queryStatsGroupByGroup("group_" + RUN).getStatsGroupOid());
		assertNull(service.getStatsGroupDAO().queryStatsGroupByGroup("none_" + RUN));
	}

	@Test
	public void newIdsFollowThoseOfRowsInsertedBySql() throws Exception {
		// Adds a row outside Hibernate. RETURNING yields its generated oid, which sqlInt reads as
		// the first column.
		int sqlOid = sqlInt("INSERT INTO controls.origin (name) VALUES ('sql') RETURNING origin_oid");

		// A service separate from the shared one. The oids it assigns must still come after the
		// oid that SQL took.
		IIssSolacDAOService freshService = new IssSolacDAOServiceImpl();
		Set<Integer> oids = new HashSet<Integer>();
		for (int i = 0; i < 3; i++) {
			Origin origin = freshService.getOriginDAO().getEmptyOrigin();
			origin.setName("id" + i + "_" + RUN);
			freshService.getOriginDAO().insert(origin);
			assertTrue(origin.getOriginOid() > sqlOid);
			oids.add(origin.getOriginOid());
		}
		// Three distinct oids, so no id was handed out twice.
		assertEquals(3, oids.size());
	}
}
