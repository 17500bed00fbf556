package androidx.camera.core.impl;

/** Hands on the object that does the work. */
public interface a1
{
	c0_2 getDelegate();
}
