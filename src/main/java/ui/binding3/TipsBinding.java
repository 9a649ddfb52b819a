/*
 * Binds two ViennaTips views, with the first acting as root. The second is reachable only through
 * secondTips, not through getRoot.
 */
package ui.binding3;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTips;

public final class TipsBinding implements ViewBinding {
    public final ViennaTips firstTips;
    public final ViennaTips secondTips;

    public TipsBinding(ViennaTips viennaTips, ViennaTips viennaTips2) {
        this.firstTips = viennaTips;
        this.secondTips = viennaTips2;
    }

    @Override
    public final View getRoot() {
        return this.firstTips;
    }
}
