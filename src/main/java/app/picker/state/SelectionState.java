package app.picker.state;

/**
 * Marker base with no members; ChoiceState and NoneState extend it.
 */
public abstract class SelectionState {
}
