/*
 * Reads command-line arguments as pairs of a prefixed name followed by a value into a map. Parsing
 * happens once, in the constructor, and bad input raises ArgumentParseException.
 */
package ch.valberia.core.tools.arguments;

import java.util.HashMap;

public class ArgumentParser {

	
	
	private HashMap<String, String> argValues = new HashMap<String, String>();
	String[] arguments;
	String prefix;
	
	public ArgumentParser(String[] args, String args_prefix) throws ArgumentParseException {
		arguments = args;
		prefix = args_prefix;
		parseArguments();
	}

	private void parseArguments() throws ArgumentParseException {
		// An odd count cannot form pairs. With prefix "-", {"-port", "80"} maps port to 80, while
		// {"port", "80"} fails below. A repeated name keeps its last value.
		if(arguments.length % 2 != 0) throw new ArgumentParseException();
		String nextArgument = null;
		for(int i = 0; i < arguments.length; i++) {
			if(nextArgument != null) {
				argValues.put(nextArgument, arguments[i]);
				nextArgument = null;
			} else {
				if(arguments[i].startsWith(prefix)) {
					nextArgument = arguments[i].substring(prefix.length());
				} else {
					throw new ArgumentParseException();
				}
			}
		}
	}
	
	public String getArgument(String argumentName) {
		return argValues.get(argumentName);
	}
	
	public boolean isArgumentSet(String argumentName) {
		return getArgument(argumentName) != null;
	}
	
	public HashMap<String, String> getAllArgumentValues() {
		// Returns the internal map, so changes made through it alter later lookups.
		return argValues;
	}
	
	public class ArgumentParseException extends Exception {
		
	}
	
}
