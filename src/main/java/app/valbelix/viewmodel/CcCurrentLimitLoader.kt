/*
 * Loads a credit card's current limit into the view model and publishes the first screen state,
 * and keeps a scroll offset in step with measured layout heights. loadCurrentLimit shows progress,
 * checks the card type and whether a limit change is available through ccCardInteractor, and
 * stores the fetched limit in currentLimitModel. It then emits ValbeLixState.Initial, or calls
 * showErrorState if any step threw or no limit came back. syncContentOffset turns two height
 * states into a remaining-space offset and animates the scroll state to each settled value.
 */
package app.valbelix.viewmodel

import android.content.res.Configuration
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import app.compose6.ScrollState
import app.navbar.ClampedAnimatedState
import valbelix.bridge.ChangeLimitStrings
import com.bumptech.glide.c_2
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardType
import ru.telvoro.valbelix.domain.entity.CcCurrentLimitRequest
import ru.telvoro.valbelix.presentation.model.ValbeLixState

internal suspend fun ValbeLixViewModel.loadCurrentLimit(card: Card) {
    router.showProgress(true)
    runCatching {
        // A failed check throws IllegalStateException, which runCatching turns into the onFailure
        // branch, so a non-credit card ends in the error state.
        check(card.typeId == CardType.CREDIT) {
            "Card should be credit."
        }
        check(ccCardInteractor.fetchCardLimit(card.account.cba)) {
            "Change limit is not available."
        }
        // The interactor may return null here without throwing, so null is tested again in
        // onSuccess.
        currentLimitModel = ccCardInteractor.getCurrentLimit(
            CcCurrentLimitRequest(
                cba = card.account.cba,
                cardId = card.accountId,
            )
        )
    }.onFailure { throwable ->
        showErrorState()
    }.onSuccess {
        // Progress is turned off on this branch only; both failure paths leave it to
        // showErrorState.
        if (currentLimitModel != null) {
            router.showProgress(false)
            state.m(
                ValbeLixState.Initial(
                    title = resourceManager.getString(ChangeLimitStrings.valbelix_title),
                    cardDetails = card,
                    currentLimit = currentLimitModel!!,
                )
            )
        } else {
            showErrorState()
        }
    }
}

internal suspend fun syncContentOffset(
    contentHeightState: State<Float>,
    footerHeightState: State<Float>,
    configuration: Configuration,
    topPadding: Int,
    offsetState: MutableFloatState,
    scrollState: ScrollState,
    animatedState: ClampedAnimatedState,
) {
    // Both heights are combined and debounced so the offset is recalculated only once the layout settles
    val debouncedOffset = c_2.w(
        combine(
            snapshotFlow { contentHeightState.value },
            snapshotFlow { footerHeightState.value },
        ) { contentHeight, footerHeight ->
            offsetState.floatValue =
                configuration.screenHeightDp - topPadding - contentHeight - footerHeight
            offsetState.floatValue
        },
        100L,
    )
    // collectLatest cancels an animation still running when a newer offset arrives, so only the
    // latest offset is animated to completion.
    debouncedOffset.collectLatest { offset ->
        animatedState.animateTo(scrollState, offset as Float)
    }
}
