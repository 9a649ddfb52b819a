/*
 * Single stateless view event for a done click, with no data.
 */
package ru.telvoro.solmelin.presentation.model.amount

import ru.telvoro.core.mvvm.CoreViewEvent

internal object LantaLiaDoneClickEvent : CoreViewEvent
