/*
 * Multicasts each onNext, onError and onComplete to the observers subscribed at that moment,
 * without replaying earlier items. The subscriber list is an immutable array replaced by
 * compare-and-set: subscribeActual adds, remove drops, and a terminal event swaps in TERMINATED.
 * Observers that subscribe after termination get only the stored error or a completion.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class PublishSubject<T> extends Subject<T> {
    /**
     * Starts as EMPTY and is never changed in place, only replaced by a new array.
     */
    final AtomicReference<PublishDisposable<T>[]> subscribers = new AtomicReference(EMPTY);
    /**
     * EMPTY and TERMINATED are both zero-length and are told apart only by reference identity.
     */
    static final PublishDisposable[] EMPTY = new PublishDisposable[0];
    static final PublishDisposable[] TERMINATED = new PublishDisposable[0];
    Throwable error;

    PublishSubject() {}

    public static <T> PublishSubject<T> create() {
        return new PublishSubject();
    }

    @Override
    public final void onSubscribe(LoadChain loadChain) {
        // Once terminated, an incoming upstream is disposed at once.
        if(this.subscribers.get() == TERMINATED) {
            loadChain.dispose();
        }
    }

    /**
     * Retries until the shorter copy is published; an absent value, EMPTY or TERMINATED ends it
     * with no change.
     */
    final void remove(PublishDisposable<T> value) {
        while(true) {
            PublishDisposable[] array = this.subscribers.get();
            if(array != TERMINATED && array != EMPTY) {
                int n = array.length;
                int i = -1;
                for(int j = 0; j < n; ++j) {
                    if(array[j] == value) {
                        i = j;
                        break;
                    }
                }

                if(i >= 0) {
                    PublishDisposable[] newArray;
                    // Removing the last subscriber reuses the shared EMPTY array.
                    if(n == 1) {
                        newArray = EMPTY;
                    } else {
                        newArray = new PublishDisposable[n - 1];
                        // For [a, b, c] removing b at i = 1: copy a, then n - i - 1 = 1 element
                        // from index 2, giving [a, c].
                        System.arraycopy(array, 0, newArray, 0, i);
                        System.arraycopy(array, i + 1, newArray, i, n - i - 1);
                    }

                    // Another thread replaced the array meanwhile, so the new one is scanned
                    // again.
                    if(!this.subscribers.compareAndSet(array, newArray)) {
                        continue;
                    }
                }
            }
            return;
        }
    }

    @Override
    public final void onError(Throwable error) {
        // A second terminal error goes to ErrorPlugins instead of observers.
        if(this.subscribers.get() == TERMINATED) {
            ErrorPlugins.reportError(error);
        } else {
            if(error == null) {
                error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
            }

            // Written before the swap to TERMINATED, so a subscriber that sees TERMINATED reads
            // this error.
            this.error = error;
            PublishDisposable[] array = this.subscribers.getAndSet(TERMINATED);
            PublishDisposable[] arr = array;
            int n = array.length;
            int i = 0;
            for(; i < n; ++i) {
                PublishDisposable publishDisposable = arr[i];
                // A disposed observer does not receive the error; it is reported to ErrorPlugins
                // instead.
                if(publishDisposable.create()) {
                    ErrorPlugins.reportError(error);
                } else {
                    publishDisposable.downstream.onError(error);
                }
            }

        }
    }

    @Override
    public final void onNext(T next) {
        if(this.subscribers.get() != TERMINATED) {
            if(next == null) {
                // A null item becomes a terminal error for every observer.
                onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            } else {
                // Delivers to a snapshot, so observers added during delivery miss this item.
                PublishDisposable[] array = this.subscribers.get();
                PublishDisposable[] arr = array;
                int n = array.length;
                int i = 0;
                for(; i < n; ++i) {
                    PublishDisposable publishDisposable = arr[i];
                    if(!publishDisposable.create()) {
                        publishDisposable.downstream.onNext(next);
                    }
                }

            }
        }
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        PublishDisposable publishDisposable = new PublishDisposable(observer, this);
        // onSubscribe runs before the add, so the observer may dispose inside it; the check after
        // the loop covers that.
        observer.onSubscribe(publishDisposable);
        boolean add;
        while(true) {
            PublishDisposable[] array = this.subscribers.get();
            if(array == TERMINATED) {
                add = false;
                break;
            }
            int n = array.length;
            PublishDisposable[] newArray = new PublishDisposable[n + 1];
            System.arraycopy(array, 0, newArray, 0, n);
            newArray[n] = publishDisposable;
            if(this.subscribers.compareAndSet(array, newArray)) {
                add = true;
                break;
            }
        }

        if(add) {
            // Disposed inside onSubscribe before being added, when remove found nothing, so it is
            // removed now.
            if(publishDisposable.create()) {
                remove(publishDisposable);
            }
        } else {
            // Already terminated: replay the terminal event, where a null error means completion.
            Throwable error = this.error;
            if(error != null) {
                observer.onError(error);
            } else {
                observer.onComplete();
            }
        }

    }

    @Override
    public final void onComplete() {
        // Ignores repeated onComplete and onComplete after onError.
        if(this.subscribers.get() != TERMINATED) {
            PublishDisposable[] array = this.subscribers.getAndSet(TERMINATED);
            PublishDisposable[] arr = array;
            int n = array.length;
            int i = 0;
            for(; i < n; ++i) {
                PublishDisposable publishDisposable = arr[i];
                if(!publishDisposable.create()) {
                    publishDisposable.downstream.onComplete();
                }
            }

        }
    }
}
