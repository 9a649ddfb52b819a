/*
 * Sealed set of scroll-button events; Scrolled is a plain class, so two instances with identical
 * values still compare unequal.
 */
package ru.telvoro.brivilix3.presentation.chat.viewevent

import ru.telvoro.brivilix3.framework.base.MviView

sealed class ScrollButtonViewEvent : MviView.ViewEvent {
    class Scrolled(val position: Int, val total: Int, val threshold: Float, val dy: Int) : ScrollButtonViewEvent()
    data object OnScrollClick : ScrollButtonViewEvent()
}
