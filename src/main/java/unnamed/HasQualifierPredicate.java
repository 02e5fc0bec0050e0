/*
 * Accepts only bindings whose qualifier is non-null; TypeMapper uses it to restrict getInstances
 * to qualified bindings.
 */
package unnamed;

import com.google.common.base.Predicate;

final class HasQualifierPredicate implements Predicate {
    final TypeMapper mapper;

    HasQualifierPredicate(final TypeMapper mapper){
		this.mapper = mapper;
	}

     @Override
     public final boolean apply(final Object object) {
         return ((Binding)object).getQualifier() != null;
     }
}
