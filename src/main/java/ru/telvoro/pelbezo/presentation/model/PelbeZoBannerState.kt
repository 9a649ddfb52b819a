/*
 * Holds a banner's notification count; hasCounter is true only for counts above zero.
 */
package ru.telvoro.pelbezo.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

data class PelbeZoBannerState(
    val notificationCount: Int = 0,
) : CoreViewState {

    val hasCounter: Boolean = notificationCount > 0
}
