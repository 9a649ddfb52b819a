/*
 * Declares three strategy constants whose ordinals are 0, 1 and 2.
 */
package app.json2;

public enum NullStrategy {
    ALWAYS_NULL,
    CONSTANT,
    DYNAMIC
}
