/*
 * Holds two fixed integer identifiers as compile-time constants, referenced by name.
 */
package unnamed;

public final class BucketResources {
    
	public static final int bucket_divider = 2130903074;
	
	public static final int bucket = 2130903073;
}
