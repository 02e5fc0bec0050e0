/*
 * Combines an observable source and an observer in one type, as PublishSubject does.
 */
package unnamed;

public abstract class Subject<T> extends Observables<T> implements Observer<T> {
}
