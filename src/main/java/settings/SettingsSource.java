/*
 * A final class with no members that implements common.Source.
 */
package settings;

public final class SettingsSource implements common.Source {
}
