package unnamed;

import java.util.concurrent.CancellationException;

final class CancellationErrorMapper implements cas
{
	@Override
	public final Object a(Object err) {
		// The incoming item is ignored; each call builds a new exception.
		CancellationException ce = new CancellationException();
		cbu.a(ce, "error is null");
		return cha.a(new cck(ce));
	}
}
