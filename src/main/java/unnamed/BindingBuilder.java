/*
 * Appends bindings for one type to its module's list; set qualifier first, because each to,
 * toInstance or toProvider call copies its current value into the new binding.
 */
package unnamed;

import java.util.List;

public final class BindingBuilder<T> {
	public Object qualifier;
    private Class<T> type;
    private List<Binding<T>> bindings;
    
    public BindingBuilder(final List<Binding<T>> bindings, final Class<T> type) {
        this.bindings = bindings;
        this.type = type;
    }

    /**
     * Each call adds another binding, so two calls for the same type and qualifier make
     * getQualifiedInstance throw.
     */
    public final <T> void to(final Class<? extends T> implementation) {
        this.bindings.add(new ClassBinding(this.type, implementation, this.qualifier));
    }
    
    public final void toInstance(final Object instance) {
    	bindings.add(new InstanceBinding(type, instance, qualifier));
    }
    
    public final <T> void toProvider(final Class<Provider<? extends T>> providerType) {
    	bindings.add(new ProviderClassBinding(type, providerType, qualifier));
    }
}
