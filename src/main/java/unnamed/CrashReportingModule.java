/*
 * Binds Logger to a single CrashReporter instance.
 */
package unnamed;

public final class CrashReportingModule extends Module {
	@Override
	public final void configure() {
		bind(Logger.class).toInstance(new CrashReporter());
	}
}
