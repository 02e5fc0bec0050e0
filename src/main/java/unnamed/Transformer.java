/*
 * Contract for transforming media resources and string values, plus a reset operation.
 */
package unnamed;

public interface Transformer {
    public MediaResource transform(MediaResource resource);

    public String transform(String value);

    public void reset();
}
