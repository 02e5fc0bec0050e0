/*
 * Turns each binding into an instance by calling its provider's get, once per element visited
 * during iteration.
 */
package unnamed;

import com.google.common.base.Function;

final class ProviderMapper implements Function {
    @SuppressWarnings("unused")
	final ServiceLocator locator;
    
	ProviderMapper(final ServiceLocator locator) {
		this.locator = locator;
	}

    @Override
    public final Object apply(final Object object) {
        return ((Binding)object).getProvider().get();
    }
}
