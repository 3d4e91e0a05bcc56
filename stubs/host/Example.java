/*
 * A resolver failure is printed with the variable's name and does not stop the remaining resolvers
 * or app ids.
 */
package host;

import com.dynatrace.variables.UnresolvedVariableException;
import com.dynatrace.variables.VariableResolver;
import com.dynatrace.variables.Variables;
import fmr.onboarding.appname.AppNameResolver;
import fmr.onboarding.appname.BUCodeResolver;
import fmr.onboarding.appname.BusinessUnitResolver;
import fmr.onboarding.appname.CostCenterDescResolver;
import fmr.onboarding.appname.CostCenterResolver;

/**
 * Stand-in for the host tool: resolves the five variables for each app id given and prints them.
 */
public final class Example {

	public static void main(String[] args) {
		for (String appId : args) {
			Variables variables = name -> "appid".equals(name) ? appId : null;
			for (VariableResolver resolver : new VariableResolver[] { new AppNameResolver(), new CostCenterResolver(),
					new CostCenterDescResolver(), new BUCodeResolver(), new BusinessUnitResolver() }) {
				try {
					System.out.println(appId + " " + resolver.getVariableName() + "=" + resolver.resolve(variables));
				} catch (UnresolvedVariableException e) {
					System.out.println(appId + " " + resolver.getVariableName() + " unresolved: " + e.getMessage());
				}
			}
		}
	}

}
