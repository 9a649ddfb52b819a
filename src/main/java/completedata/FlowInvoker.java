/*
 * Returns a new LogTag.create() result on every invoke, whatever caseIndex holds. Each branch
 * first calls getClass on the view model's idGenerator, so if that field is null the call throws
 * NullPointerException before any tag is created.
 */
package completedata;

import kotlin.jvm.functions.Function0;

import app.country.LogTag;

public final class FlowInvoker implements Function0 {
    public final int caseIndex;
    public final CompleteDataViewModel flowHolder;

    public FlowInvoker(CompleteDataViewModel completeDataViewModel, int i) {
        this.caseIndex = i;
        this.flowHolder = completeDataViewModel;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                this.flowHolder.idGenerator.getClass();
                return LogTag.create();
            case 1:
                this.flowHolder.idGenerator.getClass();
                return LogTag.create();
            case 2:
                this.flowHolder.idGenerator.getClass();
                return LogTag.create();
            case 3:
                this.flowHolder.idGenerator.getClass();
                return LogTag.create();
            default:
                this.flowHolder.idGenerator.getClass();
                return LogTag.create();
        }
    }
}
