/*
 * Immutable app event record identified by its name alone; equality compares names.
 */
package core;

public record AppEvent(String name) {
}
