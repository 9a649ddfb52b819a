/*
 * Exposes a single holder whose getCodeWordComponent reads a CodeWordComponent from a lazily
 * created delegate and refuses a null result.
 */
package app.codeword.api;

import app.bridge3.CoreModuleDependenciesFactory;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import app.cq.ComponentProvider;

import app.info.Utils2;

import kotlin.reflect.KProperty;

import ru.telvoro.codeword.di.CodeWordComponent;

public final class CodeWordComponentHolder {
    /**
     * Entry 0 is the property key passed to the delegate in getCodeWordComponent.
     */
    public static final /* synthetic */ KProperty[] properties = {Utils2.mutableProperty(CodeWordComponentHolder.class, "codeWordComponent", "getCodeWordComponent()Lru/telvoro/codeword/di/CodeWordComponent;", 0)};
    public static final CodeWordComponentHolder INSTANCE = new CodeWordComponentHolder();
    /**
     * Public, static and non-final, so any code can assign it.
     */
    public static CoreModuleDependenciesFactory component;
    public static final LazyValue codeWordComponentDelegate;

    static {
        // The delegate is built once in the static initializer from a ComponentProvider, so every
        // call to the getter goes through the same LazyValue.
        ComponentProvider componentProvider = new ComponentProvider(2);
        codeWordComponentDelegate = RuntimeUtils.createProvider(componentProvider);
    }

    public final CodeWordComponent getCodeWordComponent() {
        KProperty[] kPropertyArr = properties;
        KProperty kProperty = kPropertyArr[0];
        CodeWordComponent codeWordComponent = (CodeWordComponent) codeWordComponentDelegate.getValue(this, kProperty);
        // A null from the delegate becomes an IllegalArgumentException, so callers always get a
        // non-null component.
        if (codeWordComponent == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return codeWordComponent;
    }
}
