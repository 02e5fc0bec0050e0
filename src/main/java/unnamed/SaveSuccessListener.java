package unnamed;

final class SaveSuccessListener implements Callback {

    final SaveClickListener parent;

    SaveSuccessListener(final SaveClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void accept(final Object item) {
        parent.dialog.saveSubject.onNext((MediaItem) item);
    }
}
