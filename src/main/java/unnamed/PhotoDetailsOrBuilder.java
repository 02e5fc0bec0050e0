/*
 * Read-only accessors for a photo record: an int id plus thirteen optional text fields covering
 * title, file path, thumbnail and preview images, and camera details. Each text field has a
 * presence check, a String getter and a ByteString getter.
 */
package unnamed;

public interface PhotoDetailsOrBuilder
    extends bsp {

  boolean hasId();
  int getId();

  boolean hasTitle();
  String getTitle();
  ByteString
      getTitleBytes();

  boolean hasPath();
  String getPath();
  ByteString
      getPathBytes();

  boolean hasThumbnail();
  String getThumbnail();
  ByteString
      getThumbnailBytes();

  boolean hasPreview();
  String getPreview();
  ByteString
      getPreviewBytes();

  /**
   * Size, dimension and every camera value from here down, including date, ISO, focal length and
   * f-stop, come back as text. A caller doing arithmetic or comparisons on them has to parse them
   * first.
   */
  boolean hasSize();
  String getSize();
  ByteString
      getSizeBytes();

  boolean hasDimension();
  String getDimension();
  ByteString
      getDimensionBytes();

  boolean hasModel();
  String getModel();
  ByteString
      getModelBytes();

  boolean hasDate();
  String getDate();
  ByteString
      getDateBytes();

  boolean hasFlash();
  String getFlash();
  ByteString
      getFlashBytes();

  boolean hasExposure();
  String getExposure();
  ByteString
      getExposureBytes();

  boolean hasIso();
  String getIso();
  ByteString
      getIsoBytes();

  boolean hasFocalLength();
  String getFocalLength();
  ByteString
      getFocalLengthBytes();

  boolean hasFStop();
  String getFStop();
  ByteString
      getFStopBytes();
}
