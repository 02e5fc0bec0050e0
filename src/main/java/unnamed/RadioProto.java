/*
 * Holds descriptors and field-name tables for the radio messages in static fields. The static
 * initializer builds the file descriptor, with MediaDescriptors' file as its dependency, and
 * passes a RadioDescriptorAssigner as the callback that fills these fields.
 */
package unnamed;

public final class RadioProto {
    /**
     * Descriptor and table pairs follow the message nesting: radio, then each call, then each
     * call's request and result.
     */
    static Descriptor radioDescriptor;
    static ActionDescriptor radioTable;
    static Descriptor getGenresDescriptor;
    static ActionDescriptor getGenresTable;
    static Descriptor genresRequestDescriptor;
    static ActionDescriptor genresRequestTable;
    static Descriptor genresResultDescriptor;
    static ActionDescriptor genresResultTable;
    static Descriptor getStationsDescriptor;
    static ActionDescriptor getStationsTable;
    static Descriptor stationsRequestDescriptor;
    static ActionDescriptor stationsRequestTable;
    static Descriptor stationsResultDescriptor;
    static ActionDescriptor stationsResultTable;
    static FileDescriptor descriptor;
    static Descriptor genreDescriptor;
    static ActionDescriptor genreTable;
    static Descriptor stationInfoDescriptor;
    static ActionDescriptor stationInfoTable;

    static {
        String[] descriptorData = new String[]{"", "", ""};
        InitCallback radioDescriptorAssigner = new RadioDescriptorAssigner();
        FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new FileDescriptor[]{MediaDescriptors.getFileDescriptor()}, radioDescriptorAssigner);
    }

    /**
     * Returns the file descriptor stored by the assigner during static initialization.
     */
    public static FileDescriptor getDescriptor() {
        return descriptor;
    }
}
