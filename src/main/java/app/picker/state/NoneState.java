package app.picker.state;

public final class NoneState extends SelectionState {

    /**
     * Single shared instance; the class declares no fields of its own.
     */
    public final static NoneState none = new NoneState();
}
