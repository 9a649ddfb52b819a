/*
 * Wraps either a plain LinearLayout root or a OneClickConfirmationTypeView root. viewType is set
 * by whichever constructor ran, so the cast in getRoot always matches.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.rmobile.view.oneclick.OneClickConfirmationTypeView;
import ru.telvoro.ui.view.materialedittext.UiFormEditText;

public final class OneClickBinding implements ViewBinding {
    public final int viewType;

    public OneClickBinding(LinearLayout root) {
        this.viewType = 0;
        this.root = root;
    }

    public OneClickBinding(OneClickConfirmationTypeView oneClickConfirmationTypeView, UiFormEditText uiFormEditText) {
        this.viewType = 1;
        // Assigning this view to the LinearLayout field requires OneClickConfirmationTypeView to
        // be a LinearLayout subtype; getRoot casts it back for variant 1.
        this.root = oneClickConfirmationTypeView;
    }

    public final LinearLayout root;

    @Override
    public final View getRoot() {
        switch (this.viewType) {
            case 0:
                return this.root;
            default:
                return (OneClickConfirmationTypeView) this.root;
        }
    }
}
