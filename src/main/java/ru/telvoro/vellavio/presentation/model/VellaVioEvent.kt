/*
 * Defines the events the screen sends: back, retry, and clicks that carry the tapped banner or
 * item.
 */
package ru.telvoro.vellavio.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface VellaVioEvent: CoreViewEvent {
    data object BackClick: VellaVioEvent
    data class OnAdvantageBannerClick(val item: VellaVioModel.AdvantageBanner): VellaVioEvent
    data class OnHelpItemClick(val item: VellaVioModel.Item): VellaVioEvent
    data object RetryClick: VellaVioEvent
}
