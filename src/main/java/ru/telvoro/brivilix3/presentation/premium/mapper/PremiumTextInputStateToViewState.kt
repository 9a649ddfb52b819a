/*
 * Builds the text-input view state from the store state by copying inputFieldText into currentText
 * and passing quotedMessage through; the mapping is one-to-one and holds no state of its own.
 */
package ru.telvoro.brivilix3.presentation.premium.mapper

import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.presentation.premium.store.PremiumTextInputStore
import ru.telvoro.brivilix3.presentation.premium.viewstate.PremiumTextInputViewState

@ScreenScope
class PremiumTextInputStateToViewState @Inject constructor() :
    Function1<PremiumTextInputStore.State, PremiumTextInputViewState> {
    override fun invoke(state: PremiumTextInputStore.State): PremiumTextInputViewState {
        return PremiumTextInputViewState(
            currentText = state.inputFieldText,
            quotedMessage = state.quotedMessage
        )
    }
}
