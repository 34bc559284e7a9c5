/*
 * Reads a font's weight and whether it is italic, given an untyped font object.
 */
package typeface;

public interface StyleExtractor {
    int getWeight(Object font);

    boolean isItalic(Object font);
}
