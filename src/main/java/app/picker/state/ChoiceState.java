package app.picker.state;

public final class ChoiceState extends SelectionState {

    /**
     * Neither instance holds data, so they differ only by identity.
     */
    public static final ChoiceState selected = new ChoiceState();

    public static final ChoiceState unselected = new ChoiceState();
}
