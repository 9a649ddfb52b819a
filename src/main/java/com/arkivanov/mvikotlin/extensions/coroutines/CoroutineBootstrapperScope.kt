/*
 * Coroutine scope for a bootstrapper that can also dispatch actions.
 */
package com.arkivanov.mvikotlin.extensions.coroutines

import kotlinx.coroutines.CoroutineScope

interface CoroutineBootstrapperScope<in Action : Any> : CoroutineScope {

    fun dispatch(action: Action)
}
