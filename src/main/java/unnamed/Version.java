/*
 * Parses a dotted version string into an int, one byte per component, and prints it back in dotted
 * form. On a parse failure it falls back to a fixed value and marks itself invalid.
 */
package unnamed;

/**
 * Server version packed into an int, one byte per component.
 */
public final class Version implements Comparable
{
	public int value = 0;
	
	private boolean valid = false;
	
	public Version(String sample) {
		// Pads versions with fewer than four components, such as 7.0
		while (sample.length() - sample.replace(".", "").length() < 3) {
			sample += ".0";
		}
		
		try {
			value = parseVersion(sample);
			valid = true;
		} catch(Exception e) {
			valid = false;
			value = 134283264;
		}
	}
	
	
	private static int parseVersion(String sample) {
		// Characters other than digits and dots are stripped first, so a suffix such as "-beta"
		// does not stop parsing.
		String[] values = sample.replaceAll("[^\\d.]", "").split("\\.");
		int result = 0;
		
		for (int i = 0; i < values.length && i <= 3; i++) {
			result += Integer.parseInt(values[i]);
			if (i < values.length - 1) {
				result <<= 8;
			}
		}
		
		return result;
	}
	
	/**
	 * Excludes versions from 9.1.0.0 up to 9.1.3.0.
	 */
	public final boolean isAllowed() {
		return value < 151060480 || value >= 151061249;
	}
	
	@Override
	public final int compareTo(Object another) {
		Version o = (Version)another;
		return o.value == this.value ? 0 : o.value < this.value ? 1 : -1;
	}
	
	
	@Override
	public final String toString() {
		// Each component is read back by shifting it down and taking the low byte with % 256.
		String s = String.valueOf((value >> 24) % 256);
		
		for (int i = 2; i >= 0; i--) {
			s += "." + String.valueOf((value >> (i * 8)) % 256);
		}
		
		return !valid ? s + " INVALID" : s;
	}
}
