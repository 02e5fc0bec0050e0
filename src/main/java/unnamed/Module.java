/*
 * Base for binding sets: subclasses register bindings in configure, which ServiceLocator calls on
 * install, and lookups then query getBindings per type.
 */
package unnamed;

import com.google.common.collect.Iterables;

import java.util.LinkedList;
import java.util.List;

public abstract class Module {
    /**
     * Shared with every BindingBuilder this module creates; they append to it directly.
     */
    private final List<Binding> bindings = new LinkedList<Binding>();

    public Module() {
    }

    public final <T> BindingBuilder bind(final Class<T> type) {
        return new BindingBuilder(bindings, type);
    }

    public abstract void configure();

    public final <T> Iterable<Binding> getBindings(final Class<T> type) {
		// A lazy view matched by exact class identity and re-filtered on each iteration.
		return Iterables.filter(this.bindings, new TypeBindingPredicate(this, type));
    }
}
