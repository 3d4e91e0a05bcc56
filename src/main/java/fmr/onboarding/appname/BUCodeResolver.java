/*
 * Answers the "bucode" variable with the business unit code of the record found for the current
 * app id, filled from BUCODE.
 */
package fmr.onboarding.appname;

import java.util.Objects;

public final class BUCodeResolver extends DatabaseResolver {

	private static final String VARIABLE_BUCODE = "bucode".intern();

	@Override
	public String getVariableName() {
		return VARIABLE_BUCODE;
	}

	@Override
	protected String resolve(ApplicationRecord record) {
		Objects.requireNonNull(record);
		return record.getBuCode();
	}

}
