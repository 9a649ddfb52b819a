/*
 * Enum of three constants: SOURCE, TRANSFORMED and NONE.
 */
package app.image.cache;

public enum TransformSource {
    SOURCE,
    TRANSFORMED,
    NONE
}
