/*
 * Appends lines of the form "date [LEVEL] name: message" to a file, opening and closing it for
 * every entry. A failed write goes to standard error instead of throwing. logStackTrace renders a
 * throwable's full trace to text and logs it as one entry.
 */
package ch.valberia.core.logging;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ValbeRiaLogger {

	private File logFile;
	private String name;
	
	public ValbeRiaLogger(File logFile, String name) {
		this.logFile = logFile;
		this.name = name;
	}
	
	public void log(LogLevel level, String message) {
		String entry = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + " [" + level + "] " + name + ": " + message;
		try(FileWriter writer = new FileWriter(logFile, true)) {
			writer.write(entry + System.lineSeparator());
		} catch(IOException e) {
			System.err.println("Could not write to " + logFile + ": " + e);
		}
	}
	
	public void logStackTrace(LogLevel level, Throwable throwable) {
		StringWriter trace = new StringWriter();
		throwable.printStackTrace(new PrintWriter(trace));
		// Trimming drops the trace's trailing line separator, so the entry ends with exactly the
		// one log() adds.
		log(level, trace.toString().trim());
	}
	
}
