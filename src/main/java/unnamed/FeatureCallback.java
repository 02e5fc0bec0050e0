package unnamed;

/** Told by an {@link ActivityFeature} when it has decided and the activity may go on. */
public interface FeatureCallback {
    void onFeatureReady();
}
