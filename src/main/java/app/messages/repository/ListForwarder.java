/*
 * Adapts an EventTarget to a Kotlin one-argument function: invoking it casts the argument to List,
 * passes it to the target's emitList and returns Unit.
 */
package app.messages.repository;

import app.rx.EventTarget;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListForwarder implements Function1 {
    public final int kind;
    public final EventTarget target;

    public ListForwarder(EventTarget eventTarget, int i) {
        this.kind = i;
        this.target = eventTarget;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each kind reaches the same emitList call; an argument that is not a List throws
        // ClassCastException before emitList runs, while null passes the cast unchanged.
        switch (this.kind) {
            case 0:
                this.target.emitList((List) obj);
                return Unit.INSTANCE;
            case 1:
                this.target.emitList((List) obj);
                return Unit.INSTANCE;
            case 2:
                this.target.emitList((List) obj);
                return Unit.INSTANCE;
            default:
                this.target.emitList((List) obj);
                return Unit.INSTANCE;
        }
    }
}
