/*
 * One OnFocusChangeListener serves many unrelated views and fragments. The constructor stores an
 * arbitrary context object and a branch number, and onFocusChange casts context to the type that
 * branch expects before acting on it. The caller must pair each branch with the matching context
 * type. A mismatch is only found at the first focus change, where the cast throws
 * ClassCastException. Branch values from 0 to 8 have their own cases, and every other value,
 * negatives included, goes to the IncomeFragment case.
 */
package app.ui.dispatch;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.EditText;

import com.google.android.material.internal.c0_2;
import com.google.android.material.textfield.j_2;

import kotlin.jvm.functions.Function1;

import app.income.IncomeFragmentCompanion;

import ru.telvoro.privinia.presentation.ui.customview.NumberPresentationEditText;
import ru.telvoro.teldedex.presentation.model.IncomeEvent;
import ru.telvoro.teldedex.presentation.ui.fragment.IncomeFragment;
import ru.telvoro.ui.component.business.loan.loanconfigview.UiNumberPresentationEditText;
import ru.telvoro.ui.view.amount.UiAmountEditTextWrapper;
import ru.telvoro.ui.view.materialedittext.MaterialEditText;
import ru.telvoro.uiext.ViewExtensionsKt;
import ru.telvoro.alrazo.widget.input.ViennaBaseInput;
import ru.telvoro.alrazo.widget.input.ViennaTextField;

/**
 * Focus change listener shared by several views; {@code branch} selects the handling of {@code context}.
 */
public final class FocusDispatchListener implements View.OnFocusChangeListener {
    public final int branch;
    public final Object context;

    /**
     * No check is made here. The cast inside onFocusChange is the first place the type of context
     * is tested.
     */
    public FocusDispatchListener(Object context, int branch) {
        this.branch = branch;
        this.context = context;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.branch) {
            case 0: {
                // updateText runs before the stored focusChangeListener is called, so that
                // listener sees the state left by updateText. When no listener is set, handling
                // ends after updateText.
                NumberPresentationEditText editText = (NumberPresentationEditText) this.context;
                int initialValue = NumberPresentationEditText.INITIAL_VALUE;
                editText.updateText();
                View.OnFocusChangeListener onFocusChangeListener = editText.focusChangeListener;
                if (onFocusChangeListener != null) {
                    onFocusChangeListener.onFocusChange(view, hasFocus);
                    return;
                }
                return;
            }
            case 1: {
                // The loop returns at the first input whose hasFocus() is true. c0_2.j is reached
                // only when none has focus, and also when the array is empty.
                EditText[] editTexts = (EditText[]) this.context;
                // Keep the keyboard while any of the inputs still has focus.
                for (EditText editText : editTexts) {
                    if (editText.hasFocus()) {
                        return;
                    }
                }
                c0_2.j(view, false);
                return;
            }
            case 2: {
                // The result of t() is passed straight to s() on the same delegate. This branch
                // never reads hasFocus.
                com.google.android.material.textfield.d_2 delegate = (com.google.android.material.textfield.d_2) this.context;
                delegate.s(delegate.t());
                return;
            }
            case 3: {
                // The field l is written before p() runs. Losing focus then calls s(false) and
                // resets m to false, while gaining focus does neither.
                j_2 delegate = (j_2) this.context;
                delegate.l = hasFocus;
                delegate.p();
                if (!hasFocus) {
                    delegate.s(false);
                    delegate.m = false;
                    return;
                }
                return;
            }
            case 4: {
                ViennaTextField textField = (ViennaTextField) this.context;
                int defaultState = ViennaTextField.defaultState;
                textField.updateRightIcon();
                ViennaTextField.startUnderlineAnimation(textField);
                // raisePlaceholder is true only when focus is gained and placeholder animation is
                // enabled. Example: with both true, the placeholder moves to x =
                // -leftIconTranslation and y = 0 and scales to placeholderScale. On focus loss it
                // returns to x = 0, y = placeholderOffsetY and scale 1.
                boolean raisePlaceholder = hasFocus && textField.getHasPlaceholderAnimation();
                float scale = textField.placeholderScale;
                CharSequence text = textField.editText.getText();
                // Move the placeholder only while the field is empty.
                if (text == null || text.length() == 0) {
                    // All four target values are set on one animator, so they run together over
                    // the same 250 ms.
                    ViewPropertyAnimator duration = textField.placeholderView.animate().setDuration(250L);
                    duration.translationX(raisePlaceholder ? -textField.leftIconTranslation : 0.0f);
                    duration.translationY(raisePlaceholder ? 0.0f : textField.placeholderOffsetY);
                    duration.scaleX(raisePlaceholder ? scale : 1.0f);
                    duration.scaleY(raisePlaceholder ? scale : 1.0f);
                    duration.start();
                }
                // The callback runs whether or not the placeholder was animated, and it gets the
                // boxed hasFocus value.
                Function1 focusChangedCallback = textField.focusChangedCallback;
                if (focusChangedCallback != null) {
                    focusChangedCallback.invoke(Boolean.valueOf(hasFocus));
                    return;
                }
                return;
            }
            case 5: {
                UiAmountEditTextWrapper wrapper = (UiAmountEditTextWrapper) this.context;
                int defaultValue = UiAmountEditTextWrapper.DEFAULT_VALUE;
                return;
            }
            case 6: {
                ViennaBaseInput input = (ViennaBaseInput) this.context;
                // hideKeyboard is called only on focus loss. Gaining focus changes nothing in this
                // branch.
                if (!hasFocus) {
                    ViewExtensionsKt.hideKeyboard(input);
                    return;
                }
                return;
            }
            case 7:
                // All handling is passed to the static handleFocusChange, with the stored field,
                // the view that changed and the new focus state.
                MaterialEditText.handleFocusChange((MaterialEditText) this.context, view, hasFocus);
                return;
            case 8: {
                // Same order as branch 0, but on a different edit text type: refresh the text
                // first, then forward to the optional listener.
                UiNumberPresentationEditText editText = (UiNumberPresentationEditText) this.context;
                int defaultValue = UiNumberPresentationEditText.DEFAULT_VALUE;
                editText.updateText();
                View.OnFocusChangeListener onFocusChangeListener = editText.focusChangeListener;
                if (onFocusChangeListener != null) {
                    onFocusChangeListener.onFocusChange(view, hasFocus);
                    return;
                }
                return;
            }
            default: {
                // Only a focus loss posts IncomeLogRequired to the fragment's view model, and
                // getViewModel is called only in that case.
                IncomeFragment fragment = (IncomeFragment) this.context;
                IncomeFragmentCompanion companion = IncomeFragment.Companion;
                if (!hasFocus) {
                    fragment.getViewModel().onEvent(IncomeEvent.IncomeLogRequired.INSTANCE);
                    return;
                }
                return;
            }
        }
    }
}
