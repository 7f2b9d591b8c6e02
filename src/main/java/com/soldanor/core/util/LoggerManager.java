/*
 * Sends each warning, with its message and stack trace, to a single java.util.logging logger at
 * WARNING level.
 */
package com.soldanor.core.util;

import java.util.logging.Level;
import java.util.logging.Logger;

/*
 * Writes the application's warnings to java.util.logging.
 * */
public class LoggerManager {

	private static final Logger LOG = Logger.getLogger("com.soldanor");

	public static void writeLogWarning(Exception e) {
		LOG.log(Level.WARNING, e.getMessage(), e);
	}
}
