/*
 * Keeps the term seek bar in step with a value typed into the number field, then applies that term
 * to the calculation view.
 */
package ru.telvoro.privinia.presentation.ui.customview;

import app.loan.binding.LoanCalculationBinding;

public final class LoanSliderValueListener implements NumberPresentationEditText.ValueChangedListener {

    public final LoanCalculationView calculationView;

    public LoanSliderValueListener(LoanCalculationView calculationView) {
        this.calculationView = calculationView;
    }

    @Override
    public final void onValueChanged(int value) {
        LoanCalculationBinding binding = calculationView.binding;
        // Detach the listener so that moving the slider programmatically does not feed back
        binding.termSeekBar.setOnSeekBarChangeListener(null);
        // The seek bar counts from zero while terms start at limits.min, so with a min of 6 a
        // typed value of 18 sets progress 12.
        binding.termSeekBar.setProgress(value - calculationView.limits.min);
        binding.termSeekBar.setOnSeekBarChangeListener(calculationView.termSeekBarListener);
        LoanCalculationView.applySelectedTerm(calculationView, value);
    }
}
