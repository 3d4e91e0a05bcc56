/*
 * Looks up application records by app id in an Oracle database and keeps them in a per-instance
 * map. Connection settings and the SQL are read from system properties when the class loads, with
 * the built-in defaults used for any that are unset. get checks the map and calls query on a miss.
 * query opens a new connection, binds the id and maps the first row's columns into a new record,
 * or returns NOT_FOUND when there is no row.
 */
package fmr.onboarding.appname;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class DBAccessor {

	private static final Logger LOGGER = Logger.getLogger(DBAccessor.class.getName());

	private static final String DEFAULT_USER = "db_reader".intern();
	private static final char[] DEFAULT_PASS = new char[] { 'P', 'A', 'S', 'S', 'W', 'O', 'R', 'D' };
	private static final String DEFAULT_HOST = "db-host.example".intern();
	private static final int DEFAULT_PORT = 1521;
	private static final String DEFAULT_SERVICE = "DIPIT_D".intern();
	private static final String DEFAULT_SQL = "SELECT APP_ID, NAME, COSTCENTER, CCDESC, BUCODE, BUDESC FROM OPSCENTRALDM.AD_MV_AP_INFO_REGISTERED WHERE APP_ID = ?"
			.intern();

	private static final String USER = System.getProperty("config.fmr.db.user", DEFAULT_USER);
	private static final char[] PASS = System.getProperty("config.fmr.db.pass", String.valueOf(DEFAULT_PASS))
			.toCharArray();
	private static final String HOST = System.getProperty("config.fmr.db.host", DEFAULT_HOST);
	/**
	 * A non-numeric port property makes class initialisation fail, so no DBAccessor can be
	 * created.
	 */
	private static final int PORT = Integer.parseInt(System.getProperty("config.fmr.db.port", String.valueOf(DEFAULT_PORT)));
	private static final String SERVICE = System.getProperty("config.fmr.db.service", DEFAULT_SERVICE);
	private static final String SQL = System.getProperty("config.fmr.db.sql", DEFAULT_SQL);

	/**
	 * A plain HashMap, so every read and write goes through the lock in get.
	 */
	private final Map<String, ApplicationRecord> records = new HashMap<>();

	// Results are cached per app id, except failed lookups
	public ApplicationRecord get(String appId) {
		// The lock is held during the database query too, so a slow lookup delays callers asking
		// for other ids.
		synchronized (records) {
			Objects.requireNonNull(appId);
			ApplicationRecord record = records.get(appId);
			if (record == null) {
				try {
					record = query(appId);
					// A missing row also lands here as NOT_FOUND and is stored, so later calls for
					// that id skip the database.
					records.put(appId, record);
				} catch (SQLException e) {
					LOGGER.log(Level.SEVERE, "Unable to query database", e);
					// A database error is not cached, so the next lookup of that id asks again.
					record = ApplicationRecord.NOT_FOUND;
				}
			}
			// Ensures get never returns null to its callers.
			if (record == null) {
				record = ApplicationRecord.NOT_FOUND;
			}
			return record;
		}
	}

	private ApplicationRecord query(String appId) throws SQLException {
		// Each query opens its own connection, and try-with-resources closes the connection,
		// statement and result set even when a call throws.
		try (Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@//" + HOST + ":" + PORT + "/" + SERVICE,
				USER, new String(PASS))) {
			try (PreparedStatement stmt = conn.prepareStatement(SQL)) {
				stmt.setString(1, appId);
				try (ResultSet rs = stmt.executeQuery()) {
					// Only the first row is read; any further rows for the same id are ignored.
					if (rs.next()) {
						ApplicationRecord newRecord = new ApplicationRecord(rs.getString("APP_ID"));
						newRecord.setAppName(rs.getString("NAME"));
						newRecord.setCostCenter(rs.getString("COSTCENTER"));
						newRecord.setCostCenterDesc(rs.getString("CCDESC"));
						newRecord.setBuCode(rs.getString("BUCODE"));
						newRecord.setBuDesc(rs.getString("BUDESC"));
						return newRecord;
					} else {
						return ApplicationRecord.NOT_FOUND;
					}
				}
			}
		}
	}

}
