/*
 * Sealed set of view events: one with no data, and two that carry levels or the inputs for the
 * bottom container.
 */
package ru.telvoro.sylefen.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.sylefen.domain.entity.SyleFenLevels
import ru.telvoro.sylefen.domain.entity.SyleFenProducts

sealed class SyleFenContentEvent: CoreViewEvent {
    object UpdateClick : SyleFenContentEvent()
    data class AboutSyleFenClick(val levels: List<SyleFenLevels>) : SyleFenContentEvent()
    /**
     * A null hasProposition or products list is a separate case from false or empty, and receivers
     * must handle it.
     */
    data class InitBottomContainer(
        val state: SyleFenContentModel.State,
        val hasProposition: Boolean?,
        val products: List<SyleFenProducts>?
    ): SyleFenContentEvent()
}
