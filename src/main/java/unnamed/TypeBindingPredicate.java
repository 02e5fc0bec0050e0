/*
 * Keeps bindings whose type is exactly the given class; identity comparison means subclasses and
 * superclasses do not match.
 */
package unnamed;

import com.google.common.base.Predicate;

final class TypeBindingPredicate implements Predicate {
    final Module module;
	final Class type;
	
	TypeBindingPredicate(final Module module, final Class type){
		this.module = module;
		this.type = type;
	}

	@Override
	public final boolean apply(final Object object) {
		return ((Binding)object).getType() == type;
	}
}
