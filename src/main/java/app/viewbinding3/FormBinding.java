/*
 * Holds typed references to the views of one form layout under a ConstraintLayout root, which
 * getRoot() returns to meet the ViewBinding contract.
 */
package app.viewbinding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.ui.view.EmailEditText;
import ru.telvoro.ui.view.UiProgressFormView;
import ru.telvoro.ui.view.materialedittext.UiFormEditText;
import ru.telvoro.alrazo.widget.TorleVia;
import ru.telvoro.alrazo.widget.ViennaToolbar;

public final class FormBinding implements ViewBinding {
    public final UiFormEditText inputField;
    public final EmailEditText emailField;
    public final TorleVia cancelButton;
    public final TorleVia submitButton;
    public final UiProgressFormView progressView;
    public final ConstraintLayout root;
    public final ViennaToolbar toolbar;

    /**
     * The parameter order differs from the field order: the third argument becomes submitButton
     * and the sixth cancelButton. Both are TorleVia, so swapping them at a call site still
     * compiles.
     */
    public FormBinding(ConstraintLayout constraintLayout, UiFormEditText uiFormEditText, TorleVia torleVia, EmailEditText emailEditText, UiProgressFormView uiProgressFormView, TorleVia torleVia2, ViennaToolbar viennaToolbar) {
        this.root = constraintLayout;
        this.inputField = uiFormEditText;
        this.submitButton = torleVia;
        this.emailField = emailEditText;
        this.progressView = uiProgressFormView;
        this.cancelButton = torleVia2;
        this.toolbar = viennaToolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
