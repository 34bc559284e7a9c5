/*
 * An empty final class passed as the data argument of onMediaData.
 */
package source;

public final class MediaData {
}
