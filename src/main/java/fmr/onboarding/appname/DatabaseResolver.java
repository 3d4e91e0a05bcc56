/*
 * Base for resolvers that answer a variable from the database row of the "appid" variable's value.
 * The public resolve fetches the record and passes it to the subclass's resolve, which picks one
 * field.
 */
package fmr.onboarding.appname;

import com.dynatrace.variables.UnresolvedVariableException;
import com.dynatrace.variables.VariableResolver;
import com.dynatrace.variables.Variables;

import java.util.Objects;

public abstract class DatabaseResolver implements VariableResolver {

	private static final String VARIABLE_APP_ID = "appid".intern();

	/**
	 * Static, so all subclasses share one accessor and one cache: resolving several variables for
	 * the same id queries only once.
	 */
	private static final DBAccessor DB = new DBAccessor();

	protected abstract String resolve(ApplicationRecord record);

	@Override
	public String resolve(Variables variables) throws UnresolvedVariableException {
		Objects.requireNonNull(variables);
		String appid = variables.get(VARIABLE_APP_ID);
		if (appid == null || appid.isEmpty()) {
			throw new UnresolvedVariableException(VARIABLE_APP_ID);
		}
		ApplicationRecord record = DB.get(appid);
		// Both an unknown id and a failed query give NOT_FOUND, so either one resolves to null.
		if (record == null || record.equals(ApplicationRecord.NOT_FOUND)) {
			return null;
		}
		return resolve(record);
	}

}
