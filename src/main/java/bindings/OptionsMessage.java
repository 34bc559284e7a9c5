/*
 * Mutable message form of app options, carrying just the app id string.
 */
package bindings;

public final class OptionsMessage {
    public String appId;
}
