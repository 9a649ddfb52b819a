/*
 * Exposes an untyped login state flow alongside a logout command.
 */
package ru.telvoro.session.domain

import app.flow.Flow2

interface LoginManager {

    val loginState: Flow2<*>

    fun logout()
}
