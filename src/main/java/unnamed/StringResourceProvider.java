/*
 * Provides the qualified String binding by resolving the bound Context and the qualified resource
 * id, then reading that string resource.
 */
package unnamed;

import android.content.Context;

class StringResourceProvider extends Provider {
    private StringResourceProvider() {
    }

    @Override
    protected final Object get() {
        ServiceLocator locator = ServiceLocator.INSTANCE;
        return locator.getInstance(Context.class).getString(locator.getQualifiedInstance(Integer.class, true).intValue());
    }
}
