/*
 * Wraps a local predictive-buttons data source as a no-argument Kotlin function whose result
 * depends on a fixed label, so one class can serve as two different suppliers.
 */
package ru.telvoro.brivilix3.data.repository.datasource;

import kotlin.jvm.functions.Function0;

public final class PredictiveButtonsLocalFunction implements Function0 {
    public final PredictiveButtonsDataSourceLocal dataSource;
    public final int label;

    @Override
    public final Object invoke() {
        // label picks which value of the data source this function supplies
        switch (this.label) {
            // Label 0 returns the resolveDao result. Every other label, not just 1, falls through
            // to resolveCurrentUserId.
            case 0:
                return PredictiveButtonsDataSourceLocal.access$resolveDao(this.dataSource);
            default:
                return PredictiveButtonsDataSourceLocal.access$resolveCurrentUserId(this.dataSource);
        }
    }

    public PredictiveButtonsLocalFunction(PredictiveButtonsDataSourceLocal predictiveButtonsDataSourceLocal, int i) {
        this.label = i;
        this.dataSource = predictiveButtonsDataSourceLocal;
    }
}
