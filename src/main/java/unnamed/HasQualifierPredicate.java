package unnamed;

final class HasQualifierPredicate implements Predicate {
    final TypeMapper mapper;

    HasQualifierPredicate(final TypeMapper mapper){
		this.mapper = mapper;
	}

     @Override
     public final boolean test(final Object object) {
         return ((Binding)object).getQualifier() != null;
     }
}
