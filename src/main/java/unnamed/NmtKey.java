/*
 * Lists the keys the keypad messages can carry, each with a zero-based position index and a number
 * one higher. fromNumber maps a number back to a key. valueOf and getValueDescriptor translate
 * between keys and entries of the first enum descriptor under NmtProto's root.
 */
package unnamed;

public enum NmtKey implements bsr {
  POWER(0, 1),
  POWER_ON(1, 2),
  POWER_OFF(2, 3),
  FILEMODE(3, 4),
  UP(4, 5),
  DOWN(5, 6),
  LEFT(6, 7),
  RIGHT(7, 8),
  ENTER(8, 9),
  MENU(9, 10),
  TITLE(10, 11),
  INFO(11, 12),
  AUDIO(12, 13),
  ANGLE(13, 14),
  SUBTITLE(14, 15),
  PLAY(15, 16),
  STOP(16, 17),
  PAUSE(17, 18),
  EJECT(18, 19),
  REWIND(19, 20),
  FWD(20, 21),
  SLOW(21, 22),
  REPEAT(22, 23),
  PREV(23, 24),
  NEXT(24, 25),
  PAGEUP(25, 26),
  PAGEDOWN(26, 27),
  VOLUMEUP(27, 28),
  VOLUMEDOWN(28, 29),
  MUTE(29, 30),
  ONE(30, 31),
  TWO(31, 32),
  THREE(32, 33),
  FOUR(33, 34),
  FIVE(34, 35),
  SIX(35, 36),
  SEVEN(36, 37),
  EIGHT(37, 38),
  NINE(38, 39),
  ZERO(39, 40),
  CAPSNUM(40, 41),
  SETUP(41, 42),
  DELETE(42, 43),
  TVMODE(43, 44),
  SOURCE(44, 45),
  RETURN(45, 46),
  SUSPEND(46, 47),
  TIMESEEK(47, 48),
  ZOOM(48, 49),
  HOME(49, 50),
  RED(50, 51),
  GREEN(51, 52),
  YELLOW(52, 53),
  BLUE(53, 54);

  /**
   * Returns the number, not the index, so UP gives 5 rather than 4.
   */
  @Override
  public final int e_() { return this.number; }

  /**
   * Inverse of e_ over 1 to 54; any other value, such as 0 or 55, gives null rather than an
   * exception, so callers must check the result.
   */
  public static NmtKey fromNumber(int value) {
    switch (value) {
      case 1: return POWER;
      case 2: return POWER_ON;
      case 3: return POWER_OFF;
      case 4: return FILEMODE;
      case 5: return UP;
      case 6: return DOWN;
      case 7: return LEFT;
      case 8: return RIGHT;
      case 9: return ENTER;
      case 10: return MENU;
      case 11: return TITLE;
      case 12: return INFO;
      case 13: return AUDIO;
      case 14: return ANGLE;
      case 15: return SUBTITLE;
      case 16: return PLAY;
      case 17: return STOP;
      case 18: return PAUSE;
      case 19: return EJECT;
      case 20: return REWIND;
      case 21: return FWD;
      case 22: return SLOW;
      case 23: return REPEAT;
      case 24: return PREV;
      case 25: return NEXT;
      case 26: return PAGEUP;
      case 27: return PAGEDOWN;
      case 28: return VOLUMEUP;
      case 29: return VOLUMEDOWN;
      case 30: return MUTE;
      case 31: return ONE;
      case 32: return TWO;
      case 33: return THREE;
      case 34: return FOUR;
      case 35: return FIVE;
      case 36: return SIX;
      case 37: return SEVEN;
      case 38: return EIGHT;
      case 39: return NINE;
      case 40: return ZERO;
      case 41: return CAPSNUM;
      case 42: return SETUP;
      case 43: return DELETE;
      case 44: return TVMODE;
      case 45: return SOURCE;
      case 46: return RETURN;
      case 47: return SUSPEND;
      case 48: return TIMESEEK;
      case 49: return ZOOM;
      case 50: return HOME;
      case 51: return RED;
      case 52: return GREEN;
      case 53: return YELLOW;
      case 54: return BLUE;
      default: return null;
    }
  }

  private static bsb<NmtKey>
      internalValueMap = new NmtKeyInternalMap();

  /**
   * Looks up this key's entry by its position index, so POWER reads element 0 of the descriptor's
   * d() list.
   */
  public final bqm
      getValueDescriptor() {
    return (bqm) getDescriptor().d().get(index);
  }
  /**
   * Reads element 0 of b() on NmtProto's root descriptor on every call.
   */
  private static bql
      getDescriptor() {
    return (bql) NmtProto.getDescriptor().b().get(0);
  }

  /**
   * Cached once so valueOf does not build the fresh array that values() returns on each call.
   */
  private static final NmtKey[] VALUES = values();

  /**
   * Rejects a descriptor whose c field is not this enum's descriptor, then indexes VALUES with its
   * a field; an a outside 0 to 53 throws ArrayIndexOutOfBoundsException.
   */
  public static NmtKey valueOf(
      bqm desc) {
    if (desc.c != getDescriptor()) {
      throw new IllegalArgumentException(
        "EnumValueDescriptor is not for this type.");
    }
    return VALUES[desc.a];
  }

  /**
   * index orders the descriptor's values; number is what e_ returns and what fromNumber matches.
   */
  private final int index;
  final int number;
  private NmtKey(int index, int number) {
    this.index = index;
    this.number = number;
  }
}
