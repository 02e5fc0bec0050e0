/*
 * Maps a module to the lazy view of its bindings for one type and qualifier, which
 * getQualifiedInstance concatenates over all modules and then counts.
 */
package unnamed;

import com.google.common.base.Function;

import com.google.common.collect.Iterables;

final class TypeQualifierMapper implements Function {
    final ServiceLocator locator;
	final Class type;
	final Object qualifier;
	
	TypeQualifierMapper(final ServiceLocator locator, final Class type, final Object qualifier) {
		this.locator = locator;
		this.type = type;
		this.qualifier = qualifier;
	}
	
	@Override
	public final Object apply(final Object object) {
		// the module's bindings for the type whose qualifier matches
		return Iterables.filter(((Module)object).getBindings(type), new QualifierPredicate(this));
	}
}
