/*
 * Instance source subtype that adds no methods of its own.
 */
package inject;

public interface Holder extends InstanceSource {
}
