/*
 * Implements the online chat V3 component and module by delegating to one ChatComponents holder,
 * which is built from the core and chat dependencies at construction. getApi reads the holder's
 * Kotlin Lazy, so the API is created on the first call and the same value is returned afterward.
 * getScope asks the core dependencies' component for its coroutine scope on every call.
 */
package onlinechat;

import chatgraph.ChatComponents;

import kotlin.Lazy;

import kotlinx.coroutines.CoroutineScope;

import ru.telvoro.onlinechatV3.OnlineChatV3Api;
import ru.telvoro.onlinechatV3.OnlineChatV3Dependencies;
import ru.telvoro.onlinechatV3.di.graph.OnlineChatV3Component;
import ru.telvoro.onlinechatV3.di.module.OnlineChatV3Module;

import core.dependencies.AppCoreDependencies;

public final class OnlineChatComponentImpl implements OnlineChatV3Component, OnlineChatV3Module {
    public final ChatComponents chatComponents;

    public OnlineChatComponentImpl(AppCoreDependencies appCoreDependencies, OnlineChatV3Dependencies onlineChatV3Dependencies) {
        this.chatComponents = new ChatComponents(appCoreDependencies, onlineChatV3Dependencies);
    }

    @Override
    public final OnlineChatV3Api getApi() {
        // The holder's lazyApi field must hold a kotlin.Lazy, or this cast throws
        // ClassCastException.
        return (OnlineChatV3Api) ((Lazy) this.chatComponents.lazyApi).getValue();
    }

    @Override
    public final CoroutineScope getScope() {
        return ((AppCoreDependencies) this.chatComponents.coreDependencies).component.coroutineScope();
    }
}
