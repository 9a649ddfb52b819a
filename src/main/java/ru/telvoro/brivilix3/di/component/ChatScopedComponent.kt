/*
 * Caches one chat component. get builds it on the first call from the application context, ignores
 * the argument on later calls, and builds again after destroy clears it.
 */
package ru.telvoro.brivilix3.di.component

import android.content.Context
import ru.telvoro.brivilix3.di.ScopedComponent

internal object ChatScopedComponent : ScopedComponent<ChatComponent>() {

    fun get(context: Context): ChatComponent {
        if (component == null) {
            component = ChatComponent.Initializer.init(context.applicationContext)
        }
        return component ?: error("Chat component not initialized")
    }
}
