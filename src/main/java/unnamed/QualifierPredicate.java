/*
 * Matches bindings whose qualifier equals the requested one, with null matching only null.
 */
package unnamed;

import com.google.common.base.Predicate;

final class QualifierPredicate implements Predicate {
    final TypeQualifierMapper mapper;

    QualifierPredicate(final TypeQualifierMapper mapper){
		this.mapper = mapper;
	}
	
	@Override
	public final boolean apply(final Object object) {
        // Equality uses the binding qualifier's equals; a null request never matches a qualified
        // binding.
        return ((Binding)object).getQualifier() == null && mapper.qualifier == null ||
        		((Binding)object).getQualifier() != null && ((Binding)object).getQualifier().equals(mapper.qualifier);
	}
}
