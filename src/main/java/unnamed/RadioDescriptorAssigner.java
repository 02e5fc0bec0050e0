/*
 * Callback that, once the radio file descriptor is built, stores it in RadioProto. It then looks
 * up each message descriptor by position and pairs it with an ActionDescriptor listing its field
 * names. Order matters: the file descriptor is stored first because later lookups read it back
 * through RadioProto.getDescriptor. Each parent descriptor is also set before its nested types are
 * taken from it.
 */
package unnamed;

final class RadioDescriptorAssigner implements InitCallback {
    @Override
    public final InitResult assignDescriptors(FileDescriptor fileDescriptor) {
        RadioProto.descriptor = fileDescriptor;
        RadioProto.radioDescriptor = (Descriptor) RadioProto.getDescriptor().getMessageTypes().get(0);
        RadioProto.radioTable = new ActionDescriptor(RadioProto.radioDescriptor, new String[]{"GetGenres", "GetStations"});
        // Within each call message, the request is nested type 0 and the result is nested type 1,
        // for both GetGenres and GetStations.
        RadioProto.getGenresDescriptor = (Descriptor) RadioProto.radioDescriptor.getNestedTypes().get(0);
        RadioProto.getGenresTable = new ActionDescriptor(RadioProto.getGenresDescriptor, new String[]{"StartResult", "Result"});
        RadioProto.genresRequestDescriptor = (Descriptor) RadioProto.getGenresDescriptor.getNestedTypes().get(0);
        RadioProto.genresRequestTable = new ActionDescriptor(RadioProto.genresRequestDescriptor, new String[]{"Url"});
        RadioProto.genresResultDescriptor = (Descriptor) RadioProto.getGenresDescriptor.getNestedTypes().get(1);
        RadioProto.genresResultTable = new ActionDescriptor(RadioProto.genresResultDescriptor, new String[]{"Result"});
        RadioProto.getStationsDescriptor = (Descriptor) RadioProto.radioDescriptor.getNestedTypes().get(1);
        RadioProto.getStationsTable = new ActionDescriptor(RadioProto.getStationsDescriptor, new String[]{"StartResult", "Result"});
        RadioProto.stationsRequestDescriptor = (Descriptor) RadioProto.getStationsDescriptor.getNestedTypes().get(0);
        RadioProto.stationsRequestTable = new ActionDescriptor(RadioProto.stationsRequestDescriptor, new String[]{"Url", "SearchKeyword", "Offset", "Range"});
        RadioProto.stationsResultDescriptor = (Descriptor) RadioProto.getStationsDescriptor.getNestedTypes().get(1);
        RadioProto.stationsResultTable = new ActionDescriptor(RadioProto.stationsResultDescriptor, new String[]{"Result"});
        // Top-level message types are taken by position: radio at 0, genre at 1, station info at
        // 2. Shifting any position would bind the wrong descriptor and table.
        RadioProto.genreDescriptor = (Descriptor) RadioProto.getDescriptor().getMessageTypes().get(1);
        RadioProto.genreTable = new ActionDescriptor(RadioProto.genreDescriptor, new String[]{"", "ParentId", "Name", "HasChildren"});
        RadioProto.stationInfoDescriptor = (Descriptor) RadioProto.getDescriptor().getMessageTypes().get(2);
        RadioProto.stationInfoTable = new ActionDescriptor(RadioProto.stationInfoDescriptor, new String[]{"", "Name", "MediaType", "Resources", "CurrentTitle", "Bitrate", "ListenerCount"});
        // The result is null; all output is left in RadioProto's static fields.
        return null;
    }
}
