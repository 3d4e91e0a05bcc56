package com.dynatrace.variables;

/**
 * Stand-in for the host tool's API: the variables a resolver may read, handed in by the host.
 */
public interface Variables {

	String get(String name);

}
