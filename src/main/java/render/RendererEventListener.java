/*
 * Declares an empty listener interface with no methods to implement.
 */
package render;

public interface RendererEventListener {
}
