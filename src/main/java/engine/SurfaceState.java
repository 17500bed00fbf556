package engine;

import io.flutter.embedding.engine.renderer.m_2;

/** The listener told of the surface, or null. */
public class SurfaceState
{
	public m_2 listener;
}
