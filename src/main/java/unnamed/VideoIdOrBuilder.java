/*
 * Read access to db and video id strings, each also as a ByteString, with a presence check for
 * both.
 */
package unnamed;

public abstract interface VideoIdOrBuilder
    extends MessageInterface
{

    public abstract String getDb();

    public abstract ByteString getDbBytes();

    public abstract String getVideoId();

    public abstract ByteString getVideoIdBytes();

    public abstract boolean hasDb();

    public abstract boolean hasVideoId();
}
