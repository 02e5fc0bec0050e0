/*
 * Parses a LastChange event XML document into one entry per InstanceID element. Each entry holds
 * the instance number and the transport state variables it reports. A variable not mentioned in
 * the event stays null, so callers must check each getter before use. Any parser failure is
 * rethrown as UpnpException.
 */
package na.remote.server.plugin.upnp.client.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

import unnamed.UpnpException;

@Root(name = "Event", strict = false)
public class LastChange {
    /**
     * Inline InstanceID elements; an event with none leaves the preset empty list.
     */
    @ElementList(entry = "InstanceID", inline = true, required = false)
    private List<InstanceID> instanceIDs = new ArrayList<InstanceID>();

    /**
     * Persister reads the whole string in one call; the result's fields are filled from the Event
     * root element.
     */
    public static LastChange parse(String xml) {
        Serializer serializer = new Persister();
        try {
            LastChange evented = serializer.read(LastChange.class, xml);
            return evented;
        } catch (Exception e) {
            // Persister.read throws a checked Exception, which is wrapped here so callers see an
            // unchecked UpnpException.
            throw new UpnpException(e);
        }
    }

    public List<InstanceID> getInstanceIDs() {
        return instanceIDs;
    }

    /**
     * One InstanceID element; its val attribute is the instance number.
     */
    @Root(strict = false)
    public static class InstanceID {
        /**
         * Required: an InstanceID element without val makes the whole parse fail.
         */
        @Attribute
        private int val;

        /**
         * Each state variable element is optional; those not present in this event are null.
         */
        @Element(name = "TransportState", required = false)
        private StateVariable transportState;

        @Element(name = "TransportStatus", required = false)
        private StateVariable transportStatus;

        @Element(name = "CurrentPlayMode", required = false)
        private StateVariable currentPlayMode;

        @Element(name = "CurrentTrackURI", required = false)
        private StateVariable currentTrackUri;

        @Element(name = "CurrentTrackDuration", required = false)
        private StateVariable currentTrackDuration;

        @Element(name = "CurrentTrackMetaData", required = false)
        private StateVariable currentTrackMetaData;

        @Element(name = "AVTransportURIMetaData", required = false)
        private StateVariable avTransportURIMetaData;

        public StateVariable getAVTransportURIMetaData() {
            return avTransportURIMetaData;
        }

        public StateVariable getCurrentPlayMode() {
            return currentPlayMode;
        }

        public StateVariable getCurrentTrackDuration() {
            return currentTrackDuration;
        }

        public StateVariable getCurrentTrackMetaData() {
            return currentTrackMetaData;
        }

        public StateVariable getCurrentTrackURI() {
            return currentTrackUri;
        }

        public StateVariable getTransportState() {
            return transportState;
        }

        public StateVariable getTransportStatus() {
            return transportStatus;
        }

        public int getValue() {
            return val;
        }

        /**
         * A single state variable element, whose value is carried in its val attribute.
         */
        @Root(strict = false)
        public static class StateVariable {
            /**
             * Required, so a state variable element without val fails the parse.
             */
            @Attribute
            private String val;

            public String getValue() {
                return val;
            }
        }
    }
}
