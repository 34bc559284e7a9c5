/*
 * Immutable pairing of a source with the strategy to use for it.
 */
package common;

public final class BoundSource {
    public final Source source;
    public final Strategy strategy;

    public BoundSource(Source source, Strategy strategy) {
        this.source = source;
        this.strategy = strategy;
    }
}
