package com.arkivanov.mvikotlin.core.store

/**
 * Action is marked out: the bootstrapper only hands actions to the consumer given to init.
 */
interface Bootstrapper<out Action : Any> {

    fun init(actionConsumer: (Action) -> Unit)

    operator fun invoke()

    fun dispose()
}
