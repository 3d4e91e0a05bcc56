/*
 * Answers the "costcenter" variable with the cost center of the record found for the current app
 * id, filled from COSTCENTER.
 */
package fmr.onboarding.appname;

import java.util.Objects;

public class CostCenterResolver extends DatabaseResolver {

	private static final String VARIABLE_COSTCENTER = "costcenter".intern();

	@Override
	public String getVariableName() {
		return VARIABLE_COSTCENTER;
	}

	@Override
	protected String resolve(ApplicationRecord record) {
		Objects.requireNonNull(record);
		return record.getCostCenter();
	}

}
