/*
 * Checks the reported core version string, and that ValbeRiaLogger writes a plain entry and a
 * stack trace entry into a file inside a JUnit temporary folder.
 */
package ch.valberia.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ch.valberia.core.logging.LogLevel;
import ch.valberia.core.logging.ValbeRiaLogger;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ValbeRiaCoreTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	
	@Test
	public void versionIsTheReference() {
		assertEquals("0.5 alpha", ValbeRiaCore.getCoreVersion());
	}
	
	@Test
	public void loggerAppendsEntriesAndStackTraces() throws Exception {
		File file = new File(folder.getRoot(), "test.log");
		ValbeRiaLogger logger = new ValbeRiaLogger(file, "Test Logger");
		logger.log(LogLevel.DEBUG, "first message");
		logger.logStackTrace(LogLevel.ERROR, new IllegalStateException("broken state"));
		String log = new String(Files.readAllBytes(file.toPath()), "UTF-8");
		assertTrue(log.contains("[DEBUG] Test Logger: first message"));
		// The trace's first line follows "name: " directly, so the exception class and message sit
		// on the entry line itself.
		assertTrue(log.contains("[ERROR] Test Logger: java.lang.IllegalStateException: broken state"));
		// The exception is created inside this test method, so its trace must name this method as
		// a frame.
		assertTrue(log.contains("at ch.valberia.core.ValbeRiaCoreTest.loggerAppendsEntriesAndStackTraces"));
	}
	
}
