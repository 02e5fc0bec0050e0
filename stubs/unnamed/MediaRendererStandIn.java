// Stand-in for a UPnP media renderer (MediaRenderer:1 with AVTransport:1, RenderingControl:1 and
// ConnectionManager:1), for runs and tests on this machine, on the JDK. It plays nothing: it keeps
// the transport state of instance 0 (URI and metadata, next URI, NO_MEDIA_PRESENT / STOPPED / PLAYING /
// PAUSED_PLAYBACK, a position clock that runs while PLAYING, the track duration from the res
// duration of the metadata, play mode) and the volume (0..100 step 1) and mute of channel Master, and
// sends every change as a LastChange event (only the changed variables; the initial event has all).
// At the end of a track with a duration it moves to the next URI, or stops. Faults: 701 transition
// not available, 710 seek mode not supported, 711 illegal seek target, 712 play mode not supported,
// 717 play speed not supported, 718 invalid InstanceID, 402 invalid args.
package unnamed;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MediaRendererStandIn extends UpnpDeviceStandIn {
    static final String[] PLAY_MODES = {"NORMAL", "SHUFFLE", "REPEAT_ONE", "REPEAT_ALL"};
    static final int DEFAULT_VOLUME = 20;
    private static final Pattern TIME = Pattern.compile("(\\d+):(\\d{1,2}):(\\d{1,2})(?:\\.(\\d+)(?:/(\\d+))?)?");
    private static final Pattern RES_DURATION = Pattern.compile("<res\\b[^>]*\\bduration=\"([^\"]*)\"");

    private final ServiceSpec avTransport;
    private final ServiceSpec renderingControl;
    private final ServiceSpec connectionManager;

    private String transportState = "NO_MEDIA_PRESENT";
    private String playMode = "NORMAL";
    private String currentUri = "";
    private String currentUriMetaData = "";
    private String nextUri = "";
    private String nextUriMetaData = "";
    private long duration;
    private long position;
    private long playingSince;
    private final Deque<String[]> previous = new ArrayDeque<String[]>();
    private int volume = DEFAULT_VOLUME;
    private boolean mute;
    private Map<String, String> eventedAvTransport;
    private Map<String, String> eventedRenderingControl;

    public MediaRendererStandIn(String friendlyName) {
        super(friendlyName, "urn:schemas-upnp-org:device:MediaRenderer:1");
        avTransport = new ServiceSpec("AVTransport")
                .action("SetAVTransportURI", "in:InstanceID:A_ARG_TYPE_InstanceID", "in:CurrentURI:AVTransportURI",
                        "in:CurrentURIMetaData:AVTransportURIMetaData")
                .action("SetNextAVTransportURI", "in:InstanceID:A_ARG_TYPE_InstanceID", "in:NextURI:NextAVTransportURI",
                        "in:NextURIMetaData:NextAVTransportURIMetaData")
                .action("GetMediaInfo", "in:InstanceID:A_ARG_TYPE_InstanceID", "out:NrTracks:NumberOfTracks",
                        "out:MediaDuration:CurrentMediaDuration", "out:CurrentURI:AVTransportURI",
                        "out:CurrentURIMetaData:AVTransportURIMetaData", "out:NextURI:NextAVTransportURI",
                        "out:NextURIMetaData:NextAVTransportURIMetaData", "out:PlayMedium:PlaybackStorageMedium",
                        "out:RecordMedium:RecordStorageMedium", "out:WriteStatus:RecordMediumWriteStatus")
                .action("GetTransportInfo", "in:InstanceID:A_ARG_TYPE_InstanceID",
                        "out:CurrentTransportState:TransportState", "out:CurrentTransportStatus:TransportStatus",
                        "out:CurrentSpeed:TransportPlaySpeed")
                .action("GetPositionInfo", "in:InstanceID:A_ARG_TYPE_InstanceID", "out:Track:CurrentTrack",
                        "out:TrackDuration:CurrentTrackDuration", "out:TrackMetaData:CurrentTrackMetaData",
                        "out:TrackURI:CurrentTrackURI", "out:RelTime:RelativeTimePosition",
                        "out:AbsTime:AbsoluteTimePosition", "out:RelCount:RelativeCounterPosition",
                        "out:AbsCount:AbsoluteCounterPosition")
                .action("GetDeviceCapabilities", "in:InstanceID:A_ARG_TYPE_InstanceID",
                        "out:PlayMedia:PossiblePlaybackStorageMedia", "out:RecMedia:PossibleRecordStorageMedia",
                        "out:RecQualityModes:PossibleRecordQualityModes")
                .action("GetTransportSettings", "in:InstanceID:A_ARG_TYPE_InstanceID", "out:PlayMode:CurrentPlayMode",
                        "out:RecQualityMode:CurrentRecordQualityMode")
                .action("Stop", "in:InstanceID:A_ARG_TYPE_InstanceID")
                .action("Play", "in:InstanceID:A_ARG_TYPE_InstanceID", "in:Speed:TransportPlaySpeed")
                .action("Pause", "in:InstanceID:A_ARG_TYPE_InstanceID")
                .action("Seek", "in:InstanceID:A_ARG_TYPE_InstanceID", "in:Unit:A_ARG_TYPE_SeekMode",
                        "in:Target:A_ARG_TYPE_SeekTarget")
                .action("Next", "in:InstanceID:A_ARG_TYPE_InstanceID")
                .action("Previous", "in:InstanceID:A_ARG_TYPE_InstanceID")
                .action("SetPlayMode", "in:InstanceID:A_ARG_TYPE_InstanceID", "in:NewPlayMode:CurrentPlayMode")
                .action("GetCurrentTransportActions", "in:InstanceID:A_ARG_TYPE_InstanceID",
                        "out:Actions:CurrentTransportActions")
                .variable("TransportState", "string", false,
                        "STOPPED", "PLAYING", "PAUSED_PLAYBACK", "TRANSITIONING", "NO_MEDIA_PRESENT")
                .variable("TransportStatus", "string", false, "OK", "ERROR_OCCURRED")
                .variable("PlaybackStorageMedium", "string", false, "NETWORK", "NONE")
                .variable("RecordStorageMedium", "string", false, "NOT_IMPLEMENTED")
                .variable("PossiblePlaybackStorageMedia", "string", false)
                .variable("PossibleRecordStorageMedia", "string", false)
                .variable("CurrentPlayMode", "string", false, PLAY_MODES)
                .variable("TransportPlaySpeed", "string", false, "1")
                .variable("RecordMediumWriteStatus", "string", false, "NOT_IMPLEMENTED")
                .variable("CurrentRecordQualityMode", "string", false, "NOT_IMPLEMENTED")
                .variable("PossibleRecordQualityModes", "string", false)
                .variable("NumberOfTracks", "ui4", false)
                .variable("CurrentTrack", "ui4", false)
                .variable("CurrentTrackDuration", "string", false)
                .variable("CurrentMediaDuration", "string", false)
                .variable("CurrentTrackMetaData", "string", false)
                .variable("CurrentTrackURI", "string", false)
                .variable("AVTransportURI", "string", false)
                .variable("AVTransportURIMetaData", "string", false)
                .variable("NextAVTransportURI", "string", false)
                .variable("NextAVTransportURIMetaData", "string", false)
                .variable("RelativeTimePosition", "string", false)
                .variable("AbsoluteTimePosition", "string", false)
                .variable("RelativeCounterPosition", "i4", false)
                .variable("AbsoluteCounterPosition", "i4", false)
                .variable("CurrentTransportActions", "string", false)
                .variable("LastChange", "string", true)
                .variable("A_ARG_TYPE_SeekMode", "string", false, "ABS_TIME", "REL_TIME")
                .variable("A_ARG_TYPE_SeekTarget", "string", false)
                .variable("A_ARG_TYPE_InstanceID", "ui4", false);
        renderingControl = new ServiceSpec("RenderingControl")
                .action("ListPresets", "in:InstanceID:A_ARG_TYPE_InstanceID", "out:CurrentPresetNameList:PresetNameList")
                .action("SelectPreset", "in:InstanceID:A_ARG_TYPE_InstanceID", "in:PresetName:A_ARG_TYPE_PresetName")
                .action("GetMute", "in:InstanceID:A_ARG_TYPE_InstanceID", "in:Channel:A_ARG_TYPE_Channel",
                        "out:CurrentMute:Mute")
                .action("SetMute", "in:InstanceID:A_ARG_TYPE_InstanceID", "in:Channel:A_ARG_TYPE_Channel",
                        "in:DesiredMute:Mute")
                .action("GetVolume", "in:InstanceID:A_ARG_TYPE_InstanceID", "in:Channel:A_ARG_TYPE_Channel",
                        "out:CurrentVolume:Volume")
                .action("SetVolume", "in:InstanceID:A_ARG_TYPE_InstanceID", "in:Channel:A_ARG_TYPE_Channel",
                        "in:DesiredVolume:Volume")
                .variable("PresetNameList", "string", false)
                .variable("LastChange", "string", true)
                .variable("Mute", "boolean", false)
                .range("Volume", "ui2", 0, 100, 1)
                .variable("A_ARG_TYPE_Channel", "string", false, "Master")
                .variable("A_ARG_TYPE_InstanceID", "ui4", false)
                .variable("A_ARG_TYPE_PresetName", "string", false, "FactoryDefaults");
        connectionManager = connectionManager();
        services.add(avTransport);
        services.add(renderingControl);
        services.add(connectionManager);
        eventedAvTransport = avTransportState();
        eventedRenderingControl = renderingControlState();
    }

    /** Opens the HTTP server and SSDP and announces the renderer. */
    public MediaRendererStandIn start() throws IOException {
        open();
        return this;
    }

    // ---- getters for tests ----

    public synchronized String getCurrentUri() {
        return currentUri;
    }

    public synchronized String getCurrentUriMetaData() {
        return currentUriMetaData;
    }

    public synchronized String getNextUri() {
        return nextUri;
    }

    /** NO_MEDIA_PRESENT, STOPPED, PLAYING or PAUSED_PLAYBACK. */
    public synchronized String getTransportState() {
        return transportState;
    }

    public synchronized String getPlayMode() {
        return playMode;
    }

    public synchronized int getVolume() {
        return volume;
    }

    public synchronized boolean isMute() {
        return mute;
    }

    /** Position in the current track, in milliseconds. */
    public synchronized long getPosition() {
        return position();
    }

    /** Track duration from the metadata, in milliseconds; 0 when unknown. */
    public synchronized long getDuration() {
        return duration;
    }

    /** Ends the current track now, as if it had played to its end. */
    public synchronized void endOfTrack() {
        if (!currentUri.isEmpty()) {
            trackEnded();
        }
    }

    // ---- transport ----

    private long position() {
        long now = System.currentTimeMillis();
        long at = "PLAYING".equals(transportState) ? position + now - playingSince : position;
        return duration > 0 ? Math.min(at, duration) : at;
    }

    private void setPosition(long milliseconds) {
        position = milliseconds;
        playingSince = System.currentTimeMillis();
    }

    @Override
    synchronized void tick() {
        if ("PLAYING".equals(transportState) && duration > 0 && position() >= duration) {
            trackEnded();
        }
    }

    private void trackEnded() {
        if ("REPEAT_ONE".equals(playMode)) {
            setPosition(0);
        } else if (!nextUri.isEmpty()) {
            advance();
        } else {
            transportState = "STOPPED";
            setPosition(0);
            changed();
        }
    }

    private void advance() {
        previous.push(new String[]{currentUri, currentUriMetaData});
        load(nextUri, nextUriMetaData);
        nextUri = "";
        nextUriMetaData = "";
        changed();
    }

    private void load(String uri, String metaData) {
        currentUri = uri;
        currentUriMetaData = metaData;
        duration = 0;
        Matcher matcher = RES_DURATION.matcher(metaData);
        if (matcher.find()) {
            duration = Math.max(0, parseTime(matcher.group(1)));
        }
        setPosition(0);
    }

    /** H+:MM:SS[.F+ or .F0/F1] in milliseconds; -1 when it does not parse. */
    static long parseTime(String text) {
        Matcher matcher = TIME.matcher(text.trim());
        if (!matcher.matches()) {
            return -1;
        }
        long milliseconds = (Long.parseLong(matcher.group(1)) * 3600 + Long.parseLong(matcher.group(2)) * 60
                + Long.parseLong(matcher.group(3))) * 1000;
        if (matcher.group(4) != null) {
            if (matcher.group(5) != null) {
                long denominator = Long.parseLong(matcher.group(5));
                milliseconds += denominator == 0 ? 0 : Long.parseLong(matcher.group(4)) * 1000 / denominator;
            } else {
                milliseconds += Math.round(Double.parseDouble("0." + matcher.group(4)) * 1000);
            }
        }
        return milliseconds;
    }

    static String formatTime(long milliseconds) {
        long seconds = milliseconds / 1000;
        return String.format("%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    private String transportActions() {
        StringBuilder actions = new StringBuilder();
        if ("STOPPED".equals(transportState)) {
            actions.append("Play,Seek");
        } else if ("PLAYING".equals(transportState)) {
            actions.append("Pause,Stop,Seek");
        } else if ("PAUSED_PLAYBACK".equals(transportState)) {
            actions.append("Play,Stop,Seek");
        }
        if (!nextUri.isEmpty()) {
            actions.append(",Next");
        }
        if (!previous.isEmpty()) {
            actions.append(",Previous");
        }
        return actions.toString();
    }

    private Map<String, String> avTransportState() {
        Map<String, String> state = new LinkedHashMap<String, String>();
        String tracks = currentUri.isEmpty() ? "0" : "1";
        state.put("TransportState", transportState);
        state.put("TransportStatus", "OK");
        state.put("PlaybackStorageMedium", currentUri.isEmpty() ? "NONE" : "NETWORK");
        state.put("CurrentPlayMode", playMode);
        state.put("TransportPlaySpeed", "1");
        state.put("NumberOfTracks", tracks);
        state.put("CurrentTrack", tracks);
        state.put("CurrentTrackDuration", formatTime(duration));
        state.put("CurrentMediaDuration", formatTime(duration));
        state.put("CurrentTrackURI", currentUri);
        state.put("CurrentTrackMetaData", currentUriMetaData);
        state.put("AVTransportURI", currentUri);
        state.put("AVTransportURIMetaData", currentUriMetaData);
        state.put("NextAVTransportURI", nextUri);
        state.put("NextAVTransportURIMetaData", nextUriMetaData);
        state.put("CurrentTransportActions", transportActions());
        return state;
    }

    private Map<String, String> renderingControlState() {
        Map<String, String> state = new LinkedHashMap<String, String>();
        state.put("PresetNameList", "FactoryDefaults");
        state.put("Volume", String.valueOf(volume));
        state.put("Mute", mute ? "1" : "0");
        return state;
    }

    /** A LastChange document of instance 0; Volume and Mute are of channel Master. */
    private static String lastChange(String namespace, Map<String, String> variables) {
        StringBuilder xml = new StringBuilder("<Event xmlns=\"urn:schemas-upnp-org:metadata-1-0/").append(namespace)
                .append("/\"><InstanceID val=\"0\">");
        for (Map.Entry<String, String> variable : variables.entrySet()) {
            xml.append('<').append(variable.getKey());
            if ("Volume".equals(variable.getKey()) || "Mute".equals(variable.getKey())) {
                xml.append(" channel=\"Master\"");
            }
            xml.append(" val=\"").append(escape(variable.getValue())).append("\"/>");
        }
        return xml.append("</InstanceID></Event>").toString();
    }

    /** Sends the variables that changed since the last event, as LastChange events. */
    private void changed() {
        // Each change is evented at once. The AVTransport and RenderingControl standards moderate
        // LastChange to at most one event every 0.2 seconds.
        eventedAvTransport = fireChanges(avTransport, "AVT", eventedAvTransport, avTransportState());
        eventedRenderingControl = fireChanges(renderingControl, "RCS", eventedRenderingControl, renderingControlState());
    }

    private Map<String, String> fireChanges(ServiceSpec service, String namespace, Map<String, String> before,
            Map<String, String> now) {
        Map<String, String> changes = new LinkedHashMap<String, String>();
        for (Map.Entry<String, String> variable : now.entrySet()) {
            if (!variable.getValue().equals(before.get(variable.getKey()))) {
                changes.put(variable.getKey(), variable.getValue());
            }
        }
        if (!changes.isEmpty()) {
            Map<String, String> event = new LinkedHashMap<String, String>();
            event.put("LastChange", lastChange(namespace, changes));
            fireEvent(service, event);
        }
        return now;
    }

    @Override
    synchronized Map<String, String> eventedState(ServiceSpec service) {
        Map<String, String> state = new LinkedHashMap<String, String>();
        if (service == avTransport) {
            state.put("LastChange", lastChange("AVT", avTransportState()));
        } else if (service == renderingControl) {
            state.put("LastChange", lastChange("RCS", renderingControlState()));
        } else {
            state = connectionManagerState("", protocolInfoList());
        }
        return state;
    }

    @Override
    synchronized String invoke(ServiceSpec service, String action, Map<String, String> arguments) throws Fault {
        if (service == connectionManager) {
            return connectionManagerAction(action, arguments, "", protocolInfoList(), true);
        }
        if (!service.actions.toString().contains("<name>" + action + "</name>")) {
            throw new Fault(401, "Invalid Action");
        }
        if (intArgument(arguments, "InstanceID") != 0) {
            throw new Fault(718, "Invalid InstanceID");
        }
        String result = service == avTransport ? transport(action, arguments) : rendering(action, arguments);
        changed();
        return result;
    }

    private String transport(String action, Map<String, String> arguments) throws Fault {
        if ("SetAVTransportURI".equals(action)) {
            String uri = argument(arguments, "CurrentURI").trim();
            String metaData = argument(arguments, "CurrentURIMetaData");
            previous.clear();
            if (uri.isEmpty()) {
                load("", "");
                transportState = "NO_MEDIA_PRESENT";
            } else {
                load(uri, metaData);
                if ("NO_MEDIA_PRESENT".equals(transportState)) {
                    transportState = "STOPPED";
                }
            }
            return "";
        } else if ("SetNextAVTransportURI".equals(action)) {
            nextUri = argument(arguments, "NextURI").trim();
            nextUriMetaData = nextUri.isEmpty() ? "" : argument(arguments, "NextURIMetaData");
            return "";
        } else if ("Play".equals(action)) {
            if (!"1".equals(argument(arguments, "Speed").trim())) {
                throw new Fault(717, "Play speed not supported");
            }
            if ("NO_MEDIA_PRESENT".equals(transportState)) {
                throw new Fault(701, "Transition not available");
            }
            if (!"PLAYING".equals(transportState)) {
                setPosition(position());
                transportState = "PLAYING";
            }
            return "";
        } else if ("Pause".equals(action)) {
            if ("PLAYING".equals(transportState)) {
                setPosition(position());
                transportState = "PAUSED_PLAYBACK";
            } else if (!"PAUSED_PLAYBACK".equals(transportState)) {
                throw new Fault(701, "Transition not available");
            }
            return "";
        } else if ("Stop".equals(action)) {
            if (!"NO_MEDIA_PRESENT".equals(transportState)) {
                transportState = "STOPPED";
                setPosition(0);
            }
            return "";
        } else if ("Seek".equals(action)) {
            String unit = argument(arguments, "Unit");
            // Only REL_TIME and ABS_TIME are accepted, and both set the position within the one
            // current track. The AVTransport standard also defines seek units such as TRACK_NR and
            // the counter units, and those get 710 here.
            if (!"REL_TIME".equals(unit) && !"ABS_TIME".equals(unit)) {
                throw new Fault(710, "Seek mode not supported");
            }
            long target = parseTime(argument(arguments, "Target"));
            if (target < 0 || (duration > 0 && target > duration)) {
                throw new Fault(711, "Illegal seek target");
            }
            if ("NO_MEDIA_PRESENT".equals(transportState)) {
                throw new Fault(701, "Transition not available");
            }
            setPosition(target);
            return "";
        } else if ("Next".equals(action)) {
            if (nextUri.isEmpty()) {
                throw new Fault(711, "Illegal seek target");
            }
            advance();
            return "";
        } else if ("Previous".equals(action)) {
            if (previous.isEmpty()) {
                throw new Fault(711, "Illegal seek target");
            }
            String[] track = previous.pop();
            load(track[0], track[1]);
            return "";
        } else if ("SetPlayMode".equals(action)) {
            String mode = argument(arguments, "NewPlayMode");
            if (!Arrays.asList(PLAY_MODES).contains(mode)) {
                throw new Fault(712, "Play mode not supported");
            }
            playMode = mode;
            return "";
        } else if ("GetMediaInfo".equals(action)) {
            return out("NrTracks", currentUri.isEmpty() ? "0" : "1", "MediaDuration", formatTime(duration),
                    "CurrentURI", currentUri, "CurrentURIMetaData", currentUriMetaData, "NextURI", nextUri,
                    "NextURIMetaData", nextUriMetaData, "PlayMedium", currentUri.isEmpty() ? "NONE" : "NETWORK",
                    "RecordMedium", "NOT_IMPLEMENTED", "WriteStatus", "NOT_IMPLEMENTED");
        } else if ("GetTransportInfo".equals(action)) {
            return out("CurrentTransportState", transportState, "CurrentTransportStatus", "OK", "CurrentSpeed", "1");
        } else if ("GetPositionInfo".equals(action)) {
            String time = formatTime(position());
            return out("Track", currentUri.isEmpty() ? "0" : "1", "TrackDuration", formatTime(duration),
                    "TrackMetaData", currentUriMetaData, "TrackURI", currentUri, "RelTime", time, "AbsTime", time,
                    "RelCount", "2147483647", "AbsCount", "2147483647");
        } else if ("GetDeviceCapabilities".equals(action)) {
            return out("PlayMedia", "NETWORK", "RecMedia", "NOT_IMPLEMENTED", "RecQualityModes", "NOT_IMPLEMENTED");
        } else if ("GetTransportSettings".equals(action)) {
            return out("PlayMode", playMode, "RecQualityMode", "NOT_IMPLEMENTED");
        } else if ("GetCurrentTransportActions".equals(action)) {
            return out("Actions", transportActions());
        }
        throw new Fault(401, "Invalid Action");
    }

    private String rendering(String action, Map<String, String> arguments) throws Fault {
        if ("ListPresets".equals(action)) {
            return out("CurrentPresetNameList", "FactoryDefaults");
        } else if ("SelectPreset".equals(action)) {
            if (!"FactoryDefaults".equals(argument(arguments, "PresetName"))) {
                throw new Fault(701, "Invalid Name");
            }
            volume = DEFAULT_VOLUME;
            mute = false;
            return "";
        }
        if (!"Master".equals(argument(arguments, "Channel"))) {
            throw new Fault(402, "Invalid Args: Channel");
        }
        if ("GetVolume".equals(action)) {
            return out("CurrentVolume", String.valueOf(volume));
        } else if ("SetVolume".equals(action)) {
            int desired = intArgument(arguments, "DesiredVolume");
            if (desired < 0 || desired > 100) {
                throw new Fault(402, "Invalid Args: DesiredVolume");
            }
            volume = desired;
            return "";
        } else if ("GetMute".equals(action)) {
            return out("CurrentMute", mute ? "1" : "0");
        } else if ("SetMute".equals(action)) {
            String desired = argument(arguments, "DesiredMute").trim();
            if ("1".equals(desired) || "true".equalsIgnoreCase(desired) || "yes".equalsIgnoreCase(desired)) {
                mute = true;
            } else if ("0".equals(desired) || "false".equalsIgnoreCase(desired) || "no".equalsIgnoreCase(desired)) {
                mute = false;
            } else {
                throw new Fault(402, "Invalid Args: DesiredMute");
            }
            return "";
        }
        throw new Fault(401, "Invalid Action");
    }
}
