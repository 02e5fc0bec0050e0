/*
 * Media attributes that library queries can match on, each holding its descriptor position and its
 * wire number. forNumber turns wire numbers back into constants. valueOf maps descriptor values
 * back after checking that they belong to the first enum type of the ComponentRegistry registry,
 * not the device protocol file.
 */
package unnamed;

public enum MediaField
  implements ProtoEnum
{
    /**
     * The first argument is the descriptor index and the second the wire number, always one
     * greater, so CAST has index 10 and number 11.
     */
    ALBUM(0, 1),
    DATE(1, 2),
    SONG(2, 3),
    GENRE(3, 4),
    ARTIST(4, 5),
    YEAR(5, 6),
    RATING(6, 7),
    MOVIE(7, 8),
    TVSHOW(8, 9),
    DIRECTOR(9, 10),
    CAST(10, 11);

  private static EnumNumberMap<MediaField> internalValueMap = new MediaFieldMap();
  private static final MediaField[] VALUES = values();

  private final int index;
  final int number;

  private MediaField(int index, int number)
  {
    this.index = index;
    this.number = number;
  }

  /**
   * Numbers outside 1 to 11 give null: forNumber(6) returns YEAR and forNumber(12) returns null.
   */
  public static MediaField forNumber(int number)
  {
    MediaField field;
    switch (number) {
      case 1:
        field = ALBUM;
        break;
      case 2:
        field = DATE;
        break;
      case 3:
        field = SONG;
        break;
      case 4:
        field = GENRE;
        break;
      case 5:
        field = ARTIST;
        break;
      case 6:
        field = YEAR;
        break;
      case 7:
        field = RATING;
        break;
      case 8:
        field = MOVIE;
        break;
      case 9:
        field = TVSHOW;
        break;
      case 10:
        field = DIRECTOR;
        break;
      case 11:
        field = CAST;
        break;
      default:
        field = null;
    }return field;
  }

  private static EnumTypeDescriptor getDescriptor()
  {
    return (EnumTypeDescriptor)ComponentRegistry.getRegistry().getEnumTypes().get(0);
  }

  public static MediaField valueOf(EnumValueEntry value) {
    if (value.enumType != getDescriptor()) {
      throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
    }
    // Descriptor index equals declaration order, so a value with index 4 yields ARTIST.
    return VALUES[value.index];
  }

  @Override
  public final int getNumber()
  {
    return this.number;
  }

  /**
   * Looked up by index, the reverse of valueOf.
   */
  public final EnumValueEntry getValueDescriptor()
  {
    return (EnumValueEntry)getDescriptor().getValues().get(this.index);
  }
}
