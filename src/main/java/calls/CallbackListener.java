package calls;

import io.flutter.embedding.engine.renderer.m_2;

/** Follows a surface: its listener and its detaching. */
public interface CallbackListener
{
	void onDetach();
	void setSurfaceListener(m_2 listener);
	void clearSurfaceListener();
}
