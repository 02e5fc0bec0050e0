/*
 * Guava function rendering an action argument as name=value, e.g. InstanceID=0; UpnpServiceBase2
 * joins these into its request and response descriptions.
 */
package unnamed;

import com.google.common.base.Function;

final class ArgumentFormatter implements Function
{
    final UpnpServiceBase2 owner;

    ArgumentFormatter(final UpnpServiceBase2 owner)
    {
        this.owner = owner;
    }

    @Override
    public final Object apply(final Object object)
    {
        final Argument a = (Argument)object;
        return String.format("%s=%s", a.getName(), a.getValue());
    }
}
