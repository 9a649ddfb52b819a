/*
 * LoanRepaymentComponentHolder is a process-wide holder for the LoanRepaymentComponent. The
 * component is stored in a delegate made from ComponentProvider(1) and is addressed through a
 * Kotlin property reference. The getter and setter both pass that reference to the delegate, and
 * the getter turns a null result into an IllegalArgumentException.
 */
package loanrepayment.impl;

import app.bridge3.ModuleProviderFactory;
import app.cq.ComponentProvider;
import app.component2.LazyValue;
import reflection.PropertyReferences;
import app.common4.RuntimeUtils;

import kotlin.reflect.KProperty;

import ru.telvoro.loanrepayment.di.LoanRepaymentComponent;

public final class LoanRepaymentComponentHolder {

    public static ModuleProviderFactory component;

    public static final KProperty[] delegatedProperties;

    public static final LoanRepaymentComponentHolder INSTANCE;

    public static final LazyValue loanRepaymentComponentDelegate;

    static {
        // The property reference array must be filled before either accessor runs, because both of
        // them read index 0 of this array when they call the delegate.
        delegatedProperties = new KProperty[]{PropertyReferences.property(LoanRepaymentComponentHolder.class, "loanRepaymentComponent", "getLoanRepaymentComponent()Lru/telvoro/loanrepayment/di/LoanRepaymentComponent;", 0)};
        INSTANCE = new LoanRepaymentComponentHolder();
        // The delegate is created from ComponentProvider(1) and holds the component value between
        // calls.
        loanRepaymentComponentDelegate = RuntimeUtils.createProvider(new ComponentProvider(1));
    }

    public final LoanRepaymentComponent getLoanRepaymentComponent() {
        KProperty property = delegatedProperties[0];
        LoanRepaymentComponent value = (LoanRepaymentComponent) loanRepaymentComponentDelegate.getValue(this, property);
        // If the delegate gives back null, the getter throws IllegalArgumentException instead of
        // returning null, so callers of the getter never receive a null component.
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }

    // Storing null drops the cached component; the next read builds a new one.
    public final void setLoanRepaymentComponent(LoanRepaymentComponent value) {
        loanRepaymentComponentDelegate.setValue(this, delegatedProperties[0], value);
    }
}
