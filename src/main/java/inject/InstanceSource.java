/*
 * Single-method interface that returns an instance on each get call.
 */
package inject;

public interface InstanceSource {
    Object get();
}
