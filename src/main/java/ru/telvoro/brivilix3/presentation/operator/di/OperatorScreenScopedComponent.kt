/*
 * Keeps one OperatorScreenComponent in the ScopedComponent base, creating it on the first get
 * call. Before the new component is stored in the base's field, its stores are added to the base's
 * stores list.
 */
package ru.telvoro.brivilix3.presentation.operator.di

import com.arkivanov.mvikotlin.core.store.Store
import ru.telvoro.brivilix3.di.ScopedComponent
import ru.telvoro.brivilix3.di.component.SessionComponent

object OperatorScreenScopedComponent : ScopedComponent<OperatorScreenComponent>() {

    fun get(
        sessionComponent: SessionComponent,
        operatorId: String,
        dialogId: Long,
        isBot: Boolean,
        fromPush: Boolean,
    ): OperatorScreenComponent {
        // While a component is held, later calls return it and ignore their arguments, so a
        // different operatorId, dialogId or flag has no effect.
        if (component == null) {
            val newComponent =
                OperatorScreenComponent.Initializer.init(sessionComponent, operatorId, dialogId, isBot, fromPush)
            // Register the component's stores before publishing it
            for (store in newComponent.stores()) {
                stores.add(store)
            }
            component = newComponent
        }
        return component ?: error("Operator profile component not initialized")
    }

    /**
     * Lists the stores that get registers, which here is only the profile store.
     */
    override fun OperatorScreenComponent.stores(): List<Store<*, *, *>> =
        listOf(operatorProfileStore())
}
