package com.dynatrace.variables;

/**
 * Stand-in for the host tool's API: a variable that could not be resolved, named in the message.
 */
public class UnresolvedVariableException extends Exception {

	private static final long serialVersionUID = 1L;

	public UnresolvedVariableException(String variableName) {
		super(variableName);
	}

}
