/*
 * Read view of a volume message with optional SetVolume, GetVolume and GetVolumeInfo parts, each
 * paired with a presence check that VolumeRemoteClient and VolumeServiceHandler test before
 * reading it.
 */
package unnamed;

public interface VolumePayload
extends MessageInterface {
    public GetVolumeMessage getGetVolume();

    public GetVolumeInfoMessage getGetVolumeInfo();

    public ValueSetContainerOrBuilder getGetVolumeInfoOrBuilder();

    public ValueContainerOrBuilder getGetVolumeOrBuilder();

    public SetVolumeMessage getSetVolume();

    public ValueScaleContainerOrBuilder getSetVolumeOrBuilder();

    public boolean hasGetVolume();

    public boolean hasGetVolumeInfo();

    public boolean hasSetVolume();
}
