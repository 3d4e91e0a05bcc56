/*
 * Answers the "budesc" variable with the business unit description of the record found for the
 * current app id, filled from BUDESC.
 */
package fmr.onboarding.appname;

import java.util.Objects;

public class BusinessUnitResolver extends DatabaseResolver {

	private static final String VARIABLE_BUDESC = "budesc".intern();

	@Override
	public String getVariableName() {
		return VARIABLE_BUDESC;
	}

	@Override
	protected String resolve(ApplicationRecord record) {
		Objects.requireNonNull(record);
		return record.getBuDesc();
	}

}
