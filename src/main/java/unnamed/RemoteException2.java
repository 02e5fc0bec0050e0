/*
 * Checked exception with three constructors: no argument, a message, or a cause.
 */
package unnamed;

public final class RemoteException2 extends Exception {
    public RemoteException2() {
    }

    public RemoteException2(String str) {
        super(str);
    }

    public RemoteException2(Throwable th) {
        super(th);
    }
}
