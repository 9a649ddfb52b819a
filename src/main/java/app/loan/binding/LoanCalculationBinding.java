/*
 * Keeps the views of a loan calculation layout whose root is a LoanCalculationView, and getRoot
 * returns that root. The views are amount and term inputs, two seek bars, minimum and maximum
 * amount texts, two icons, a divider and several labels.
 */
package app.loan.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.privinia.presentation.ui.customview.LoanCalculationView;
import ru.telvoro.privinia.presentation.ui.customview.NumberPresentationEditText;
import ru.telvoro.ui.view.amount.UiAmountEditText;
import ru.telvoro.ui.view.amount.UiAmountTextView;
import ru.telvoro.alrazo.widget.ViennaTextView;

public final class LoanCalculationBinding implements ViewBinding {
    public final LoanCalculationView rootView;
    public final UiAmountEditText amountInput;
    public final ImageView icon;
    public final ImageView infoIcon;
    public final UiAmountTextView maxAmountText;
    public final UiAmountTextView minAmountText;
    public final View divider;
    public final NumberPresentationEditText termInput;
    /**
     * seekBar comes from the sixth argument and termSeekBar from the last, so the two SeekBars are
     * told apart only by position.
     */
    public final SeekBar seekBar;
    public final SeekBar termSeekBar;
    public final ViennaTextView paymentLabel;
    public final ViennaTextView rateLabel;
    public final ViennaTextView termLabel;
    public final ViennaTextView titleText;

    /**
     * The positional order differs from the field order. Several arguments share a type (two
     * ImageViews, two SeekBars, two UiAmountTextViews and many ViennaTextViews), so a swapped
     * argument still compiles but binds the wrong view.
     */
    public LoanCalculationBinding(LoanCalculationView root, ImageView icon,
            UiAmountEditText amountInput, ViennaTextView titleText,
            ViennaTextView valueText, SeekBar seekBar, View divider,
            UiAmountTextView minAmountText, UiAmountTextView maxAmountText,
            ImageView infoIcon, ViennaTextView termLabel,
            ViennaTextView calculationText, ViennaTextView rateLabel,
            NumberPresentationEditText termInput, ViennaTextView paymentLabel,
            SeekBar termSeekBar) {
        this.rootView = root;
        this.icon = icon;
        this.amountInput = amountInput;
        this.titleText = titleText;
        this.seekBar = seekBar;
        this.divider = divider;
        this.minAmountText = minAmountText;
        this.maxAmountText = maxAmountText;
        this.infoIcon = infoIcon;
        this.termLabel = termLabel;
        this.rateLabel = rateLabel;
        this.termInput = termInput;
        this.paymentLabel = paymentLabel;
        this.termSeekBar = termSeekBar;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
