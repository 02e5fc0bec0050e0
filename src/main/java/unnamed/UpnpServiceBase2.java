/*
 * Base for service wrappers: it holds the remote service and a subscription manager for it. invoke
 * runs a request by copying its positional values into the named action's input arguments,
 * checking success, and turning a failure into an UpnpException with the device's error code and
 * description.
 */
package unnamed;

import com.google.common.collect.Iterables;
import com.google.common.base.Joiner;

public abstract class UpnpServiceBase2 {
    public RemoteService service;
    /**
     * Created with the wrapper but idle until a listener is added.
     */
    final SubscriptionManager subscriptionManager;

    public UpnpServiceBase2(final UpnpRegistry registry, final RemoteService service) {
        this.service = service;
        this.subscriptionManager = new SubscriptionManager(registry, service);
    }

    private String describeArguments(final ArgumentList arguments) {
        final Iterable<String> pairs = Iterables.transform(arguments, new ArgumentFormatter(this));
        return Joiner.on(", ").join(pairs);
    }

    protected final ActionInvocation invoke(final UpnpRequest request) {
        final ActionInvocation action = this.service.findAction(request.path);
        if (action == null) {
            throw new ActionNotFoundException(request.path, this.service.getServiceId());
        }
        final ArgumentList arguments = action.getInputArguments();
        int i = 0;
        // Values map by position, so each request value needs an input argument at the same index.
        for (NameValue<String, Object> param : request.params) {
            final Argument arg = arguments.get(i++);
            final Object value = param.getValue();
            // Integers become decimal text, null becomes empty, and anything else its string form,
            // e.g. enum constants send their names.
            final String s = value instanceof Integer ? Integer.toString(((Integer) value)) : (value == null ? "" : "" + value);
            arg.setValue(s);
        }
        String.format("Request: %s(%s)", action.getName(), describeArguments(action.getInputArguments()));

        boolean b = action.isSuccess();
        String.format("Response: %d(%s)", action.status.code, describeArguments(action.getOutputArguments()));
        if (!b) {
            ErrorInfo error;

            final ActionResponse resp = action.getResponse().response;
            final int code = resp.getCode();

            final XmlElement body = resp.getBody();

            // A missing body or errorDescription element leaves the description empty.
            final XmlElement errorBody = body == null ? null : body.getChild("errorDescription");
            final String description = errorBody == null ? "" : errorBody.text;

            resp.error.code = code;
            resp.error.description = description;

            error = resp.error;

            throw new UpnpException(error);
        }
        // The caller reads output arguments from the returned invocation.
        return action;
    }

    public final UpnpStateVariable getAction(final String name) {
        return this.service.getStateVariable(name);
    }

    @Override
    public String toString() {
        // The prefix is stripped case-insensitively, so uuid:abc with service id X gives abc/X.
        final String udn = UuidUtils.stripUuidPrefix(this.service.getDevice().getUdn());
        return String.format("%s/%s", udn, this.service.getServiceId());
    }
}
