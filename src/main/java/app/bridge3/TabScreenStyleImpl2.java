/*
 * Tab screen style whose isEnabled is true for every mode, including 0 and any other value.
 */
package app.bridge3;

import ru.telvoro.elrarix.ui.TabScreenStyle;

public final class TabScreenStyleImpl2 implements TabScreenStyle {

    public final int mode;

    public TabScreenStyleImpl2(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean isEnabled() {
        switch (mode) {
            case 0:
                return true;
            default:
                return true;
        }
    }
}
