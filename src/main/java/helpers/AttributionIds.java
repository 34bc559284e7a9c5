/*
 * Immutable record holding one attribution id string.
 */
package helpers;

public record AttributionIds(String attributionId) {
}
