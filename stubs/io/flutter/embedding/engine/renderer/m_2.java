/* Stand-in for the Flutter embedding's surface listener type (part of a host engine, not rebuilt here). */
package io.flutter.embedding.engine.renderer;

public interface m_2
{
}
