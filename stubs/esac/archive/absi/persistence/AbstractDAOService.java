/*
 * Stand-in for ESAC's ABSI persistence library (esac.archive.absi.persistence),
 * which no package registry serves: only what this project calls.
 */
package esac.archive.absi.persistence;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Loads the DAOs from a Spring XML configuration file on the classpath.
 */
public abstract class AbstractDAOService implements IDAOService {

	protected ApplicationContext appContext;

	public AbstractDAOService(String daoConfigFile) {
		this.appContext = new ClassPathXmlApplicationContext(daoConfigFile);
	}
}
