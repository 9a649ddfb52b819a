/*
 * Packs an OperatorScreenFragment and a variant number into a no-argument Function0. Its invoke
 * calls one of five static handlers on the fragment and returns that handler's result.
 */
package ru.telvoro.brivilix3.presentation.operator;

import kotlin.jvm.functions.Function0;

public final class OperatorScreenFragmentAction implements Function0 {
    // Selects which fragment action this lambda runs
    public final int variant;
    public final OperatorScreenFragment fragment;

    public OperatorScreenFragmentAction(OperatorScreenFragment operatorScreenFragment, int variant) {
        this.variant = variant;
        this.fragment = operatorScreenFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Values 0 to 3 map to the content, header, error and footer actions. The value 4, or any
        // value outside 0..3 such as 7 or -1, runs onDialogAction.
        switch (this.variant) {
            case 0:
                return OperatorScreenFragment.onProfileContentAction(this.fragment);
            case 1:
                return OperatorScreenFragment.onHeaderAction(this.fragment);
            case 2:
                return OperatorScreenFragment.onErrorAction(this.fragment);
            case 3:
                return OperatorScreenFragment.onFooterAction(this.fragment);
            default:
                return OperatorScreenFragment.onDialogAction(this.fragment);
        }
    }
}
