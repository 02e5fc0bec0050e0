/*
 * Process-wide registry that collects modules and resolves a type to an instance by searching
 * their bindings in install order. Lookups are lazy views over the module list, so a module
 * installed later is seen by the next lookup.
 */
package unnamed;

import com.google.common.collect.Iterables;

import java.security.InvalidParameterException;
import java.util.LinkedList;
import java.util.List;

public enum ServiceLocator {
    INSTANCE;
    
    private List<Module> modules;
    
    private ServiceLocator() {
    	this.modules = new LinkedList<Module>();
    }
    
    /**
     * Configures each module as it is added; installing the same module twice configures it again
     * and duplicates its bindings.
     */
    public final ServiceLocator install(final Iterable<Module> modules) {
        for (final Module module : modules) {
        	this.modules.add(module);
            module.configure();
        }

        return this;
    }
    
    public final <T> T getInstance(final Class<T> type) {
    	// A null qualifier matches only bindings registered without one.
    	return getQualifiedInstance(type, null);
    }
    
    public final <T> T getQualifiedInstance(final Class<T> type, final Object qualifier) {
    	final Iterable<Binding<T>> bindings = 
    			Iterables.concat(Iterables.transform(this.modules, new TypeQualifierMapper(this, type, qualifier)));
        
        // Counts across all modules, so the same type bound in two modules also throws.
        if (Iterables.size(bindings) > 1) {
        	throw new InvalidParameterException(String.format("There are more than one binding defined for type: '%s' with annotation: '%s')", type.getSimpleName(), qualifier));
        }
        
        final Binding<T> binding = Iterables.getFirst(bindings, null);
        if (binding == null) {
            return null;
        }

        // A new provider is obtained on every call, so class bindings give a new object each time.
        return binding.getProvider().get();
    }
    
    /**
     * Only bindings with a non-null qualifier are included, and each iteration calls their
     * providers again.
     */
    public final <T> Iterable<T> getInstances(final Class<T> type) {
        return Iterables.transform(
    		Iterables.concat(
				Iterables.transform(this.modules, new TypeMapper(this, type))
			),
			new ProviderMapper(this)
        );
    }
}
