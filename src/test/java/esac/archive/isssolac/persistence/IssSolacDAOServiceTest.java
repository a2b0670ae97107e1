/*
 * Checks that the DAO service, built either with no argument or from a named Spring configuration
 * on the classpath, hands out a non-null DAO from each of its eighteen getters.
 */
package esac.archive.isssolac.persistence;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;

public class IssSolacDAOServiceTest {

	/**
	 * Asserts only that each getter returns something, not which class it returns.
	 */
	private void assertAllDAOs(IIssSolacDAOService service) {
		assertNotNull(service.getArtifactTypeDAO());
		assertNotNull(service.getFileDAO());
		assertNotNull(service.getFileStatusDAO());
		assertNotNull(service.getImportLogDAO());
		assertNotNull(service.getIngestLogDAO());
		assertNotNull(service.getIngestQueueDAO());
		assertNotNull(service.getInstrumentDAO());
		assertNotNull(service.getInternalFileDAO());
		assertNotNull(service.getObservationDAO());
		assertNotNull(service.getObservationIconDAO());
		assertNotNull(service.getObservationDayDAO());
		assertNotNull(service.getUserDAO());
		assertNotNull(service.getAccessLogDAO());
		assertNotNull(service.getDataRetrievalLogDAO());
		assertNotNull(service.getQueryLogDAO());
		assertNotNull(service.getDataRetrievalStatusDAO());
		assertNotNull(service.getOriginDAO());
		assertNotNull(service.getStatsGroupDAO());
	}

	@Test
	public void defaultConfigurationHandsOutEveryDAO() {
		assertAllDAOs(new IssSolacDAOServiceImpl());
	}

	@Test
	public void namedConfigurationHandsOutEveryDAO() {
		assertAllDAOs(new IssSolacDAOServiceImpl("esac/archive/isssolac/persistence/spring-dao-config.xml"));
	}
}
