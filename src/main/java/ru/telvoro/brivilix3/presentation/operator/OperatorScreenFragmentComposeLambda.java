/*
 * Holds an OperatorScreenFragment so Compose can later invoke one of its two composable entry
 * points with a Composer and an int, picked by variant.
 */
package ru.telvoro.brivilix3.presentation.operator;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class OperatorScreenFragmentComposeLambda implements Function2 {
    // Selects which composable function this lambda restarts
    public final int variant;
    public final OperatorScreenFragment fragment;

    public OperatorScreenFragmentComposeLambda(OperatorScreenFragment operatorScreenFragment, int variant) {
        this.variant = variant;
        this.fragment = operatorScreenFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast and unboxed before the switch. A first argument that is not a
        // Composer, or a null second argument, therefore throws before either branch runs.
        int variant = this.variant;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (variant) {
            case 0:
                return OperatorScreenFragment.ProfileScreenContent(this.fragment, composer, intValue);
            default:
                return OperatorScreenFragment.ProfileScreen(this.fragment, composer, intValue);
        }
    }
}
