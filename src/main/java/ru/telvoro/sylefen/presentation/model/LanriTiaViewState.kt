/*
 * Models three view states for a screen: loading, a loaded list of entities, or an error with no
 * details attached.
 */
package ru.telvoro.sylefen.presentation.model

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.sylefen.domain.entity.LanriTiaEntity

sealed class LanriTiaViewState : CoreViewState {
    object Loading : LanriTiaViewState()

    data class Faq(
        val lanriTiaList: List<LanriTiaEntity>,
    ) : LanriTiaViewState()

    /**
     * Carries no cause, so every failure looks the same to the view.
     */
    object Error : LanriTiaViewState()
}
