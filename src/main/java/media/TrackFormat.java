/*
 * Track format type with no state; instances differ only by identity.
 */
package media;

public final class TrackFormat {
}
