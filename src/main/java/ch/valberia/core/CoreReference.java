/*
 * Holds the core version string returned by the core's version getter.
 */
package ch.valberia.core;

public class CoreReference {

	public static final String VERSION = "0.5 alpha";
	
}
