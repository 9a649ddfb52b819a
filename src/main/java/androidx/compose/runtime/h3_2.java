/*
 * FlowCollector that writes each emitted value into the held ProduceStateScope with setValue and
 * returns Unit without suspending. Every branch does the same, except that variant 2 first casts
 * the value to NavEntry, so a non-null value of another type throws ClassCastException there.
 */
package androidx.compose.runtime;

import app.navigation15.NavEntry;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class h3_2 implements FlowCollector {
    public final ProduceStateScope p;

    public final int o;

    public h3_2(ProduceStateScope produceStateScope, int variant) {
        this.o = variant;
        this.p = produceStateScope;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.o) {
            case 0:
                this.p.setValue(obj);
                return Unit.INSTANCE;
            case 1:
                this.p.setValue(obj);
                return Unit.INSTANCE;
            case 2:
                this.p.setValue((NavEntry) obj);
                return Unit.INSTANCE;
            case 3:
                this.p.setValue(obj);
                return Unit.INSTANCE;
            default:
                this.p.setValue(obj);
                return Unit.INSTANCE;
        }
    }
}
