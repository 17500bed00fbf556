package engine;

/** A method name, or other target, with its arguments. */
public class CallRequest
{
	public final Object method;
	public final Object arguments;

	public CallRequest(Object method, Object arguments)
	{
		this.method = method;
		this.arguments = arguments;
	}
}
