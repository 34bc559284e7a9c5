/*
 * Immutable key pairing a token's app id with an app id; equality compares both.
 */
package core;

public record AppIdPair(String tokenAppId, String appId) {
}
