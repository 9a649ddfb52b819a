/*
 * Holds a lazily assigned component and a list of stores; destroy nulls the component and disposes
 * each listed store.
 */
package ru.telvoro.brivilix3.di

import com.arkivanov.mvikotlin.core.store.Store

open class ScopedComponent<T : Any> {

    val stores = mutableListOf<Store<*, *, *>>()

    var component: T? = null

    fun destroy() {
        component = null
        stores.forEach { it.dispose() }
    }

    open fun T.stores(): List<Store<*, *, *>> = mutableListOf()
}
