/*
 * Wraps a ViennaFileItem and a consumer as a no-argument function: invoke passes the item's id to
 * the consumer and returns Unit.
 */
package app.web;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import file.widget.ViennaFileItem;

public final class StringValueAction implements Function0 {
    public final int branch;
    public final Function1 consumer;
    public final ViennaFileItem source;

    public StringValueAction(Function1 function1, ViennaFileItem viennaFileItem, int i) {
        this.branch = i;
        this.consumer = function1;
        this.source = viennaFileItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Branch 0 and every other value run the same steps, so the branch number never changes
        // the result; the consumer's own return value is dropped.
        switch (this.branch) {
            case 0:
                String id = this.source.getId();
                this.consumer.invoke(id);
                return Unit.INSTANCE;
            default:
                String otherId = this.source.getId();
                this.consumer.invoke(otherId);
                return Unit.INSTANCE;
        }
    }
}
