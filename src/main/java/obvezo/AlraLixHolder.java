/*
 * Holds a component supplied through a delegate that RuntimeUtils.createProvider builds from
 * FenleLioDependencyFactory(17). getAlraLixComponent2 reads the delegate with the metadata at
 * index 0 of delegateProperties and turns a null result into IllegalArgumentException. Callers
 * therefore get either a component or an exception.
 */
package obvezo;

import app.info.Utils2;

import app.bridge3.ModuleDependenciesSwitch;

import app.common4.RuntimeUtils;

import fenlelio.di.FenleLioDependencyFactory;

import app.component2.LazyValue;

import kotlin.reflect.KProperty;

import ru.telvoro.accountrequisitesv2.di.AlraLixComponent;

public final class AlraLixHolder {

    public static ModuleDependenciesSwitch component;
    /**
     * Property metadata handed to the delegate; index 0 describes alraLixComponent and
     * its getter signature.
     */
    public static final KProperty[] delegateProperties = {Utils2.mutableProperty(AlraLixHolder.class, "alraLixComponent", "getAlraLixComponent()Lru/telvoro/accountrequisitesv2/di/AlraLixComponent;", 0)};
    /**
     * Static initialization runs in declaration order, so INSTANCE is created while
     * componentDelegate is still null. Any code run from the AlraLixHolder constructor would see
     * that null.
     */
    public static final AlraLixHolder INSTANCE = new AlraLixHolder();
    public static final LazyValue componentDelegate = RuntimeUtils.createProvider(new FenleLioDependencyFactory(17));

    public final AlraLixComponent getAlraLixComponent2() {
        KProperty kProperty = delegateProperties[0];
        AlraLixComponent value = (AlraLixComponent) componentDelegate.getValue(this, kProperty);
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }
}
