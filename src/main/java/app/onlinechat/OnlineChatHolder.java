/*
 * Holds the chat component for the whole process behind a LazyValue delegate built from
 * DependencyFactory(7). getComponent and setComponent read and write it through the one KProperty
 * in delegatedProperties. getApi returns the API from whatever component getComponent yields.
 */
package app.onlinechat;

import app.bridge3.ModuleFactory;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.info.Utils2;

import belbevik.DependencyFactory;

import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.onlinechatV3.OnlineChatV3Api;
import ru.telvoro.onlinechatV3.di.graph.OnlineChatV3Component;

public final class OnlineChatHolder {
    public static ModuleFactory componentHolder;
    public static final KProperty[] delegatedProperties = {Utils2.mutableProperty(OnlineChatHolder.class, "component", "getComponent()Lru/telvoro/onlinechatV3/di/graph/OnlineChatV3Component;", 0)};

    @NotNull
    public static final OnlineChatHolder instance = new OnlineChatHolder();

    @NotNull
    public static final LazyValue componentDelegate = RuntimeUtils.createProvider(new DependencyFactory(7));

    public final OnlineChatV3Component getComponent() {
        KProperty kProperty = delegatedProperties[0];
        OnlineChatV3Component value = (OnlineChatV3Component) componentDelegate.getValue(this, kProperty);
        // A null from the delegate becomes an IllegalArgumentException here, so getApi fails with
        // that message instead of calling getApi on null.
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }

    public final void setComponent(OnlineChatV3Component component) {
        componentDelegate.setValue(this, delegatedProperties[0], component);
    }

    @NotNull
    public final OnlineChatV3Api getApi() {
        return getComponent().getApi();
    }
}
