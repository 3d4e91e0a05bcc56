/*
 * Answers the "ccdesc" variable with the cost center description of the record found for the
 * current app id, filled from CCDESC.
 */
package fmr.onboarding.appname;

import java.util.Objects;

public class CostCenterDescResolver extends DatabaseResolver {

	private static final String VARIABLE_CCDESC = "ccdesc".intern();

	@Override
	public String getVariableName() {
		return VARIABLE_CCDESC;
	}

	@Override
	protected String resolve(ApplicationRecord record) {
		Objects.requireNonNull(record);
		return record.getCostCenterDesc();
	}

}
