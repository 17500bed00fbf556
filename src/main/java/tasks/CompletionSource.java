package tasks;

/** Completes its task once. */
public class CompletionSource
{
	public final ViewRegistry task = new ViewRegistry();
}
