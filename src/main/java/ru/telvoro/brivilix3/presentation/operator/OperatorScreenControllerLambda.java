/*
 * Wraps an OperatorScreenController in a Function1 that takes a BindingsBuilder and hands both to
 * one of the controller's static binding methods, chosen by variant.
 */
package ru.telvoro.brivilix3.presentation.operator;

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder;

import kotlin.jvm.functions.Function1;

public final class OperatorScreenControllerLambda implements Function1 {
    // Selects which binding this lambda applies
    public final int variant;
    public final OperatorScreenController controller;

    public OperatorScreenControllerLambda(OperatorScreenController operatorScreenController, int variant) {
        this.variant = variant;
        this.controller = operatorScreenController;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Variant 0 binds the profile state. Every other value, not just 1, binds view events.
        switch (this.variant) {
            case 0:
                return OperatorScreenController.bindProfileState(this.controller, (BindingsBuilder) obj);
            default:
                return OperatorScreenController.bindViewEvents(this.controller, (BindingsBuilder) obj);
        }
    }
}
