/*
 * Holds Android resource ids for the default sizes of circle, line and title page indicators as
 * int constants.
 */
package unnamed;

/**
 * Resource ids of default indicator dimensions.
 */
public final class DefaultIndicatorDimens
{
	/**
	 * The two circle ids are blank finals set in the static block, so unlike the inline ones they
	 * are not compile-time constants; other classes read them at run time instead of copying the
	 * number into their own code.
	 */
	public static final int default_circle_indicator_radius;
	public static final int default_circle_indicator_stroke_width;
	public static final int default_line_indicator_gap_width = 0x7f080059;
	public static final int default_line_indicator_line_width = 0x7f08005a;
	public static final int default_line_indicator_stroke_width = 0x7f08005b;
	public static final int default_title_indicator_clip_padding = 0x7f08005c;
	public static final int default_title_indicator_footer_indicator_height = 0x7f08005d;
	public static final int default_title_indicator_footer_indicator_underline_padding = 0x7f08005e;
	public static final int default_title_indicator_footer_line_height = 0x7f08005f;
	public static final int default_title_indicator_footer_padding = 0x7f080060;
	public static final int default_title_indicator_text_size = 0x7f080061;
	public static final int default_title_indicator_title_padding = 0x7f080062;
	public static final int default_title_indicator_top_padding = 0x7f080063;
	
	static {
		default_circle_indicator_radius = 0x7f080056;
		default_circle_indicator_stroke_width = 0x7f080057;
	}
}
