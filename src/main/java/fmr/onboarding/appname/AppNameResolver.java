/*
 * Answers the "appname" variable with the app name of the record found for the current app id;
 * query fills it from the NAME column.
 */
package fmr.onboarding.appname;

import java.util.Objects;

public final class AppNameResolver extends DatabaseResolver {

	private static final String VARIABLE_APPNAME = "appname".intern();

	@Override
	public String getVariableName() {
		return VARIABLE_APPNAME;
	}

	@Override
	protected String resolve(ApplicationRecord record) {
		Objects.requireNonNull(record);
		return record.getAppName();
	}

}
