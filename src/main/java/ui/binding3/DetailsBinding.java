/*
 * Holds the seven views of a details screen, filled once by the constructor and read through
 * public final fields. The constructor takes the views in a different order from the field
 * declarations. The first SwipeRefreshLayout becomes the root, and the fifth argument, also a
 * SwipeRefreshLayout, becomes contentRefreshLayout.
 */
package ui.binding3;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.templates.ViennaSimpleScreenTemplate;
import ru.telvoro.alrazo.widget.TorleVia;
import ru.telvoro.alrazo.widget.ViennaTextView;
import ru.telvoro.alrazo.widget.cell.ViennaSquircleIconDetailCell;
import ru.telvoro.alrazo.widget.input.ViennaSimpleInput;

public final class DetailsBinding implements ViewBinding {
    public final TorleVia button;
    public final ViennaSquircleIconDetailCell detailCell;
    public final SwipeRefreshLayout contentRefreshLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final ViennaSimpleScreenTemplate screenTemplate;
    public final ViennaSimpleInput simpleInput;
    public final ViennaTextView textView;

    /**
     * Both SwipeRefreshLayout arguments have the same type, so swapping them compiles but makes
     * getRoot return the inner layout.
     */
    public DetailsBinding(SwipeRefreshLayout swipeRefreshLayout, ViennaSimpleInput viennaSimpleInput, ViennaTextView viennaTextView, ViennaSquircleIconDetailCell viennaSquircleIconDetailCell, SwipeRefreshLayout swipeRefreshLayout2, ViennaSimpleScreenTemplate viennaSimpleScreenTemplate, TorleVia torleVia) {
        this.refreshLayout = swipeRefreshLayout;
        this.simpleInput = viennaSimpleInput;
        this.textView = viennaTextView;
        this.detailCell = viennaSquircleIconDetailCell;
        this.contentRefreshLayout = swipeRefreshLayout2;
        this.screenTemplate = viennaSimpleScreenTemplate;
        this.button = torleVia;
    }

    @Override
    public final View getRoot() {
        return this.refreshLayout;
    }
}
