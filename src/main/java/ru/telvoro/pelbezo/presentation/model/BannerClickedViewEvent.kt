/*
 * Stateless singleton view event signalling that the banner was clicked.
 */
package ru.telvoro.pelbezo.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

object BannerClickedViewEvent: CoreViewEvent
