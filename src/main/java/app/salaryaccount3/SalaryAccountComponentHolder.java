/*
 * Keeps the salary account dependency-injection component in a process-wide singleton. The
 * component lives in a LazyValue created from ComponentFactory2(29) and is read through a
 * reflected description of the salaryAccountComponent property. Only a getter exists here, so the
 * value comes entirely from that delegate.
 */
package app.salaryaccount3;

import ru.telvoro.core.di.ModuleDependenciesProvider;
import app.info.Utils2;

import app.bridge3.LoanModuleFactory;

import kotlin.reflect.KProperty;

import ru.telvoro.salaryaccount.di.SalaryAccountComponent;

import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.di6.ComponentFactory2;

public final class SalaryAccountComponentHolder {
    public static final KProperty[] delegatedProperties = {Utils2.mutableProperty(SalaryAccountComponentHolder.class, "salaryAccountComponent", "getSalaryAccountComponent()Lru/telvoro/salaryaccount/di/SalaryAccountComponent;", 0)};
    public static final SalaryAccountComponentHolder instance = new SalaryAccountComponentHolder();
    public static final LazyValue salaryAccountDelegate = RuntimeUtils.createProvider(new ComponentFactory2(29));
    public static ModuleDependenciesProvider dependenciesProvider;

    public final SalaryAccountComponent getSalaryAccountComponent2() {
        KProperty property = delegatedProperties[0];
        LazyValue lazyValue = salaryAccountDelegate;
        SalaryAccountComponent value = (SalaryAccountComponent) lazyValue.getValue(this, property);
        // A null from the delegate raises IllegalArgumentException instead of being returned, so
        // callers can rely on a non-null component.
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }
}
