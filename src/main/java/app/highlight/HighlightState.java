/*
 * Two states, normal and highlighted, with ordinals 0 and 1.
 */
package app.highlight;

public enum HighlightState {
    NORMAL,
    HIGHLIGHTED;
}
