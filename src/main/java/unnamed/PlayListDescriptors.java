/*
 * Keeps the play-list registry and the handle and Binding of each of its messages in static
 * fields. Loading the class runs the static block, which gives the encoded data, the media
 * registry as a dependency and a PlayListDescriptorAssigner to Registry.buildFrom; that assigner
 * sets every field here. getDescriptor then returns the registry the assigner stored.
 */
package unnamed;

public final class PlayListDescriptors {

    static Handle playListDescriptor;
    static Binding playListAccessor;
    static Handle getItemsDescriptor;
    static Binding getItemsAccessor;
    static Handle getItemsUrlDescriptor;
    static Binding getItemsUrlAccessor;
    static Handle getItemsResultDescriptor;
    static Binding getItemsResultAccessor;
    static Handle getItemDescriptor;
    static Binding getItemAccessor;
    static Handle getItemStartResultDescriptor;
    static Binding getItemStartResultAccessor;
    static Handle getItemResultDescriptor;
    static Binding getItemResultAccessor;
    static Handle addDescriptor;
    static Binding addAccessor;
    static Handle addStartResultDescriptor;
    static Binding addStartResultAccessor;
    static Handle addResultDescriptor;
    static Binding addResultAccessor;
    static Handle removeAtDescriptor;
    static Binding removeAtAccessor;
    static Handle removeAtStartResultDescriptor;
    static Binding removeAtStartResultAccessor;
    static Handle removeAtResultDescriptor;
    static Binding removeAtResultAccessor;
    /**
     * Root registry; the assigner stores it before it derives any handle from it.
     */
    static Registry fileDescriptor;

    static {
        String[] descriptorData = {
                "",
                "",
                "",
                ""
        };
        PlayListDescriptorAssigner assigner = new PlayListDescriptorAssigner();
        // MediaDescriptors.getFileDescriptor() is evaluated before buildFrom is called, so the
        // media registry this one depends on is loaded first.
        Registry.buildFrom(descriptorData,
                new Registry[]{
                        MediaDescriptors.getFileDescriptor()
                }, assigner);
    }

    /**
     * Returns the registry as stored by the assigner.
     */
    public static Registry getDescriptor() {
        return fileDescriptor;
    }
}
