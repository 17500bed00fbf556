package api;

/** A client bound to a remote service. */
public interface ServiceClient
{
	Object getService();
}
