/*
 * Guava predicate that accepts an InterfaceType only when it appears in the types collection of
 * the DeviceMatchFilter owner's owner.
 */
package unnamed;

import com.google.common.base.Predicate;

final class ListContainsPredicate implements Predicate {
    final DeviceMatchFilter owner;
    
    ListContainsPredicate(DeviceMatchFilter matchfilter) {
        super();
        owner = matchfilter;
    }

    @Override
    public final boolean apply(Object obj) {
        InterfaceType interfacetype = (InterfaceType)obj;
        return owner.owner.types.contains(interfacetype);
    }
}
