/*
 * Maps a module to its bindings for one type that carry a qualifier; ServiceLocator.getInstances
 * concatenates these per-module views.
 */
package unnamed;

import com.google.common.base.Function;

import com.google.common.collect.Iterables;

final class TypeMapper implements Function {
    final ServiceLocator locator;
	final Class type;
	
	TypeMapper(final ServiceLocator locator, final Class type) {
		this.locator = locator;
		this.type = type;
	}
	
	@Override
	public final Object apply(final Object object) {
        return Iterables.filter(((Module)object).getBindings(type), new HasQualifierPredicate(this));
    }
}
