package threads;

import java.util.concurrent.ThreadFactory;

/** Makes the named worker threads. */
public class WorkerThreadFactory implements ThreadFactory
{
	@Override
	public Thread newThread(Runnable task)
	{
		return new Thread(task, "worker");
	}
}
