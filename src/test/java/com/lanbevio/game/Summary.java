package com.lanbevio.game;

import org.junit.runner.Result;
import org.junit.runner.notification.RunListener;

/**
 * Prints the closing count of the test run, which a quiet Maven run would not show.
 */
public class Summary extends RunListener {
	@Override
	public void testRunFinished(Result result) {
		// Passed is the run count minus failures; tests that were not run appear in neither
		// number.
		int failed = result.getFailureCount();
		System.out.println("\nTests: " + (result.getRunCount() - failed) + " passed, " + failed + " failed");
	}
}
