/*
 * Runs each resolver end to end against an H2 TCP server loaded from stubs/apps.sql, with port,
 * service name, user and password read from the config.fmr.db.* system properties. The server must
 * be running before the setup connects, because the oracle URL is forwarded to it. The server is
 * kept in a static field so that one test can stop it and start it again. Each test hands the
 * resolver a Variables lambda that answers only appid.
 */
package fmr.onboarding.appname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.dynatrace.variables.UnresolvedVariableException;
import com.dynatrace.variables.VariableResolver;
import com.dynatrace.variables.Variables;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import org.h2.tools.Server;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Resolves variables as the host does, against an H2 server reached through the Oracle stand-in driver.
 */
public class DatabaseResolverTest {

	private static Server server;

	@BeforeClass
	public static void startDatabase() throws SQLException {
		startServer();
		try (Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@//localhost:"
				+ System.getProperty("config.fmr.db.port") + "/" + System.getProperty("config.fmr.db.service"),
				System.getProperty("config.fmr.db.user"), System.getProperty("config.fmr.db.pass"))) {
			// RUNSCRIPT is H2 syntax, so this works only because the oracle URL actually reaches
			// the H2 server; the script path is relative to the working directory.
			conn.createStatement().execute("RUNSCRIPT FROM 'stubs/apps.sql'");
		}
	}

	private static void startServer() throws SQLException {
		// With -ifNotExists, a remote connection may create the database under ./target/h2 when it
		// is absent; failedLookupIsAskedAgain calls this again to restart on the same port.
		server = Server.createTcpServer("-tcpPort", System.getProperty("config.fmr.db.port"), "-ifNotExists", "-baseDir",
				"./target/h2").start();
	}

	@AfterClass
	public static void stopDatabase() {
		server.stop();
	}

	private static String resolve(VariableResolver resolver, String appId) throws UnresolvedVariableException {
		// Any name other than appid gives null, and appId itself may be null or empty so that the
		// missing case can be tested.
		Variables variables = name -> "appid".equals(name) ? appId : null;
		return resolver.resolve(variables);
	}

	@Test
	public void resolvesEachVariableOfStoredApp() throws Exception {
		assertEquals("Order Entry", resolve(new AppNameResolver(), "AP1001"));
		assertEquals("CC4410", resolve(new CostCenterResolver(), "AP1001"));
		assertEquals("Retail Operations", resolve(new CostCenterDescResolver(), "AP1001"));
		assertEquals("BU12", resolve(new BUCodeResolver(), "AP1001"));
		assertEquals("Personal Investing", resolve(new BusinessUnitResolver(), "AP1001"));
	}

	@Test
	public void missingOrEmptyAppIdIsUnresolved() {
		for (String appId : new String[] { null, "" }) {
			try {
				resolve(new AppNameResolver(), appId);
				fail("resolved without appid");
			} catch (UnresolvedVariableException e) {
				// The message is the name of the missing variable, since the exception passes its
				// argument to super.
				assertEquals("appid", e.getMessage());
			}
		}
	}

	@Test
	public void unknownAppIdGivesNull() throws Exception {
		assertNull(resolve(new AppNameResolver(), "AP9999"));
	}

	@Test
	public void failedLookupIsAskedAgain() throws Exception {
		server.stop();
		try {
			// The test expects a null result, not an exception, while the server is down.
			assertNull(resolve(new CostCenterResolver(), "AP1002"));
		} finally {
			// The restart sits in finally so that later tests still find a running server even if
			// the assertion above fails.
			startServer();
		}
		// After the restart the same lookup must reach the database again, so the null from the
		// failed attempt must not be kept as the answer.
		assertEquals("CC5120", resolve(new CostCenterResolver(), "AP1002"));
	}

}
