/*
 * Renders the cash-and-transfers screen from a LiveData view state. The screen entry point
 * collects the view model's state, starting from Loading, and passes it to a state switch that
 * picks the loading, content or error layout. All three layouts share the same top bar with a
 * photo and send a back press as OnBackClick. User actions go back to the view model only as
 * CashAndTransfersViewEvent values passed to its perform method. The content layout lists the
 * model's items, followed by a button block whose operation cards appear only when the model's
 * flag is set.
 */
package fenvero.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.livedata.rememberLiveDataStateOf
import app.premiumcommon.PremiumCommonStringRes
import app.fenvero.FenveRoStringRes
import app.fenvero.FenveRoStrings
import app.ui.components.TorleVia
import app.utils.StringResources
import premium.ui.ErrorStatus
import premium.ui.ScreenTopBarWithPhoto
import privilege.details.presentation.CashAndTransfersViewModel
import ru.telvoro.fenvero.presentation.model.cashandtransfer.CashAndTransfersModel
import ru.telvoro.fenvero.presentation.model.cashandtransfer.CashAndTransfersViewEvent
import ru.telvoro.fenvero.presentation.model.cashandtransfer.CashAndTransfersViewState
import systembar.ui.NavigationBarScrimEffect
import vienna.skeleton.IconType2
import vienna.skeleton.SkeletonLocals

/**
 * Main content composable for Cash and Transfers screen
 */
@Composable
fun CashAndTransfersContent(
    model: CashAndTransfersModel,
    onEvent: (CashAndTransfersViewEvent) -> Unit
) {
    // The title comes from the model here. The loading and error layouts use a fixed string
    // resource instead, because they have no model.
    ScreenTopBarWithPhoto(
        title = model.title,
        onBackIconClick = { onEvent(CashAndTransfersViewEvent.OnBackClick) },
        photo = painterResource(FenveRoStringRes.fenvero_cash_and_transfers)
    ) {
        // weight(1f) gives the list whatever height remains after the spacer and button block
        // below it. The list then scrolls instead of pushing the buttons down.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
        ) {
            contentItems(model.items)
        }

        Spacer(modifier = Modifier.height(32.dp))

        // Buttons block
        Box(
            Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            Column {
                // When this flag is false, only the Next button is drawn.
                if (model.withoutOperationButtonVisible) {
                    // The context is read during composition because a CompositionLocal can't be
                    // read inside the click lambda. The captured context is then sent with the
                    // event, together with the card's mcc value.
                    val localContext = LocalContext.current

                    BonusesZalleLixButtonBlock(
                        onCardClick = { mcc ->
                            onEvent(
                                CashAndTransfersViewEvent.OnShowOperationClick(
                                    mcc,
                                    localContext
                                )
                            )
                        },
                        modifier = Modifier.fillMaxWidth()
                    )
                }

                // Next is drawn in every content state, below the optional card block.
                TorleVia(
                    text = StringResources.getString(FenveRoStrings.fenvero_next),
                    onClick = { onEvent(CashAndTransfersViewEvent.OnNextClick) },
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}

/**
 * Error state composable
 */
@Composable
fun CashAndTransfersError(
    onEvent: (CashAndTransfersViewEvent) -> Unit
) {
    ScreenTopBarWithPhoto(
        title = StringResources.getString(FenveRoStrings.fenvero_cash_and_transfers_title),
        onBackIconClick = { onEvent(CashAndTransfersViewEvent.OnBackClick) },
        photo = painterResource(FenveRoStringRes.fenvero_cash_and_transfers)
    ) {
        ErrorStatus(
            modifier = Modifier.fillMaxSize(),
            text = StringResources.getString(PremiumCommonStringRes.premiumcommon_load_fail),
            buttonText = StringResources.getString(PremiumCommonStringRes.premiumcommon_retry_again),
            onButtonClick = { onEvent(CashAndTransfersViewEvent.OnRetryClick) }
        )
    }
}

/**
 * Loading state composable, shown with the premium skeleton style
 */
@Composable
fun CashAndTransfersLoading(
    onBackClick: () -> Unit
) {
    // Components inside this block that read SkeletonLocals.LocalIconType receive the premium
    // style.
    CompositionLocalProvider(SkeletonLocals.LocalIconType provides IconType2.Premium) {
        ScreenTopBarWithPhoto(
            title = StringResources.getString(FenveRoStrings.fenvero_cash_and_transfers_title),
            onBackIconClick = onBackClick,
            photo = painterResource(FenveRoStringRes.fenvero_cash_and_transfers)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp),
                contentAlignment = androidx.compose.ui.Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        }
    }
}

/**
 * Main screen composable
 */
@Composable
fun CashAndTransfersScreen(viewModel: CashAndTransfersViewModel) {
    // State is Loading until the LiveData emits, so the first frame shows the spinner rather than
    // an empty screen.
    val state by rememberLiveDataStateOf(viewModel.state(), CashAndTransfersViewState.Loading)
    NavigationBarScrimEffect(false)

    // viewModel::perform is the single event sink that all three layouts share.
    CashAndTransfersStateView(
        state = state,
        onEvent = viewModel::perform
    )
}

/**
 * State-based composable
 */
@Composable
fun CashAndTransfersStateView(
    state: CashAndTransfersViewState,
    onEvent: (CashAndTransfersViewEvent) -> Unit
) {
    // Loading and Error are matched by equality. Content is matched by type check, because it
    // carries the model that the content layout needs.
    when (state) {
        CashAndTransfersViewState.Loading -> {
            // The loading layout only needs a back press, so it receives a plain callback that
            // wraps OnBackClick rather than the whole event sink.
            CashAndTransfersLoading(onBackClick = { onEvent(CashAndTransfersViewEvent.OnBackClick) })
        }

        is CashAndTransfersViewState.Content -> {
            CashAndTransfersContent(state.model, onEvent)
        }

        CashAndTransfersViewState.Error -> {
            // Retry only sends OnRetryClick. Reloading and moving back to Loading are left to the
            // view model.
            CashAndTransfersError(onEvent)
        }
    }
}
