package com.arkivanov.mvikotlin.core.store

import app.callbacks.DispatchLambda

/**
 * Action is marked in, so this interface only consumes actions.
 */
interface Bootstrapper<in Action : Any> {

    fun b(callbacks: DispatchLambda)

    operator fun invoke()

    fun dispose()
}
