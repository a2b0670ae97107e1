/*
 * Stand-in for ESAC's ABSI persistence library (esac.archive.absi.persistence),
 * which no package registry serves: only what this project calls.
 */
package esac.archive.absi.persistence;

/**
 * A service that hands out the DAOs of an archive.
 */
public interface IDAOService {
}
