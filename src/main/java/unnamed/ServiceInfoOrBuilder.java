/*
 * Read-only view of a service info record: UID, service type, name, description and version, each
 * with a presence check. Its string fields also expose their raw ByteString form through the
 * matching Bytes getter.
 */
package unnamed;

public abstract interface ServiceInfoOrBuilder
  extends MessageInterface
{
  public abstract String getDescription();
  
  public abstract ByteString getDescriptionBytes();
  
  public abstract String getName();
  
  public abstract ByteString getNameBytes();
  
  public abstract InterfaceType getServiceType();
  
  public abstract String getServiceUid();
  
  public abstract ByteString getServiceUidBytes();
  
  public abstract Version getVersion();
  
  public abstract VersionOrBuilder getVersionOrBuilder();
  
  public abstract boolean hasDescription();
  
  public abstract boolean hasName();
  
  public abstract boolean hasServiceType();
  
  public abstract boolean hasServiceUid();
  
  public abstract boolean hasVersion();
}
