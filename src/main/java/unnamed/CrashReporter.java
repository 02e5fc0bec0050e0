/*
 * Logger that sends text messages to the Firebase Crash log and Throwables to Firebase Crash as
 * reports.
 */
package unnamed;

import com.google.firebase.crash.FirebaseCrash;

public final class CrashReporter implements Logger {
	@Override
	public final void log(String message) {
		FirebaseCrash.log(message);
	}
	
	@Override
	public final void log(Throwable error) {
		FirebaseCrash.report(error);
	}
}
