package profile;

/** Told of each step of a profile install. */
public interface InstallObserver
{
	void onDiagnosticCompressed();

	/** err is a Throwable or null for the error codes 6, 7 and 8. */
	void onInstallResult(int code, Object err);
}
