/*
 * A Function0 that wraps one CalculatorInitialParamsEntity. Selector 0 builds a new Calculator
 * from it and any other selector builds a new MultiMapper from it, so each call creates a fresh
 * object.
 */
package app.forms.components;

import app.address2.MultiMapper;
import app.calculator.params.CalculatorInitialParamsEntity;

import calculator3.Calculator;

import kotlin.jvm.functions.Function0;

public final class RepositoryProvider implements Function0 {
    public final int selector;
    public final CalculatorInitialParamsEntity repository;

    public RepositoryProvider(CalculatorInitialParamsEntity calculatorInitialParamsEntity, int n) {
        this.selector = n;
        this.repository = calculatorInitialParamsEntity;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                return new Calculator(this.repository);
            }
        }
        // Every selector other than 0, negative values included, reaches this line.
        return new MultiMapper(this.repository);
    }
}
