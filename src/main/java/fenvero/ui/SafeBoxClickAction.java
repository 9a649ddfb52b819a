/*
 * Zero-argument click callback that wraps the PrivilegeSafeBoxEntity held since construction in
 * DepositBoxEvent.SafeBoxClick, passes it to onEvent and returns Unit. Each invoke builds a new
 * event around the same entity.
 */
package fenvero.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.fenvero.domain.entity.PrivilegeSafeBoxEntity;
import ru.telvoro.fenvero.presentation.model.depositbox.DepositBoxEvent;

public final class SafeBoxClickAction implements Function0 {
    public final Function1 onEvent;
    public final PrivilegeSafeBoxEntity entity;

    public SafeBoxClickAction(Function1 function1, PrivilegeSafeBoxEntity privilegeSafeBoxEntity) {
        this.onEvent = function1;
        this.entity = privilegeSafeBoxEntity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onEvent.invoke(new DepositBoxEvent.SafeBoxClick(this.entity));
        return Unit.INSTANCE;
    }
}
