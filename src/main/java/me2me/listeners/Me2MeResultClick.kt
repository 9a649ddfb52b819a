/*
 * Passes button taps of Me2MeTransactionResultFragment to its view model: index 0 sends
 * SingletonViewEvent and any other index sends OtherViewEvent.
 */
package me2me.listeners

import android.view.View
import me2me.result.OtherViewEvent
import me2me.result.SingletonViewEvent
import ru.telvoro.a2a.presentation.ui.fragment.me2me.Me2MeTransactionResultFragment

/**
 * Лямбда типа (View) -> Unit
 * Передаёт во ViewModel событие нажатия кнопки Me2MeTransactionResultFragment.
 */
public class Me2MeResultClick(
    private val fragment: Me2MeTransactionResultFragment,
    private val index: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // A non-View argument, including null, makes this cast throw before any event is sent.
        p1 as View
        with(fragment) {
            when(index) {
                0 -> {
                    viewModel.value.handleViewEvent(SingletonViewEvent)
                }
                else -> {
                    viewModel.value.handleViewEvent(OtherViewEvent)
                }
            }
        }

    }

}
