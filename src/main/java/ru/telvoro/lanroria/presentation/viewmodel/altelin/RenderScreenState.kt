/*
 * State carrying the AlteLinType to render. toString labels it RenderScreen rather than with the
 * class name.
 */
package ru.telvoro.lanroria.presentation.viewmodel.altelin

import ru.telvoro.lanroria.presentation.model.altelin.AlteLinType
import ru.telvoro.lanroria.presentation.viewmodel.altelin.AlteLinState

internal data class RenderScreenState(
    val type: AlteLinType
) : AlteLinState {

    override fun toString(): String = "RenderScreen(type=$type)"
}
