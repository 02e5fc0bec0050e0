/*
 * Translates search progress events into Subject signals.
 */
package unnamed;

import io.reactivex.subjects.Subject;

final class SearchProgressForwarder implements SearchProgressListener {
    final SearchProgressFactory factory;
    final Subject observer;

    SearchProgressForwarder(SearchProgressFactory factory, Subject observer) {
        this.factory = factory;
        this.observer = observer;
    }

    @Override
    public final void onProgress(SearchProgress progress) {
        // ERROR ends the stream with a ServiceException holding the event's message, and COMPLETE
        // ends it normally. PROGRESS, DEVICE_ADDED and WARNING pass on as items. A null action
        // makes this switch throw NullPointerException.
        switch (progress.getAction()) {
            case ERROR:
                observer.onError(new ServiceException(progress.getMessage()));
                break;
            case COMPLETE:
                observer.onComplete();
                break;
            default:
                observer.onNext(progress);
                break;
        }
    }
}
