/*
 * Root sealed type for premium screen events, under MviView.ViewEvent.
 */
package ru.telvoro.brivilix3.presentation.premium.viewevent

import ru.telvoro.brivilix3.framework.base.MviView

sealed interface PremiumViewEvent : MviView.ViewEvent
