/*
 * Severity names, printed in brackets in each log entry.
 */
package ch.valberia.core.logging;

public enum LogLevel {
	DEBUG,
	ERROR
}
