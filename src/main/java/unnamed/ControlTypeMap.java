/*
 * Maps each ControlType constant's ordinal to a fixed case number from 1 to 6, so a switch over
 * ControlType can dispatch on small integers.
 */
package unnamed;

// ordinal lookup table for switches over ControlType
final class ControlTypeMap {
    /**
     * Sized from values(), so every ordinal has a slot, and any constant not assigned below keeps
     * 0.
     */
    static final int[] $SwitchMap$unnamed$ControlType = new int[ControlType.values().length];

    static {
        // Each assignment has its own try, so a constant that cannot be resolved leaves only its
        // own slot at 0.
        try {
            $SwitchMap$unnamed$ControlType[ControlType.MEDIAPLAYER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ControlType[ControlType.FILEBROWSER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ControlType[ControlType.RADIO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ControlType[ControlType.KEYPAD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ControlType[ControlType.KEYBOARD.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ControlType[ControlType.VOLUME.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
