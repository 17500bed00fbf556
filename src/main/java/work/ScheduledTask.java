package work;

/** Work to run once its future completes. */
public interface ScheduledTask
{
	void run();
}
