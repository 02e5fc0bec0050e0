/*
 * Holds Android resource ids for the default boolean settings of page indicators.
 */
package unnamed;

/**
 * Resource ids of default indicator settings.
 */
public final class DefaultIndicatorIds
{
	/**
	 * Set in the static block, so these two are not compile-time constants.
	 */
	public static final int default_circle_indicator_centered;
	public static final int default_circle_indicator_snap;
	public static final int default_line_indicator_centered = 0x7f0a0008;
	public static final int default_title_indicator_selected_bold = 0x7f0a0009;
	public static final int default_underline_indicator_fades = 0x7f0a000a;
	
	static {
		default_circle_indicator_centered = 0x7f0a0006;
		default_circle_indicator_snap = 0x7f0a0007;
	}
}
