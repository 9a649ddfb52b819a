/*
 * Wraps a Function0 and runs it when invoked, choosing one of twenty-nine numbered branches by
 * classId, plus a default for every other value. Nearly every branch calls the action directly and
 * returns Unit. Three branches, 2, 19 and 21, skip the call when the action is null. Branch 13
 * returns Boolean.TRUE instead of Unit.
 */
package pdfviewer.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class TaggedCallback implements Function0 {
    // Selects which of the merged callback bodies runs.
    public final int classId;
    public final Function0 action;

    /**
     * The action comes first and the id second, the reverse of the field order.
     */
    public TaggedCallback(Function0 function0, int i) {
        this.classId = i;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        // The id is fixed at construction, so each instance always takes the same branch.
        switch (this.classId) {
            // In this branch, and in every other one without a null check, a null action makes
            // invoke throw NullPointerException.
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            // Only ids 2, 19 and 21 tolerate a null action, and they then return Unit without
            // running anything.
            case 2:
                Function0 function0 = this.action;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                this.action.invoke();
                return Unit.INSTANCE;
            case 7:
                this.action.invoke();
                return Unit.INSTANCE;
            case 8:
                this.action.invoke();
                return Unit.INSTANCE;
            case 9:
                this.action.invoke();
                return Unit.INSTANCE;
            case 10:
                this.action.invoke();
                return Unit.INSTANCE;
            case 11:
                this.action.invoke();
                return Unit.INSTANCE;
            case 12:
                this.action.invoke();
                return Unit.INSTANCE;
            case 13:
                // This is the only branch whose result is not Unit.
                this.action.invoke();
                return Boolean.TRUE;
            case 14:
                this.action.invoke();
                return Unit.INSTANCE;
            case 15:
                this.action.invoke();
                return Unit.INSTANCE;
            case 16:
                this.action.invoke();
                return Unit.INSTANCE;
            case 17:
                this.action.invoke();
                return Unit.INSTANCE;
            case 18:
                this.action.invoke();
                return Unit.INSTANCE;
            case 19:
                Function0 function02 = this.action;
                if (function02 != null) {
                    function02.invoke();
                }
                return Unit.INSTANCE;
            case 20:
                this.action.invoke();
                return Unit.INSTANCE;
            case 21:
                Function0 function03 = this.action;
                if (function03 != null) {
                    function03.invoke();
                }
                return Unit.INSTANCE;
            case 22:
                this.action.invoke();
                return Unit.INSTANCE;
            case 23:
                this.action.invoke();
                return Unit.INSTANCE;
            case 24:
                this.action.invoke();
                return Unit.INSTANCE;
            case 25:
                this.action.invoke();
                return Unit.INSTANCE;
            case 26:
                this.action.invoke();
                return Unit.INSTANCE;
            case 27:
                this.action.invoke();
                return Unit.INSTANCE;
            case 28:
                this.action.invoke();
                return Unit.INSTANCE;
            // Reached for ids above 28 and for negative ids, which behave like the plain branches.
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
