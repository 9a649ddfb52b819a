/*
 * Lists the sub-modes decodeText switches between, including two shifts that last one value.
 */
package pdf417;

public enum CompactionMode {
    ALPHA,
    LOWER,
    MIXED,
    PUNCT,
    ALPHA_SHIFT,
    PUNCT_SHIFT
}
