/*
 * Registers itself with DriverManager when the class loads; connect returns null for other URLs,
 * so DriverManager tries its other drivers.
 */
package jdbc;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * Stand-in for the Oracle database: hands each jdbc:oracle:thin:@//HOST:PORT/SERVICE connection on to
 * the H2 TCP server at jdbc:h2:tcp://HOST:PORT/SERVICE, with the same user and password.
 */
public final class OracleToH2Driver implements Driver {

	private static final String PREFIX = "jdbc:oracle:thin:@//".intern();

	static {
		try {
			DriverManager.registerDriver(new OracleToH2Driver());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	@Override
	public Connection connect(String url, Properties info) throws SQLException {
		return acceptsURL(url) ? DriverManager.getConnection("jdbc:h2:tcp://" + url.substring(PREFIX.length()), info) : null;
	}

	@Override
	public boolean acceptsURL(String url) {
		return url.startsWith(PREFIX);
	}

	@Override
	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
		return new DriverPropertyInfo[0];
	}

	@Override
	public int getMajorVersion() {
		return 1;
	}

	@Override
	public int getMinorVersion() {
		return 0;
	}

	@Override
	public boolean jdbcCompliant() {
		return false;
	}

	@Override
	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		throw new SQLFeatureNotSupportedException();
	}

}
