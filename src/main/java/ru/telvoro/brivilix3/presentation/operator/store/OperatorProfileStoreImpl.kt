/*
 * Builds an MVIKotlin store for a screen that shows an operator or bot profile and collects a
 * positive or negative rating, with optional chips and free text. On init, the bootstrapper picks
 * a load action by target type. The executor turns each intent into messages for the reducer, or
 * into actions that launch coroutines for loading and sending. The reducer is the only place State
 * changes. All work runs on the main dispatcher, so a message dispatched in a handler is already
 * reduced by the next state() read, and several handlers rely on that order. Configuration, target
 * and operatorId are read from the shared factory throughout.
 */
package ru.telvoro.brivilix3.presentation.operator.store

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.utils.ExperimentalMviKotlinApi
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapperScope
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import com.arkivanov.mvikotlin.extensions.coroutines.ExecutorBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.coroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.coroutineExecutorFactory
import kotlinx.coroutines.launch
import ru.telvoro.brivilix3.domain.model.chip.RatingChipType
import ru.telvoro.brivilix3.framework.extension.appendCustomComment
import ru.telvoro.brivilix3.framework.extension.toggle
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.operator.model.OperatorFeedbackType
import ru.telvoro.brivilix3.presentation.operator.model.OperatorProfileState.ASK_ISSUE_RESOLVED
import ru.telvoro.brivilix3.presentation.operator.model.OperatorProfileState.LOADING
import ru.telvoro.brivilix3.presentation.operator.model.OperatorProfileState.LOADING_FAILED
import ru.telvoro.brivilix3.presentation.operator.model.OperatorProfileState.NEGATIVE_FEEDBACK_DONE
import ru.telvoro.brivilix3.presentation.operator.model.OperatorProfileState.NEGATIVE_FEEDBACK_SUGGEST
import ru.telvoro.brivilix3.presentation.operator.model.OperatorProfileState.NOT_RATED
import ru.telvoro.brivilix3.presentation.operator.model.OperatorProfileState.POSITIVE_FEEDBACK_DONE
import ru.telvoro.brivilix3.presentation.operator.model.OperatorProfileState.POSITIVE_FEEDBACK_SUGGEST
import ru.telvoro.brivilix3.presentation.operator.model.OperatorProfileState.RATING_NOT_AVAILABLE
import ru.telvoro.brivilix3.presentation.operator.model.fromPush
import ru.telvoro.brivilix3.presentation.operator.model.isBot
import ru.telvoro.brivilix3.presentation.operator.store.OperatorProfileStore.Intent
import ru.telvoro.brivilix3.presentation.operator.store.OperatorProfileStore.State
import ru.telvoro.brivilix3.presentation.operator.store.OperatorProfileStoreFactory.Action
import ru.telvoro.brivilix3.presentation.operator.store.OperatorProfileStoreFactory.Msg

/**
 * Delegates the whole Store interface to the store built by the factory's storeFactory, with
 * actions and messages typed as Any. When autoInit is false, the caller must call init() before
 * the bootstrapper runs and profile loading starts.
 */
@OptIn(ExperimentalMviKotlinApi::class)
internal class OperatorProfileStoreImpl(
    factory: OperatorProfileStoreFactory,
    autoInit: Boolean,
) : OperatorProfileStore,
    Store<Intent, State, FeatureNews> by factory.storeFactory.create<Intent, Any, Any, State, FeatureNews>(
        autoInit = autoInit,
        initialState = State(),
        bootstrapper = coroutineBootstrapper(factory.dispatchers.main) {
            bootstrap(factory, this)
        },
        executorFactory = coroutineExecutorFactory(factory.dispatchers.main) {
            configureExecutor(factory, this)
        },
        reducer = { msg -> reduce(factory, this, msg) }
    )
{

    // The executor, reducer and bootstrapper logic are plain functions that take factory and scope
    // explicitly, because the constructor's delegation expression calls them before any instance
    // exists and so cannot reach instance members.
    private companion object {
        fun configureExecutor(
            factory: OperatorProfileStoreFactory,
            executorFactory: ExecutorBuilder<Intent, Any, State, Any, FeatureNews>
        ) {
            // Intents that only change local state map straight to messages, while the click
            // handlers also need factory for the target type and for loading.
            executorFactory.onIntent<Intent.HandleEnteredFeedback> { handleEnteredFeedback(this, it) }
            executorFactory.onIntent<Intent.HandleSelectedChip> { handleSelectedChip(this, it) }
            executorFactory.onIntent<Intent.HandleClickPositive> { handleClickPositive(factory, this, it) }
            executorFactory.onIntent<Intent.HandleClickNegative> { handleClickNegative(factory, this, it) }
            executorFactory.onIntent<Intent.HandleTextFeedbackDone> { handleTextFeedbackDone(this, it) }
            executorFactory.onIntent<Intent.HandleBackPressed> { handleBackPressed(this, it) }
            executorFactory.onIntent<Intent.HandleClickSend> { handleClickSend(factory, this, it) }
            executorFactory.onIntent<Intent.HandleIssueResolved> { handleIssueResolved(this, it) }
            // Actions come either from the bootstrapper (the two loads) or from handleClickSend
            // via forward (the four sends), and each one launches a coroutine.
            executorFactory.onAction<Action.LoadOperatorInfo> { loadOperatorInfo(factory, this, it) }
            executorFactory.onAction<Action.LoadBotInfo> { loadBotInfo(factory, this, it) }
            executorFactory.onAction<Action.SendPositiveRatingOperator> { sendPositiveRatingOperator(factory, this, it) }
            executorFactory.onAction<Action.SendNegativeRatingOperator> { sendNegativeRatingOperator(factory, this, it) }
            executorFactory.onAction<Action.SendPositiveRatingBot> { sendPositiveRatingBot(factory, this, it) }
            executorFactory.onAction<Action.SendNegativeRatingBot> { sendNegativeRatingBot(factory, this, it) }
        }

        /**
         * Maps a message to the next State without side effects; a message of any other type
         * returns the state unchanged. It only reads factory's config and target flags.
         */
        fun reduce(
            factory: OperatorProfileStoreFactory,
            state: State,
            msg: Any
        ): State {
            // On a completed load, name falls back to firstName when displayName is empty.
            // profileState becomes ASK_ISSUE_RESOLVED only when the new-flow feature, a push
            // target and authorization all hold, and NOT_RATED otherwise.
            return when(msg) {
                is Msg.ProfileLoadingStarted -> state.copy(profileState = LOADING)
                is Msg.ProfileLoadingCompleted -> state.copy(
                    name = if (msg.profile.displayName.isNotEmpty()) msg.profile.displayName else msg.profile.firstName,
                    title = msg.profile.title,
                    avatar = msg.profile.avatarUrl,
                    profileState = when {
                        // The new rating flow first asks whether the issue was resolved
                        factory.config.features.useNewRateOperatorFlow && factory.target.fromPush && factory.config.authorized -> ASK_ISSUE_RESOLVED
                        else -> NOT_RATED
                    },
                    isBot = msg.profile.isBot
                )
                is Msg.ProfileLoadingFailed -> state.copy(profileState = LOADING_FAILED)
                is Msg.FeedbackChipsLoaded -> state.copy(feedbackChips = msg.chips, profileState = when(state.feedbackType) {
                    // Chip loading is launched after the button message, so feedbackType is
                    // already POSITIVE or NEGATIVE here; any other value falls to the negative
                    // suggestion.
                    OperatorFeedbackType.POSITIVE -> POSITIVE_FEEDBACK_SUGGEST
                    else -> NEGATIVE_FEEDBACK_SUGGEST
                })
                is Msg.FeedbackTextEntered -> state.copy(feedbackText = msg.text)
                is Msg.FeedbackChipSelected -> state.copy(feedbackChips = state.feedbackChips.toggle(msg.index))
                is Msg.PositiveButtonClicked -> state.copy(
                    shouldHandleBackPressed = true,
                    feedbackType = OperatorFeedbackType.POSITIVE
                )
                is Msg.NegativeButtonClicked -> state.copy(
                    shouldHandleBackPressed = true,
                    feedbackType = OperatorFeedbackType.NEGATIVE
                )
                is Msg.FeedbackInputRequested -> state.copy(
                    textInputActive = true
                )
                is Msg.FeedbackInputDone -> state.copy(
                    feedbackChips = state.feedbackChips.appendCustomComment(state.feedbackText),
                    textInputActive = false
                )
                is Msg.BackButtonClicked -> when {
                    // Back from NOT_RATED with the flag set returns to the issue question and
                    // clears the flag, so the next back falls through to the later branches.
                    // Example: IssueResolved from ASK_ISSUE_RESOLVED gives NOT_RATED with the flag
                    // true, and back then gives ASK_ISSUE_RESOLVED with the flag false.
                    state.profileState == NOT_RATED && state.shouldHandleBackPressed -> state.copy(
                        shouldHandleBackPressed = false,
                        profileState = ASK_ISSUE_RESOLVED
                    )
                    // Otherwise an open text input is closed first, keeping the typed text and
                    // feedback type. Only when neither earlier case holds is the rating reset to
                    // NOT_RATED, with empty text and no type, and the flag re-armed exactly when
                    // the new flow applies.
                    state.textInputActive -> state.copy(
                        textInputActive = false,
                    )
                    else -> state.copy(
                        shouldHandleBackPressed = factory.config.features.useNewRateOperatorFlow && factory.target.fromPush && factory.config.authorized,
                        feedbackText = "",
                        feedbackType = OperatorFeedbackType.NOT_SELECTED,
                        profileState = NOT_RATED
                    )
                }
                is Msg.SendButtonClicked -> state.copy(
                    shouldHandleBackPressed = false
                )
                is Msg.RatingRequestFired -> state.copy(
                    ratingRequestActive = true
                )
                is Msg.RatingSent -> state.copy(
                    ratingRequestActive = false, feedbackText = "",
                    profileState = when (state.feedbackType) {
                        // A successful send ends in the DONE state for the chosen type, and any
                        // other type maps to RATING_NOT_AVAILABLE. This branch and RatingFailed
                        // both clear ratingRequestActive, which lets handleClickSend send again.
                        OperatorFeedbackType.POSITIVE -> POSITIVE_FEEDBACK_DONE
                        OperatorFeedbackType.NEGATIVE -> NEGATIVE_FEEDBACK_DONE
                        else -> RATING_NOT_AVAILABLE
                    }
                )
                is Msg.RatingFailed -> state.copy(ratingRequestActive = false, profileState = RATING_NOT_AVAILABLE)
                is Msg.IssueResolved -> state.copy(profileState = NOT_RATED, shouldHandleBackPressed = true)
                else -> state
            }
        }

        /**
         * Picks the initial load: LoadBotInfo for a bot target, otherwise LoadOperatorInfo with
         * the factory's operatorId.
         */
        fun bootstrap(factory: OperatorProfileStoreFactory, scope: CoroutineBootstrapperScope<Any>) {
            when {
                factory.target.isBot() -> {
                    scope.dispatch(Action.LoadBotInfo)
                }
                else -> {
                    scope.dispatch(Action.LoadOperatorInfo(factory.operatorId))
                }
            }
        }

        /**
         * Forwards one of four send actions, chosen by target kind and feedback type and carrying
         * the current chips. It forwards nothing while a request is active or when no feedback
         * type is chosen.
         */
        fun handleClickSend(
            factory: OperatorProfileStoreFactory,
            scope: CoroutineExecutorScope<State, Any, Any, FeatureNews>,
            intent: Intent.HandleClickSend
        ) {
            // Dispatched first, so shouldHandleBackPressed is already cleared when the state()
            // reads below run.
            scope.dispatch(OperatorProfileStoreFactory.Msg.SendButtonClicked)

            // ratingRequestActive blocks a second tap while a request is in flight; the reducer
            // sets it on RatingRequestFired and clears it on RatingSent or RatingFailed.
            val sendPositiveFeedback = !scope.state().ratingRequestActive && scope.state().feedbackType == OperatorFeedbackType.POSITIVE
            val sendNegativeFeedback = !scope.state().ratingRequestActive && scope.state().feedbackType == OperatorFeedbackType.NEGATIVE

            // With NOT_SELECTED both flags are false, no branch matches and nothing is sent.
            // Example: a bot target with NEGATIVE and no active request picks
            // SendNegativeRatingBot.
            when {
                !factory.target.isBot() && sendPositiveFeedback -> scope.forward(Action.SendPositiveRatingOperator(scope.state().feedbackChips))
                !factory.target.isBot() && sendNegativeFeedback -> scope.forward(Action.SendNegativeRatingOperator(scope.state().feedbackChips))
                factory.target.isBot() && sendPositiveFeedback -> scope.forward(Action.SendPositiveRatingBot(scope.state().feedbackChips))
                factory.target.isBot() && sendNegativeFeedback -> scope.forward(Action.SendNegativeRatingBot(scope.state().feedbackChips))
            }
        }

        /**
         * Launches the operator profile load as a coroutine in the executor scope, which is
         * cancelled when the store is disposed.
         */
        fun loadOperatorInfo(
            factory: OperatorProfileStoreFactory,
            scope: CoroutineExecutorScope<State, Any, Any, FeatureNews>,
            action: Action.LoadOperatorInfo
        ) {
            scope.launch { scope.loadOperatorProfile(factory) }
        }

        /**
         * Same as loadOperatorInfo, but for the bot profile.
         */
        fun loadBotInfo(factory: OperatorProfileStoreFactory, scope: CoroutineExecutorScope<State, Any, Any, FeatureNews>, action: Action.LoadBotInfo) {
            scope.launch { scope.loadBotProfile(factory) }
        }

        /**
         * Each of the four send handlers launches one coroutine that hands the action, with the
         * chip list captured at send time, to the matching rate function.
         */
        fun sendNegativeRatingBot(
            factory: OperatorProfileStoreFactory,
            scope: CoroutineExecutorScope<State, Any, Any, FeatureNews>,
            action: Action.SendNegativeRatingBot
        ){
            scope.launch { rateNegativeBot(scope, factory, action) }
        }

        fun sendPositiveRatingBot(
            factory: OperatorProfileStoreFactory,
            scope: CoroutineExecutorScope<State, Any, Any, FeatureNews>,
            action: Action.SendPositiveRatingBot
        ){
            scope.launch {
                ratePositiveBot(scope, factory, action)
            }
        }

        fun sendNegativeRatingOperator(
            factory: OperatorProfileStoreFactory,
            scope: CoroutineExecutorScope<State, Any, Any, FeatureNews>,
            action: Action.SendNegativeRatingOperator
        ) {
            scope.launch { rateNegativeOperator(scope, factory, action) }
        }

        fun sendPositiveRatingOperator(
            factory: OperatorProfileStoreFactory,
            scope: CoroutineExecutorScope<State, Any, Any, FeatureNews>,
            action: Action.SendPositiveRatingOperator
        ){
            scope.launch { ratePositiveOperator(scope, factory, action) }
        }

        /**
         * Records the positive choice before launching chip loading, so FeedbackChipsLoaded is
         * reduced with feedbackType already POSITIVE and shows POSITIVE_FEEDBACK_SUGGEST.
         */
        fun handleClickPositive(factory: OperatorProfileStoreFactory, scope: CoroutineExecutorScope<State, Any, Any, FeatureNews>, intent: Intent.HandleClickPositive) {
            scope.dispatch(OperatorProfileStoreFactory.Msg.PositiveButtonClicked)
            scope.launch { LoadFeedbackChips(factory, scope)() }
        }

        /**
         * Negative counterpart: it sets NEGATIVE and arms back handling, then loads chips, which
         * leads to NEGATIVE_FEEDBACK_SUGGEST.
         */
        fun handleClickNegative(factory: OperatorProfileStoreFactory, scope: CoroutineExecutorScope<State, Any, Any, FeatureNews>, intent: Intent.HandleClickNegative){
            scope.dispatch(OperatorProfileStoreFactory.Msg.NegativeButtonClicked)
            scope.launch { scope.loadFeedbackChips(factory) }
        }

        /**
         * All back-press logic lives in the reducer's BackButtonClicked branch, which reads the
         * current state to pick the step.
         */
        fun handleBackPressed(scope: CoroutineExecutorScope<State, Any, Any, FeatureNews>, intent: Intent.HandleBackPressed) {
            scope.dispatch(OperatorProfileStoreFactory.Msg.BackButtonClicked)
        }

        /**
         * Stores each text change; the text only becomes a chip when FeedbackInputDone appends it.
         */
        fun handleEnteredFeedback(scope: CoroutineExecutorScope<State, Any, Any, FeatureNews>, intent: Intent.HandleEnteredFeedback){
            scope.dispatch(OperatorProfileStoreFactory.Msg.FeedbackTextEntered(intent.text))
        }

        /**
         * Folds feedbackText into the chip list through appendCustomComment and closes the input.
         * feedbackText itself stays until a reset or a successful send clears it.
         */
        fun handleTextFeedbackDone(scope: CoroutineExecutorScope<State, Any, Any, FeatureNews>,intent: Intent.HandleTextFeedbackDone){
            scope.dispatch(OperatorProfileStoreFactory.Msg.FeedbackInputDone)
        }

        /**
         * Toggles the chip by index, then opens text input when the chip carrying that index has
         * CUSTOM type.
         */
        fun handleSelectedChip(scope: CoroutineExecutorScope<State, Any, Any, FeatureNews>, intent: Intent.HandleSelectedChip){
            scope.dispatch(OperatorProfileStoreFactory.Msg.FeedbackChipSelected(intent.index))
            // Chips are matched by their own index field, not by list position. If no chip has
            // that index the lookup yields null and no input is requested. The check runs after
            // the toggle has been reduced.
            if (scope.state().feedbackChips.firstOrNull { it.index == intent.index }?.type == RatingChipType.CUSTOM) {
                scope.dispatch(OperatorProfileStoreFactory.Msg.FeedbackInputRequested)
            }
        }

        /**
         * Moves from the issue question to NOT_RATED with back handling armed, so a back press
         * returns to the question.
         */
        fun handleIssueResolved(scope: CoroutineExecutorScope<State, Any, Any, FeatureNews>, intent: Intent.HandleIssueResolved) {
            scope.dispatch(OperatorProfileStoreFactory.Msg.IssueResolved)
        }
    }
}
