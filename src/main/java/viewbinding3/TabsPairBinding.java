/*
 * Binds two ViennaTabs views and holds no container of its own; it reports firstTabs as its root
 * and keeps secondTabs as a plain reference.
 */
package viewbinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTabs;

public final class TabsPairBinding implements ViewBinding {

    public final ViennaTabs firstTabs;

    public final ViennaTabs secondTabs;

    public TabsPairBinding(final ViennaTabs firstTabs, final ViennaTabs secondTabs) {
        this.firstTabs = firstTabs;
        this.secondTabs = secondTabs;
    }

    @NonNull
    @Override
    public View getRoot() {
        return firstTabs;
    }
}
