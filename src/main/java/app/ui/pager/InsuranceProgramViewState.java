/*
 * A mutable holder for one program view, together with its index, selected flag and x/y offsets.
 */
package app.ui.pager;

import ru.telvoro.velbezo.presentation.ui.customview.VelbeZoProgramView;

public final class InsuranceProgramViewState {

    public int index;
    public boolean selected;
    public float offsetX;
    public float offsetY;
    public VelbeZoProgramView programView;
}
