/*
 * View event carrying a position and whether it is now selected. Both fields are final.
 */
package app.screens;

public final class SelectionChangedEvent extends BaseViewEvent {
    public final int position;
    public final boolean selected;

    public SelectionChangedEvent(int position, boolean selected) {
        this.position = position;
        this.selected = selected;
    }
}
