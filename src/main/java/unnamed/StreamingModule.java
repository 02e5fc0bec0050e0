/*
 * Binds Transformer to one StreamingService instance, created when configure runs.
 */
package unnamed;

public final class StreamingModule extends Module {
    @Override
    public final void configure() {
        bind(Transformer.class).toInstance(new StreamingService());
    }
}
