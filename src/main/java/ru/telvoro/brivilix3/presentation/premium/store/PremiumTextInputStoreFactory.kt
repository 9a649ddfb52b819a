/*
 * Holds the dependencies for the premium text-input store, along with its private Action and Msg
 * types and the typing-check interval. create hands this object to PremiumTextInputStoreImpl,
 * which reads the repository, network checker and dispatchers from it. The bootstrapper emits
 * Action. The executor turns intents and actions into Msg values, which the reducer alone applies
 * to State.
 */
package ru.telvoro.brivilix3.presentation.premium.store

import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.SessionScope
import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.domain.repository.MessageDraftRepository
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider
import ru.telvoro.brivilix3.domain.tools.NetworkStateChecker

@SessionScope
class PremiumTextInputStoreFactory @Inject constructor(
    internal val storeFactory: StoreFactory,
    internal val messageDraftRepository: MessageDraftRepository,
    internal val networkStateChecker: NetworkStateChecker,
    internal val dispatchers: DispatchersProvider
) {

    /**
     * When autoInit is false, the caller has to call init() on the returned store before the
     * bootstrapper runs.
     */
    fun create(autoInit: Boolean = true): PremiumTextInputStore =
        PremiumTextInputStoreImpl(this, autoInit)

    internal sealed interface Action {
        data object RestoreMessageDraft : Action
    }

    internal sealed interface Msg {
        class TextChanged(
            val text: String
        ) : Msg
        data object TextCleared : Msg
        data class MessageQuoted(
            val message: MessageItem?
        ) : Msg
        class MessageDraftRestored(
            val draft: String
        ) : Msg
        /**
         * Records the text that the ticker last saw, so that the next tick can tell whether the
         * input changed.
         */
        data class UserTypedNewText(
            val text: String
        ) : Msg
    }

    internal companion object {
        /**
         * Tick period for observeTypedText, so the input is checked every 10 seconds.
         */
        const val TYPING_DEBOUNCE_MS = 10_000L
    }
}
