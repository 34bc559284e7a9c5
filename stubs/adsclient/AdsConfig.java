// Stand-in for the ads client's config.
package adsclient;

public final class AdsConfig {
    public static final AdsConfig INSTANCE = new AdsConfig();
    public final FlagReader flagReader = new FlagReader();
}
