/*
 * Three alignment values; ordinals run RIGHT 0, LEFT 1, CENTER 2.
 */
package app.inputfield;

public enum ViennaInputFieldAlignment {
    RIGHT,
    LEFT,
    CENTER;
}
