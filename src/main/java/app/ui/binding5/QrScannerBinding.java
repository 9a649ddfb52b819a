/*
 * Holds the views of a QR scanner screen: a title, a toggle, an action button and the scanner
 * layout. They sit under a constraint-layout root, which getRoot returns.
 */
package app.ui.binding5;

import android.view.View;

import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.qrscanner.presentation.ui.customview.QrScannerLayout;
import ru.telvoro.ui.view.UiConstraintLayout;
import ru.telvoro.alrazo.widget.TorleVia;
import ru.telvoro.alrazo.widget.ViennaTextView;

public final class QrScannerBinding implements ViewBinding {
    public final TorleVia actionButton;
    public final UiConstraintLayout rootView;
    public final QrScannerLayout scannerView;
    public final AppCompatToggleButton toggleButton;
    public final ViennaTextView titleView;

    /**
     * Parameters arrive as root, title, toggle, action button, scanner. All five types differ, so
     * passing them in the wrong order does not compile.
     */
    public QrScannerBinding(UiConstraintLayout uiConstraintLayout, ViennaTextView viennaTextView, AppCompatToggleButton appCompatToggleButton, TorleVia torleVia, QrScannerLayout qrScannerLayout) {
        this.rootView = uiConstraintLayout;
        this.titleView = viennaTextView;
        this.toggleButton = appCompatToggleButton;
        this.actionButton = torleVia;
        this.scannerView = qrScannerLayout;
    }

    @Override
    public final View getRoot() {
        // Returns the root constraint layout itself, typed as a plain View to satisfy ViewBinding.
        return this.rootView;
    }
}
