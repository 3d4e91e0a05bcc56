package com.dynatrace.variables;

/**
 * Stand-in for the host tool's API: supplies the value of the variable it names.
 */
public interface VariableResolver {

	String getVariableName();

	String resolve(Variables variables) throws UnresolvedVariableException;

}
