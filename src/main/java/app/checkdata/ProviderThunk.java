/*
 * On each invoke, returns the value of LogTag.newId(), after first dereferencing the idGenerator
 * of the CheckDataViewModel it holds.
 */
package app.checkdata;

import kotlin.jvm.functions.Function0;

import app.country.LogTag;

public final class ProviderThunk implements Function0 {
    public final int variant;
    public final CheckDataViewModel viewModel;

    public ProviderThunk(CheckDataViewModel checkDataViewModel, int i) {
        this.variant = i;
        this.viewModel = checkDataViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // All four branches do the same thing, so the result does not depend on variant.
        switch (this.variant) {
            case 0:
                // Calling getClass() on idGenerator throws NullPointerException when it is null,
                // before newId is reached.
                this.viewModel.idGenerator.getClass();
                return LogTag.newId();
            case 1:
                this.viewModel.idGenerator.getClass();
                return LogTag.newId();
            case 2:
                this.viewModel.idGenerator.getClass();
                return LogTag.newId();
            default:
                this.viewModel.idGenerator.getClass();
                return LogTag.newId();
        }
    }
}
