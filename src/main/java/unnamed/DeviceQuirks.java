package unnamed;

import com.google.common.base.Strings;

/**
 * How SubscriptionManager times the renewal of an event subscription.
 */
final class DeviceQuirks {
    private DeviceQuirks() {
    }

    /**
     * True while the device has granted a subscription id, so the renewal can wait for half the
     * granted timeout; false sends the next attempt after a second.
     */
    static boolean hasSubscriptionId(String sid) {
        return !Strings.isNullOrEmpty(sid);
    }
}
