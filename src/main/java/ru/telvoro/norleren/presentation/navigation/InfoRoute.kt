/*
 * A serializable navigation route that carries InfoParams. Its serial name is fixed, so the
 * encoded form does not depend on the class's own name. toString prints it as Info(params=...).
 */
package ru.telvoro.norleren.presentation.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.norleren.presentation.model.InfoParams
import ru.telvoro.norleren.presentation.navigation.Route

@Serializable
@SerialName("ru.telvoro.norleren.presentation.navigation.Route.Info")
data class InfoRoute(val params: InfoParams) : Route {
    override fun toString(): String = "Info(params=$params)"
}
