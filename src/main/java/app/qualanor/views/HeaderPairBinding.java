/*
 * A view binding over two QualaNorHeaderView instances. getRoot returns currentHeader, the first
 * constructor argument, so previousHeader can be reached only through its own field.
 */
package app.qualanor.views;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.elrarix.ui.view.QualaNorHeaderView;

public final class HeaderPairBinding implements ViewBinding {
    public final QualaNorHeaderView currentHeader;
    public final QualaNorHeaderView previousHeader;

    public HeaderPairBinding(QualaNorHeaderView qualaNorHeaderView, QualaNorHeaderView qualaNorHeaderView2) {
        this.currentHeader = qualaNorHeaderView;
        this.previousHeader = qualaNorHeaderView2;
    }

    @Override
    public final View getRoot() {
        return this.currentHeader;
    }
}
