package androidx.camera.core.impl;

/** A delegate handed on through a1. */
public class c0_2
{
}
