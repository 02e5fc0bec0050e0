/*
 * Read access to a FileBrowser message. For each of the ten operations it offers a presence check,
 * the message itself and a read-only view. FileBrowserClient and FileBrowserRequestHandler call
 * the presence check first and read the operation only when it returns true.
 */
package unnamed;

public interface FileBrowserOrBuilder extends
        MessageInterface {

  boolean hasAdd();
  Add getAdd();
  ResultPairOrBuilder getAddOrBuilder();

  boolean hasAuthorize();
  Authorize getAuthorize();
  ResultEnvelopeOrBuilder getAuthorizeOrBuilder();

  boolean hasCopy();
  Copy getCopy();
  TransferEnvelopeOrBuilder getCopyOrBuilder();

  boolean hasDelete();
  Delete getDelete();
  TransferResultOrBuilder getDeleteOrBuilder();

  boolean hasGetAlbumArtUris();
  GetAlbumArtUris getGetAlbumArtUris();
  MediaEnvelopeOrBuilder getGetAlbumArtUrisOrBuilder();

  boolean hasGetResources();
  GetResources getGetResources();
  SearchEnvelopeOrBuilder getGetResourcesOrBuilder();

  boolean hasGetThumbnailUri();
  GetThumbnailUri getGetThumbnailUri();
  GetThumbnailUriOrBuilder getGetThumbnailUriOrBuilder();

  boolean hasMove();
  Move getMove();
  MoveOrBuilder getMoveOrBuilder();

  boolean hasRename();
  Rename getRename();
  RenameOrBuilder getRenameOrBuilder();

  boolean hasSearch();
  Search getSearch();
  SearchOrBuilder getSearchOrBuilder();
}
