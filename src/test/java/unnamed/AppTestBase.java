package unnamed;

import org.junit.After;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Robolectric creates the app (and so installs the DI modules) for every test, while the
 * ServiceLocator singleton lives on in the test JVM: each test leaves it empty for the next app.
 */
public abstract class AppTestBase {
    @After
    public void emptyServiceLocator() throws Exception {
        Field modules = ServiceLocator.class.getDeclaredField("modules");
        modules.setAccessible(true);
        ((List<?>) modules.get(ServiceLocator.INSTANCE)).clear();
    }
}
