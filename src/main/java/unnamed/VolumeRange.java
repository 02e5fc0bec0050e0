/*
 * Read view of a range with a unit string, its raw bytes, and min, max and step values, each with
 * a presence check.
 */
package unnamed;

public interface VolumeRange
extends MessageInterface {
    public double getMax();

    public double getMin();

    public double getStep();

    public String getUnit();

    public ByteString getUnitBytes();

    public boolean hasMax();

    public boolean hasMin();

    public boolean hasStep();

    public boolean hasUnit();
}
