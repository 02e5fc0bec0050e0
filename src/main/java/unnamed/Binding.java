/*
 * Describes one registration: the bound type, an optional qualifier, and how instances are
 * supplied.
 */
package unnamed;

interface Binding<T> {
	public Class<T> getType();
	public Object getQualifier();
	public Provider<T> getProvider();
}
