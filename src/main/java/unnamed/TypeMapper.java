package unnamed;

final class TypeMapper implements Function {
    final ServiceLocator locator;
	final Class type;
	
	TypeMapper(final ServiceLocator locator, final Class type) {
		this.locator = locator;
		this.type = type;
	}
	
	@Override
	public final Object apply(final Object object) {
        return IterableUtil.filter(((Module)object).getBindings(type), new HasQualifierPredicate(this));
    }
}
