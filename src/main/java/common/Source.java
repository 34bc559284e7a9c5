/*
 * Marker interface with no methods, used as the source type in BoundSource.
 */
package common;

public interface Source {
}
