/*
 * Read-only view of a four-part version: major, minor, build and revision, each an int with its
 * own presence check.
 */
package unnamed;

public abstract interface VersionOrBuilder
  extends MessageInterface
{
  public abstract int getBuild();
  
  public abstract int getMajor();
  
  public abstract int getMinor();
  
  public abstract int getRevision();
  
  public abstract boolean hasBuild();
  
  public abstract boolean hasMajor();
  
  public abstract boolean hasMinor();
  
  public abstract boolean hasRevision();
}
