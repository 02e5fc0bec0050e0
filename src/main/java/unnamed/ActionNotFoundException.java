/*
 * Reports an action missing from a service, naming both the action and the service id in its
 * message.
 */
package unnamed;

public final class ActionNotFoundException extends UpnpException
{
    public ActionNotFoundException(final String name, final String id)
    {
        super(String.format("Action '%s' not found in service '%s'", name, id));
    }
}
