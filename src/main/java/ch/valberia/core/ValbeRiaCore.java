/*
 * Entry point with an empty main, a shared logger writing to ./jnw.log, and a getter for the core
 * version.
 */
package ch.valberia.core;

import ch.valberia.core.logging.ValbeRiaLogger;

import java.io.File;

public class ValbeRiaCore {

	public static ValbeRiaLogger logger = new ValbeRiaLogger(new File("./jnw.log"), "ValbeRia Core");
	
	public static void main(String[] args) {
		
	}
	
	public static String getCoreVersion() {
		return CoreReference.VERSION;
	}
	
}
