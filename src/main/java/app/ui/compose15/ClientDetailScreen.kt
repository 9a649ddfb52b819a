/*
 * Draws a client detail screen in Compose from a StateUpdate whose stateLce holds a
 * ClientDetailState. ClientDetailRoute collects the view model's state and hands it to
 * ScreenContent, with the view model's perform as the event sink. ScreenContent shows an error
 * screen or the scaffolded content, and sends Start on ON_START. The section composables below
 * take either the shared StateUpdate or a slice of the state. While the lce is loading they draw
 * skeleton or shimmer cells, and once data is present they cast it to ClientDetailState. User
 * input goes back only as ClientDetailEvent values passed to onAction.
 */
package app.ui.compose15

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import clientdetail.ClientDetailContent
import clientdetail.ClientDetailTopBar
import app.clientdetail.ClientDetailViewModel
import clientdetail.SettingsTitle
import clientdetail.TransferForConfirmation
import gartero.ui.util.StateUpdate
import com.bumptech.glide.c_2
import errorview.ErrorScreen
import imageloader.rememberImageBitmap
import lifecycleeffect.OnLifecycleEvent
import ru.telvoro.core.utils.lce.simple.SimpleLceException
import ru.telvoro.cytelix.domain.exception.CancelAgreementException
import ru.telvoro.cytelix.presentation.model.TransactionInfoModel
import ru.telvoro.cytelix.presentation.model.clientdetail.ClientDetailEvent
import ru.telvoro.cytelix.presentation.model.clientdetail.ClientDetailState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.TitleCell
import ru.telvoro.alrazo.compose.widget.cell.title.v1.cellTitle
import ru.telvoro.alrazo.compose.widget.cell.v3.squircle.ViennaSquircleCellContents
import skeleton.SkeletonText
import skeletonwidth.PlaceholderWidth
import squircle.IndicatorDot
import app.squircle.compose.DefaultViennaSquircleColors
import squircle.SquircleIndicator
import squircle.defaultSquircleDimensions
import squircle.placeholderColors
import squircle.squircleShape
import app.ui.colors.SquircleIconModel
import app.ui.colors.SquircleImageModel
import app.ui.colors.ViennaSquircleCell
import theme.LocalViennaTypography
import theme.ViennaColors
import cytelix.R
import ui.cell.CellTitleSizeDefaults
import ui.cell.TitleAndSubtitleContent
import ui.text.MaxLinesText
import garrovo.ShimmerIcon
import garrovo.ViennaSimpleCell
import garrovo.ViennaSimpleCellDefaults
import viennatext.ViennaText

/**
 * Holds no state of its own; every function here is a composable that reads only its parameters
 * and composition locals.
 */
object ClientDetailScreen {

    @Composable
    fun ContentSurface(state: StateUpdate<*>, onAction: (ClientDetailEvent) -> Unit) {
        // The top bar and the body get the same onAction, so events from either reach the same
        // sink.
        Scaffold(
            topBar = { ClientDetailTopBar(onAction) },
            backgroundColor = ViennaColors.backgroundPrimary,
        ) {
            ClientDetailContent(state, onAction)
        }
    }

    @Composable
    fun ScreenContent(
        state: StateUpdate<*>,
        onAction: (ClientDetailEvent) -> Unit,
    ) = with(state.stateLce) {
        // Only the error case is handled here; loading and data both fall through to
        // ContentSurface, so the content composables must draw their own loading state.
        when {
            isError -> {
                // Copying the property into a local lets the `is SimpleLceException` check
                // smart-cast it.
                val rawError = error
                // Unwraps one level: a SimpleLceException with a cause yields that cause, one
                // without a cause yields itself, and any other error is kept unchanged. For
                // example, a SimpleLceException wrapping a CancelAgreementException selects the
                // cancel-protection message below.
                val cause = if (rawError is SimpleLceException) {
                    rawError.cause ?: rawError
                } else {
                    rawError
                }
                // Only CancelAgreementException gets its own message; every other error, including
                // null, falls back to the generic title.
                val titleRes = when (cause) {
                    is CancelAgreementException ->
                        R.string.trust_hand_cancel_protection_error_message
                    else ->
                        R.string.trust_hand_error_title
                }
                // Dismissing sends Back, and retry delegates to the state's own retry with the
                // same event sink.
                ErrorScreen(
                    onDismiss = { onAction(ClientDetailEvent.Back) },
                    retry = { state.retry(onAction) },
                    title = titleRes,
                )
            }

            else -> ContentSurface(state, onAction)
        }

        // Sits outside the when, so Start is sent on ON_START whether the error screen or the
        // content is showing.
        OnLifecycleEvent(Lifecycle.Event.ON_START) {
            onAction(ClientDetailEvent.Start)
        }
    }

    @Composable
    fun ClientDetailRoute(viewModel: ClientDetailViewModel) {
        // While the flow's current value is null the route returns early and draws nothing;
        // collectAsState recomposes it once a non-null state arrives.
        val screenState = viewModel.state().collectAsState().value ?: return
        ScreenContent(screenState, viewModel::perform)
    }

    @Composable
    fun ClientDetailBody(state: StateUpdate<*>) {
        val lce = state.stateLce

        // Shows the header only when data is present; otherwise it shows a skeleton with the same
        // layout.
        if (lce.isData()) {
            // Expects the data to be a ClientDetailState; the cast throws if it is any other type.
            ClientInfoHeader((lce.value() as ClientDetailState).clientInfoState)
        } else {
            LoadingPlaceholder()
        }
    }

    @Composable
    fun ClientInfoHeader(state: ClientDetailState.ClientInfoState) {
        // The bitmap state is read as null until an image exists; until then the placeholder text
        // is drawn in the logo's place.
        val shimmer = rememberImageBitmap(state.logoUrl)
        val dimensions = defaultSquircleDimensions()
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val logo = shimmer.value
            if (logo != null) {
                c_2.s(BitmapPainter(logo), dimensions)
            } else {
                c_2.p(
                    state.placeholderText,
                    dimensions,
                    colors = placeholderColors(ViennaColors.fillSecondary, ViennaColors.textPrimary),
                )
            }

            // The name is centred, while the description below keeps the default alignment.
            ViennaText(
                text = state.name,
                modifier = Modifier.padding(top = 8.dp),
                color = ViennaColors.textPrimary,
                textAlign = TextAlign.Center,
                style = LocalViennaTypography.current.h2,
            )

            ViennaText(
                text = state.description,
                modifier = Modifier.padding(top = 4.dp, bottom = 16.dp),
                color = ViennaColors.textSecondary,
                style = LocalViennaTypography.current.t2,
            )
        }
    }

    /**
     * Mirrors ClientInfoHeader's paddings (8 dp above the name, 4 dp above and 16 dp below the
     * description), so swapping skeleton for data keeps the same vertical spacing.
     */
    @Composable
    fun LoadingPlaceholder() = Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        c_2.p(
            "",
            defaultSquircleDimensions(),
            isLoading = true,
        )

        // The fixed widths of 180 and 120 stand in for the name and description lines.
        SkeletonText(
            modifier = Modifier.padding(top = 8.dp),
            width = PlaceholderWidth(180),
            textStyle = LocalViennaTypography.current.h2,
        )

        SkeletonText(
            modifier = Modifier.padding(top = 4.dp, bottom = 16.dp),
            width = PlaceholderWidth(120),
            textStyle = LocalViennaTypography.current.b1Medium,
        )
    }

    @Composable
    fun SettingsList(
        state: StateUpdate<*>,
        padding: Dp,
        onAction: (ClientDetailEvent) -> Unit,
    ) {
        // Only the top corners are rounded, with [padding] as the radius.
        Column(
            modifier = j2_2.k(
                Modifier.background(
                    ViennaColors.backgroundPrimary,
                    RoundedCornerShape(topStart = padding, topEnd = padding),
                ),
            ),
        ) {
            // The settings title gets 24 dp side padding, 20 dp top and 12 dp bottom; the same
            // size is passed to the title cell and to SettingsTitle.
            val size = CellTitleSizeDefaults.standardSize(
                padding = PaddingValues(
                    start = 24.dp,
                    top = 20.dp,
                    end = 24.dp,
                    bottom = 12.dp,
                ),
            )
            val lce = state.stateLce
            TitleCell(
                withSquircle = false,
                shimmerContainerSquircle = lce.isLoading(),
                size = size,
            ) {
                SettingsTitle(size)
            }
            // A safe-cast chain: with no data yet, setting is null and no items are drawn.
            val data = lce.data as ClientDetailState?
            val setting = data?.detailState?.settingsState
            val isLoading = lce.isLoading()

            // Shows exactly two shimmer cells while loading, whatever the item count will be.
            if (isLoading) {
                repeat(2) {
                    ViennaSimpleCell.SimpleCellShimmer(isLoading = true) { ShimmerIcon() }
                }
            } else {
                // A null settings state or null items list renders nothing after the title.
                setting?.items?.forEach { model ->
                    val textContent = TitleFirstContent(
                        title = TextValue(model.title),
                        subtitle = model.subtitle?.let { subtitle ->
                            TextValue(subtitle, maxLines = Int.MAX_VALUE)
                        },
                    )
                    val iconContent = IconContent(
                        painter = painterResource(model.icon),
                    )
                    // Clickability drives both the icon and the handler: a non-clickable item gets
                    // neither, while a clickable one shows its icon and sends Setting(model) on
                    // tap.
                    ViennaSimpleCell.SimpleCell(
                        textContent = textContent,
                        iconContent = iconContent.takeIf { model.isClickable },
                        onClick = { onAction(ClientDetailEvent.Setting(model)) }.takeIf { model.isClickable },
                        answerColors = ViennaSimpleCellDefaults.colors(iconColor = ViennaColors.textPrimary),
                    )
                }
            }
        }
    }

    /**
     * Unlike SettingsList, this card rounds all four corners with [padding] as the radius and adds
     * 12 dp at the bottom.
     */
    @Composable
    fun TopBlock(
        state: ClientDetailState.DetailState.TopBlockState,
        padding: Dp,
        onAction: (ClientDetailEvent) -> Unit,
    ) {
        Column(
            modifier = Modifier
                .background(ViennaColors.backgroundPrimary, RoundedCornerShape(padding))
                .fillMaxWidth()
                .padding(bottom = 12.dp),
        ) {
            cellTitle(
                title = TitleAndSubtitleContent(
                    MaxLinesText(
                        text = state.title,
                    ),
                ),
                size = CellTitleSizeDefaults.standardSize(
                    padding = PaddingValues(
                        start = 24.dp,
                        top = 20.dp,
                        end = 24.dp,
                        bottom = 12.dp,
                    ),
                ),
            )

            // Each row's tap is wrapped into a Transaction event, so TransactionItem needs no
            // knowledge of ClientDetailEvent.
            state.transactions.forEach { model ->
                TransactionItem(model) { transaction ->
                    onAction(ClientDetailEvent.Transaction(transaction))
                }
            }
        }
    }

    @Composable
    fun TransactionItem(model: TransactionInfoModel, onAction: (TransactionInfoModel) -> Unit) {
        val shimmer = rememberImageBitmap(model.iconUrl)
        // The dot indicator is attached to either squircle model below only when
        // isIndicatorVisible is set.
        val indicator =
            if (model.isIndicatorVisible) SquircleIndicator { IndicatorDot() } else null
        val icon = if (model.isRightIconVisible) IconContent(
            painter = painterResource(viennaicons.R.drawable.vienna_icon_chevron),
        ) else null
        val imageState = shimmer.value
        // A loaded bitmap is drawn as an image in squircleShape(7); until then, or if no bitmap
        // comes, the drawable resource is drawn with the fixed fill and text colours.
        val squircleModel: ViennaSquircleCellContents.ViennaSquircleModel = if (imageState != null) {
            SquircleImageModel(BitmapPainter(imageState), squircleShape(7), indicator = indicator)
        } else {
            SquircleIconModel(
                painterResource(model.iconDrawableResId),
                DefaultViennaSquircleColors(
                    ViennaColors.fillSecondary,
                    ViennaColors.fillTertiary,
                    ViennaColors.textPrimary,
                    ViennaColors.textTertiary,
                ),
                indicator = indicator,
            )
        }
        // The row is tappable only when the right chevron is visible, so rows without a chevron
        // ignore taps; subtitles are never truncated.
        ViennaSquircleCell(
            model = squircleModel,
            content = TitleFirstContent(
                title = TextValue(value = model.title),
                subtitle = model.subtitle?.let {
                    TextValue(value = it, maxLines = Int.MAX_VALUE)
                },
            ),
            rightSideContent = icon,
            withDivider = false,
            onClick = { onAction(model) }
                .takeIf { model.isRightIconVisible },
        )
    }

    @Composable
    fun TransferConfirmation(
        state: StateUpdate<*>,
        padding: Dp,
        onAction: (ClientDetailEvent) -> Unit,
    ) {
        val lce = state.stateLce
        // Same as the settings title padding except for an 8 dp bottom.
        val innerPadding = PaddingValues(
            start = 24.dp,
            top = 20.dp,
            end = 24.dp,
            bottom = 8.dp,
        )
        val size = CellTitleSizeDefaults.standardSize(
            padding = innerPadding,
        )
        // item is null while data is absent and is passed on as is, so TransferForConfirmation
        // must accept null.
        val item = (lce.data as ClientDetailState?)
            ?.detailState
            ?.transferForConfirmationState

        Column(
            modifier = Modifier
                .background(ViennaColors.backgroundPrimary, RoundedCornerShape(padding))
                .fillMaxWidth()
                .padding(bottom = 12.dp),
        ) {
            // Unlike the settings title, this cell uses a squircle, shimmering it while the lce is
            // loading.
            TitleCell(
                withSquircle = true,
                shimmerContainerSquircle = lce.isLoading(),
                size = size,
            ) {
                TransferForConfirmation(item, size, onAction)
            }
        }
    }

}
