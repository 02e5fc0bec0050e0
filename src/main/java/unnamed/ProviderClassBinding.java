/*
 * Binds a type to a provider class; each getProvider call constructs a new provider reflectively,
 * so provider state is not kept between lookups.
 */
package unnamed;

final class ProviderClassBinding<T> implements Binding<T> {
	private Class<T> type; 
	private Class<Provider<? extends T>> providerType;
	private Object qualifier;

	public ProviderClassBinding(final Class<T> type, final Class<Provider<? extends T>> providerType, Object qualifier) {
		this.type = type;
		this.providerType = providerType;
		this.qualifier = qualifier;
	}

	@Override
	public final Class<T> getType() {
		return type;
	}

	@Override
	public final Object getQualifier() {
		return qualifier;
	}

	/**
	 * Works with private provider constructors, as in the system-service providers.
	 */
	@Override
	public final Provider<T> getProvider() {
		// instantiates the provider class itself
		return (Provider)new ReflectiveProvider<>(this.providerType).get();
	}
}
