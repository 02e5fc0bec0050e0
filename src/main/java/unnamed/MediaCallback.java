/*
 * Service-info provider that can also be handed an NmtKey through setListener.
 */
package unnamed;

public interface MediaCallback
	extends ServiceInfoProvider
{
	void setListener(NmtKey key);
}
