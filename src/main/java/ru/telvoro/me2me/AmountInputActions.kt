/*
 * Contract for amount input: bound to a Me2MeFragment, it sets a message with an input state,
 * validates an amount and renders Compose content.
 */
package ru.telvoro.me2me

import androidx.compose.runtime.Composable
import ru.telvoro.me2me.presentation.ui.fragment.Me2MeFragment

interface AmountInputActions {
    fun bindFragment(fragment: Me2MeFragment)
    fun setInputState(message: String, state: InputState)
    suspend fun validateAmount(amount: Double): Any?
    @Composable
    fun renderContent()

    enum class InputState {
        DEFAULT,
        ERROR,
        HELPER
    }
}
