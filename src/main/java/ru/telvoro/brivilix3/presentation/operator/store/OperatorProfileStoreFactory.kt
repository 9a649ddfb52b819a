/*
 * Holds the dependencies and per-screen parameters (operator id, dialog id, navigation target)
 * that an operator profile store needs, and builds that store on request. create hands the factory
 * itself to OperatorProfileStoreImpl, so the store reads these internal fields directly. Msg lists
 * the state-change messages: profile loading, button presses, feedback text and chip input, and
 * the outcome of sending a rating. Action lists the loading and rating-send actions.
 */
package ru.telvoro.brivilix3.presentation.operator.store

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.coroutineExecutorFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.telvoro.brivilix3.ChatConfig
import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.domain.model.basic.ChatUser
import ru.telvoro.brivilix3.domain.model.chip.RatingChip
import ru.telvoro.brivilix3.domain.repository.UserProfileRepository
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider
import ru.telvoro.brivilix3.domain.tools.RatingChipsProvider
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.operator.model.ProfileNavigationTarget

/**
 * The fields are internal so the store implementation in the same module can read them through the
 * factory reference.
 */
@ScreenScope
class OperatorProfileStoreFactory @Inject constructor(
    internal val storeFactory: StoreFactory,
    internal val repository: UserProfileRepository,
    internal val chipsProvider: RatingChipsProvider,
    internal val dispatchers: DispatchersProvider,
    internal val config: ChatConfig,
    internal val operatorId: String,
    internal val dialogId: Long,
    internal val target: ProfileNavigationTarget
) {

    /**
     * Each call builds a new store instance; autoInit is passed on unchanged and is not used by
     * the factory itself.
     */
    fun create(autoInit: Boolean = true): OperatorProfileStore {
        // The store is OperatorProfileStoreImpl, which handles every intent and action.
        return OperatorProfileStoreImpl(this, autoInit)
    }

    /**
     * Msg is a plain interface, not sealed, so a when over it cannot be exhaustive and needs an
     * else branch.
     */
    interface Msg {

        data object ProfileLoadingStarted : Msg

        class ProfileLoadingCompleted(
            val profile: ChatUser
        ) : Msg

        data object ProfileLoadingFailed : Msg

        data object PositiveButtonClicked : Msg

        data object NegativeButtonClicked : Msg

        data object SendButtonClicked : Msg

        data object BackButtonClicked : Msg

        class FeedbackTextEntered(
            val text: String
        ) : Msg

        class FeedbackChipsLoaded(
            val chips: List<RatingChip>
        ) : Msg

        /**
         * The message carries only an Int index, not the chip itself.
         */
        class FeedbackChipSelected(
            val index: Int
        ) : Msg

        data object FeedbackInputRequested : Msg

        data object FeedbackInputDone : Msg

        data object RatingRequestFired : Msg

        data object RatingSent : Msg

        data object RatingFailed : Msg

        data object IssueResolved : Msg
    }

    /**
     * Sealed, so a when over Action can be exhaustive. The four send variants split by positive or
     * negative and by operator or bot, and each carries the chosen feedback chips.
     */
    sealed interface Action {

        /**
         * The id is carried in the action rather than read from the factory's operatorId field.
         */
        class LoadOperatorInfo(
            val id: String
        ) : Action

        data object LoadBotInfo : Action

        class SendPositiveRatingOperator(
            val feedback: List<RatingChip>
        ) : Action

        class SendNegativeRatingOperator(
            val feedback: List<RatingChip>
        ) : Action

        class SendPositiveRatingBot(
            val feedback: List<RatingChip>
        ) : Action

        class SendNegativeRatingBot(
            val feedback: List<RatingChip>
        ) : Action
    }

}
