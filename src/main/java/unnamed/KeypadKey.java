package unnamed;

public enum KeypadKey implements ProtoEnum {
	/**
	 * <code>EJECT = 1;</code>
	 */
	EJECT(0, 1),

	/**
	 * <code>MUTE = 2;</code>
	 */
	MUTE(1, 2),
	/**
	 * <code>MODE = 3;</code>
	 */
	MODE(2, 3),
	/**
	 * <code>POWER = 4;</code>
	 */
	POWER(3, 4),
	/**
	 * <code>POWER_ON = 5;</code>
	 */
	POWER_ON(4, 5),
	/**
	 * <code>POWER_OFF = 6;</code>
	 */
	POWER_OFF(5, 6),
	/**
	 * <code>RED = 7;</code>
	 */
	RED(6, 7),
	/**
	 * <code>GREEN = 8;</code>
	 */
	GREEN(7, 8),
	/**
	 * <code>YELLOW = 9;</code>
	 */
	YELLOW(8, 9),
	/**
	 * <code>BLUE = 10;</code>
	 */
	BLUE(9, 10),
	/**
	 * <code>ONE = 11;</code>
	 */
	ONE(10, 11),
	/**
	 * <code>TWO = 12;</code>
	 */
	TWO(11, 12),
	/**
	 * <code>THREE = 13;</code>
	 */
	THREE(12, 13),
	/**
	 * <code>FOUR = 14;</code>
	 */
	FOUR(13, 14),
	/**
	 * <code>FIVE = 15;</code>
	 */
	FIVE(14, 15),
	/**
	 * <code>SIX = 16;</code>
	 */
	SIX(15, 16),
	/**
	 * <code>SEVEN = 17;</code>
	 */
	SEVEN(16, 17),
	/**
	 * <code>EIGHT = 18;</code>
	 */
	EIGHT(17, 18),
	/**
	 * <code>NINE = 19;</code>
	 */
	NINE(18, 19),
	/**
	 * <code>ZERO = 20;</code>
	 */
	ZERO(19, 20),
	/**
	 * <code>CLEAR = 21;</code>
	 */
	CLEAR(20, 21),
	/**
	 * <code>SELECT = 22;</code>
	 */
	SELECT(21, 22),
	/**
	 * <code>VOLUME_UP = 23;</code>
	 */
	VOLUME_UP(22, 23),
	/**
	 * <code>VOLUME_DOWN = 24;</code>
	 */
	VOLUME_DOWN(23, 24),
	/**
	 * <code>CHANNEL_UP = 25;</code>
	 */
	CHANNEL_UP(24, 25),
	/**
	 * <code>CHANNEL_DOWN = 26;</code>
	 */
	CHANNEL_DOWN(25, 26),
	/**
	 * <code>SEARCH = 27;</code>
	 */
	SEARCH(26, 27),
	/**
	 * <code>ZOOM = 28;</code>
	 */
	ZOOM(27, 28),
	/**
	 * <code>SETUP = 29;</code>
	 */
	SETUP(28, 29),
	/**
	 * <code>UP = 30;</code>
	 */
	UP(29, 30),
	/**
	 * <code>DOWN = 31;</code>
	 */
	DOWN(30, 31),
	/**
	 * <code>LEFT = 32;</code>
	 */
	LEFT(31, 32),
	/**
	 * <code>RIGHT = 33;</code>
	 */
	RIGHT(32, 33),
	/**
	 * <code>ENTER = 34;</code>
	 */
	ENTER(33, 34),
	/**
	 * <code>RETURN = 35;</code>
	 */
	RETURN(34, 35),
	/**
	 * <code>INFO = 36;</code>
	 */
	INFO(35, 36),
	/**
	 * <code>POPUP_MENU = 37;</code>
	 */
	POPUP_MENU(36, 37),
	/**
	 * <code>TOP_MENU = 38;</code>
	 */
	TOP_MENU(37, 38),
	/**
	 * <code>PLAY = 39;</code>
	 */
	PLAY(38, 39),
	/**
	 * <code>PAUSE = 40;</code>
	 */
	PAUSE(39, 40),
	/**
	 * <code>PREV = 41;</code>
	 */
	PREV(40, 41),
	/**
	 * <code>NEXT = 42;</code>
	 */
	NEXT(41, 42),
	/**
	 * <code>STOP = 43;</code>
	 */
	STOP(42, 43),
	/**
	 * <code>SLOW = 44;</code>
	 */
	SLOW(43, 44),
	/**
	 * <code>REW = 45;</code>
	 */
	REW(44, 45),
	/**
	 * <code>FWD = 46;</code>
	 */
	FWD(45, 46),
	/**
	 * <code>SUBTITLE = 47;</code>
	 */
	SUBTITLE(46, 47),
	/**
	 * <code>ANGLE = 48;</code>
	 */
	ANGLE(47, 48),
	/**
	 * <code>AUDIO = 49;</code>
	 */
	AUDIO(48, 49),
	/**
	 * <code>REC = 50;</code>
	 */
	REC(49, 50),
	/**
	 * <code>HOME = 51;</code>
	 */
	HOME(50, 51),
	/**
	 * <code>URL = 52;</code>
	 */
	URL(51, 52),;

	private static EnumValueMap<KeypadKey> internalValueMap = new KeypadKeyValueMap();

	private static final KeypadKey[] VALUES = KeypadKey
			.values();

	private final int index;

	final int number;

	KeypadKey(int index, int number)
	{
		this.index = index;
		this.number = number;
	}

	public static KeypadKey forNumber(int value)
	{
		switch (value)
		{
			case 1:
				return EJECT;
			case 2:
				return MUTE;
			case 3:
				return MODE;
			case 4:
				return POWER;
			case 5:
				return POWER_ON;
			case 6:
				return POWER_OFF;
			case 7:
				return RED;
			case 8:
				return GREEN;
			case 9:
				return YELLOW;
			case 10:
				return BLUE;
			case 11:
				return ONE;
			case 12:
				return TWO;
			case 13:
				return THREE;
			case 14:
				return FOUR;
			case 15:
				return FIVE;
			case 16:
				return SIX;
			case 17:
				return SEVEN;
			case 18:
				return EIGHT;
			case 19:
				return NINE;
			case 20:
				return ZERO;
			case 21:
				return CLEAR;
			case 22:
				return SELECT;
			case 23:
				return VOLUME_UP;
			case 24:
				return VOLUME_DOWN;
			case 25:
				return CHANNEL_UP;
			case 26:
				return CHANNEL_DOWN;
			case 27:
				return SEARCH;
			case 28:
				return ZOOM;
			case 29:
				return SETUP;
			case 30:
				return UP;
			case 31:
				return DOWN;
			case 32:
				return LEFT;
			case 33:
				return RIGHT;
			case 34:
				return ENTER;
			case 35:
				return RETURN;
			case 36:
				return INFO;
			case 37:
				return POPUP_MENU;
			case 38:
				return TOP_MENU;
			case 39:
				return PLAY;
			case 40:
				return PAUSE;
			case 41:
				return PREV;
			case 42:
				return NEXT;
			case 43:
				return STOP;
			case 44:
				return SLOW;
			case 45:
				return REW;
			case 46:
				return FWD;
			case 47:
				return SUBTITLE;
			case 48:
				return ANGLE;
			case 49:
				return AUDIO;
			case 50:
				return REC;
			case 51:
				return HOME;
			case 52:
				return URL;
			default:
				return null;
		}
	}

	@Override
	public final int getNumber()
	{
		return this.number;
	}

	/**
	 * @return the EnumDescriptor for KeypadKey
	 */
	private static final EnumDescriptor getDescriptor()
	{
		return KeypadProto.getDescriptor().b().get(0);
	}

	public final EnumValueDescriptor getValueDescriptor()
	{
		return getDescriptor().d().get(this.index);
	}

	public static KeypadKey valueOf(EnumValueDescriptor enumValueDescriptor)
	{
		if (enumValueDescriptor.c != KeypadKey.getDescriptor())
		{
			throw new IllegalArgumentException(
					"EnumValueDescriptor is not for this type.");
		}
		return VALUES[enumValueDescriptor.a];
	}

}
