/*
 * Log levels in order from least to most severe, each mapped to an Eclipse IStatus severity.
 */
package io.toro.coder.integrate.api.http;

import org.eclipse.core.runtime.IStatus;

public enum APILogMessageType {
	
	TRACE,
	
	DEBUG,
	
	INFO,
	
	WARN,
	
	ERROR,
	
	FATAL;
	
	/**
	 * ERROR and FATAL give ERROR, WARN gives WARNING, and the rest give INFO; the final return is
	 * only reached outside the switch.
	 */
	public int getSeverity() {
		switch (this) {
		case ERROR:
		case FATAL:
			return IStatus.ERROR;
		case TRACE:
		case DEBUG:
		case INFO:
			return IStatus.INFO;
		case WARN:
			return IStatus.WARNING;
		}
		return IStatus.INFO;
	}
	
}
