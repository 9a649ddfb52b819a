/*
 * Renders a payment transfer screen in Jetpack Compose: ZalsaVanV2Screen collects the view model's
 * state flow and hands each non-null state to a Scaffold with a top bar. When that state is
 * PaymentContent, TransferContent lays out two direction cards for the source account and the
 * recipient, the injected content's payment details, optional bottom content, an optional
 * subscription control and a pay button. Each user action goes upward as a ZalsaVanEvent through
 * onEvent, which the screen wires to viewModel::perform, so the view model decides every state
 * change.
 */
package app.chat.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.w_2
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.recyclerview.widget.j_2
import button.AppButton
import button.ButtonModel
import buttonstyle.defaultButtonStyle
import c2bqrcolors.CardTextColors
import c2bqrres.R
import app.coroutines2.BaseViewState
import app.coroutines2.ZalsaVanViewModel
import app.coroutines2.PaymentContent
import com.bumptech.glide.c_2
import designicons.R as DesignR
import loader.ProgressLoader
import loaderstyle.LoaderStyle
import pressable.pressable
import ru.telvoro.zalsavan.presentation.ui.compose.content.ZalsaVanV2ScreenContent
import ru.telvoro.zalsavan.presentation.viewmodel.sbpqr.ZalsaVanEvent
import text.AppText
import theme.AppColors
import theme.LocalAppTypography

@Composable
fun TransferDirectionCard(
    title: String,
    firstLine: String,
    secondLine: String,
    thirdLine: String,
    highlighted: Boolean,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // Remembered so the same source survives recomposition; clickable and pressable share it, and
    // with indication set to null, press feedback comes only from the pressable call.
    val interactionSource = remember { MutableInteractionSource() }
    // The highlighted flag picks the whole palette at once: background plus primary and secondary
    // text colors travel together in one value.
    val colors =
        if (highlighted) {
            j_2(
                AppColors.highlightedCardBackground,
                CardTextColors(AppColors.highlightedPrimaryText, AppColors.highlightedSecondaryText),
            )
        } else {
            j_2(
                AppColors.cardBackground,
                CardTextColors(AppColors.primaryText, AppColors.secondaryText),
            )
        }
    val clickableModifier =
        modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            role = Role.Button,
            onClick = onClick,
        )
    // The b_3 value, passed twice to pressable, is the same one the container paints as its
    // background, and the 16dp rounded shape matches the container's clip, so the pressed area
    // lines up with the card.
    DirectionCardContainer(
        title,
        highlighted,
        colors,
        clickableModifier.pressable(interactionSource, colors.b_3, colors.b_3, null, RoundedCornerShape(16.dp)),
    ) {
        // The trailing lambda runs inside the container's Box, below the title row.
        CardLines(colors, firstLine, secondLine, thirdLine)
    }
}

@Composable
fun ZalsaVanScreenScaffold(
    state: BaseViewState,
    content: ZalsaVanV2ScreenContent,
    onEvent: (ZalsaVanEvent) -> Unit,
) {
    Scaffold(
        modifier = j2_2.t(Modifier).testTag("zalsavan_screen_content_tag"),
        topBar = { ZalsaVanTopBar(state, onEvent) },
        backgroundColor = AppColors.screenBackground,
    ) {
        // Any other BaseViewState subtype shows only the top bar over the screen background.
        if (state is PaymentContent) {
            TransferContent(state, content, onEvent)
        }
    }
}

@Composable
fun ZalsaVanV2Screen(
    viewModel: ZalsaVanViewModel,
    content: ZalsaVanV2ScreenContent,
) {
    // collectAsState recomposes on each emission; the value can be null, which is handled below.
    val state by viewModel.state().collectAsState()
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on Unit, so it starts once when the screen enters composition, not on every
    // recomposition, using the lifecycle owner seen at that first composition.
    LaunchedEffect(Unit) {
        trackLifecycle(lifecycleOwner)
    }
    // While the state is null nothing is drawn, not even the Scaffold or its top bar.
    state?.let { ZalsaVanScreenScaffold(it, content, viewModel::perform) }
}

@Composable
fun DirectionCardContainer(
    title: String,
    highlighted: Boolean,
    colors: j_2,
    modifier: Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    // fillMaxSize fills whatever share the caller's weighted modifier grants; clipping before the
    // background is what rounds the painted corners.
    Box(
        modifier =
            modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(16.dp))
                .background(colors.b_3, RectangleShape),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // The cast on colors.c holds for callers in this file, which always build it with
            // CardTextColors; any other type there would throw ClassCastException.
            AppText(
                title,
                Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
                (colors.c as CardTextColors).primary,
                0,
                1,
                0,
                null,
                null,
                LocalAppTypography.current.cardTitle,
            )
            // Only the highlighted card gets the round icon; Color.Unspecified keeps the
            // drawable's own colors instead of tinting it.
            if (highlighted) {
                Icon(
                    painter = painterResource(DesignR.drawable.vienna_icon_sbp),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .padding(top = 16.dp, end = 16.dp)
                            .size(32.dp)
                            .clip(CircleShape)
                            .background(AppColors.screenBackground, RectangleShape),
                    tint = Color.Unspecified,
                )
            }
        }
        content()
    }
}

@Composable
fun PayButton(
    state: PaymentContent,
    onEvent: (ZalsaVanEvent) -> Unit,
) {
    val modifier =
        Modifier
            .padding(vertical = 16.dp)
            .fillMaxWidth()
            .testTag("zalsavan_transfer_button_tag")
    val text = stringResource(R.string.zalsavan_pay)
    val isLoading = state.payButtonState.isLoading
    // The click sends Pay with the payment from the state of the latest composition; isLoading
    // comes straight from payButtonState, so the view model controls the spinner.
    AppButton(
        ButtonModel(text, { onEvent(ZalsaVanEvent.Pay(state.payment)) }, false, isLoading, null),
        modifier,
        false,
        defaultButtonStyle(),
        null,
    )
}

@Composable
fun TransferContent(
    state: PaymentContent,
    content: ZalsaVanV2ScreenContent,
    onEvent: (ZalsaVanEvent) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // Weight 1f gives this inner column all height left over, which pins the bottom content,
        // subscription control and pay button to the bottom of the screen.
        Column(modifier = Modifier.weight(1f)) {
            Row(
                modifier =
                    Modifier
                        .padding(top = 16.dp, bottom = 8.dp)
                        .padding(horizontal = 8.dp)
                        .fillMaxWidth()
                        .height(dimensionResource(R.dimen.zalsavan_v2_account_height)),
            ) {
                // Both direction cards share the row equally
                val cardModifier = Modifier.weight(1f).clip(RoundedCornerShape(16.dp))
                // A null balance becomes an empty third line, so the source card still shows three
                // lines, for example title and number over a blank line.
                val account = state.account
                val payment = state.payment
                TransferDirectionCard(
                    stringResource(R.string.zalsavan_from),
                    account.title,
                    account.number,
                    account.balance ?: "",
                    false,
                    cardModifier.testTag("zalsavan_transfer_direction_from_tag"),
                    { onEvent(ZalsaVanEvent.AccountClick) },
                )
                // A fixed 4dp gap between the cards; the row's 8dp horizontal padding frames both.
                Spacer(Modifier.width(4.dp))
                // The recipient card is the highlighted one and reads its lines from the payment,
                // not the account.
                TransferDirectionCard(
                    stringResource(R.string.zalsavan_to),
                    stringResource(R.string.zalsavan_via),
                    payment.paymentPurpose,
                    payment.dstName,
                    true,
                    cardModifier.testTag("zalsavan_transfer_direction_to_tag"),
                    { onEvent(ZalsaVanEvent.RecipientClick) },
                )
            }
            content.PaymentDetails(state, onEvent)
        }
        // Both optional blocks follow flags on the state, so the view model alone decides whether
        // they appear.
        if (state.showsBottomContent) {
            content.BottomContent()
        }
        if (state.subscriptionAvailable) {
            // The control is bound to state.subscribed, and its callback only forwards the checked
            // value as SubscriptionChanged; the shown value changes only after a new state
            // arrives.
            c_2.o(
                Modifier.padding(horizontal = 8.dp).fillMaxWidth().testTag("zalsavan_subscribe_switch_tag"),
                state.payment.subscriptionTitle,
                state.subscribed,
                false,
                { checked: Boolean -> onEvent(ZalsaVanEvent.SubscriptionChanged(checked)) },
            )
        }
        PayButton(state, onEvent)
    }
}

@Composable
fun LoadingIndicator(modifier: Modifier = Modifier) {
    // The loader is built on a fresh Modifier aligned to Alignment.Center.
    ProgressLoader(null, w_2.a.g(Modifier, Alignment.Center), null, LoaderStyle.Default)
}
