package quirks;

import java.util.HashMap;
import java.util.Map;

/** The quirks of this device, by class. */
public class QuirkRegistry
{
	public static final QuirkRegistry INSTANCE = new QuirkRegistry();

	public final Map<Class<?>, Object> quirks = new HashMap<>();

	/** The registered quirk of this class, or null. */
	public Object get(Class<?> type)
	{
		return quirks.get(type);
	}
}
