/*
 * Renders the card requisites banner and drives it from a view model. BelbeTiaWidget shows a
 * skeleton until its widget state is Content. It then hands the card, the secure-content flag and
 * the entry point to BelbeTiaScreen, which gets a BelbeTiaViewModel from the current
 * ViewModelStoreOwner and observes its LiveData state. That state goes down to BelbeTiaBanner, and
 * every tap, copy or pause comes back up as a BelbeTiaEvent passed to viewModel.perform. The
 * header reflects Collapsed, Expanded or Loading, and the requisite fields animate in only while
 * the state is Expanded.
 */
package app.carddetails.widgets

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import carddetails.R
import factory.savedStateViewModelFactory
import icons.R as IconsR
import interaction.pressEffect
import kotlin.time.Duration.Companion.seconds
import loader.Loader
import progress.LoaderSize
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.BelbeTia
import ru.telvoro.carddetailsv2.presentation.model.widgets.belbeTiaWidget.BelbeTiaEvent
import ru.telvoro.carddetailsv2.presentation.model.widgets.belbeTiaWidget.BelbeTiaState
import ru.telvoro.carddetailsv2.presentation.model.widgets.belbeTiaWidget.BelbeTiaViewModel
import ru.telvoro.carddetailsv2.presentation.model.widgets.belbeTiaWidget.BelbeTiaWidgetState
import security.SecureContentEffect
import vienna.skeleton.Skeleton
import skeleton.SkeletonContent
import skeleton.SkeletonStyle
import skeleton.skeletonColors
import text.AppText
import theme.AppColors
import theme.LocalAppTypography

// ── Banner: expandable card banner ──────────────────────────────────────────

@Composable
fun BelbeTiaBanner(
    state: BelbeTiaState,
    modifier: Modifier,
    onAction: (BelbeTiaEvent) -> Unit
) {
    // Remembered so the same source survives recomposition; clickable and pressEffect share it, so
    // the press effect follows exactly the presses that send BannerClick, while indication = null
    // turns off the default ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // Событие при уходе экрана в фон
    LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) {
        // Runs on each ON_PAUSE of the lifecycle owner while the banner is composed; from
        // BelbeTiaScreen the event reaches viewModel.perform like every other event.
        onAction(BelbeTiaEvent.Pause)
    }

    // Modifier order matters: clickable and pressEffect come before background and padding, so the
    // whole rounded surface, including its padding, is the touch target.
    Column(
        modifier = modifier
            .clickable(interactionSource = interactionSource, indication = null) {
                // Taps on the header or the padding land here; taps on a requisite row are
                // consumed by that row's own clickable and send a copy event instead.
                onAction(BelbeTiaEvent.BannerClick)
            }
            .pressEffect(interactionSource)
            .fillMaxWidth()
            .background(AppColors.surfacePrimary, RoundedCornerShape(20.dp))
            .padding(start = 16.dp, top = 22.dp, end = 16.dp, bottom = 16.dp)
            .testTag("card_requisites_banner"),
        verticalArrangement = Arrangement.Center
    ) {
        // The header is drawn in every state, so only its trailing icon changes between Collapsed,
        // Expanded and Loading.
        BelbeTiaHeader(state)
        val isExpanded = state is BelbeTiaState.Expanded
        // Loading and Collapsed both keep the fields hidden; only Expanded shows them, with a fade
        // plus a springy vertical expand.
        AnimatedVisibility(
            visible = isExpanded,
            enter = fadeIn() + expandVertically(spring(dampingRatio = 0.75f, stiffness = 200f))
        ) {
            // Once the state leaves Expanded this cast gives null, so during the exit animation
            // the fields show empty values and no cardholder row.
            BelbeTiaFields((state as? BelbeTiaState.Expanded)?.requisites, onAction)
        }
    }
}

// ── Widget container ────────────────────────────────────────────────────────

@Composable
fun BelbeTiaWidget(
    modifier: Modifier,
    state: BelbeTiaWidgetState,
    entryPoint: String
) {
    // isLoaded is true only for Content; any other widget state shows the placeholder with the
    // same modifier, so the slot keeps its width.
    SkeletonContent(
        isLoaded = state is BelbeTiaWidgetState.Content,
        skeleton = { BelbeTiaPlaceholder(modifier) },
        content = {
            (state as? BelbeTiaWidgetState.Content)?.let { content ->
                BelbeTiaScreen(modifier, content.card, content.secureContent, entryPoint)
            }
        }
    )
}

@Composable
fun BelbeTiaScreen(
    modifier: Modifier,
    card: Card,
    secureContent: Boolean,
    entryPoint: String
) {
    // Keyed on all three inputs, so a new creator lambda is built only when one changes; it runs
    // only when the store owner has no BelbeTiaViewModel yet.
    val viewModelCreator = remember(card, secureContent, entryPoint) {
        { savedStateHandle: SavedStateHandle ->
            BelbeTiaViewModel(savedStateHandle, card, secureContent, entryPoint)
        }
    }
    // Fails with this message if composed without a ViewModelStoreOwner in scope.
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // With key = null the provider uses its default key for the class, so an existing instance is
    // returned even if card, secureContent or entryPoint have changed since it was created.
    val viewModel = viewModel(
        modelClass = BelbeTiaViewModel::class,
        viewModelStoreOwner = viewModelStoreOwner,
        key = null,
        factory = savedStateViewModelFactory(
            BelbeTiaViewModel::class.java,
            { extras: CreationExtras -> extras.createSavedStateHandle() },
            viewModelCreator
        ),
        extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            // Owners that provide default extras pass them on for the createSavedStateHandle
            // lambda above to read; all other owners get CreationExtras.Empty.
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    )
    // Recomposes on each LiveData emission; the value is nullable and stays null until the
    // LiveData holds a value.
    val state = viewModel.state().observeAsState()

    // requireNotNull makes a present state a precondition of every composition of this screen.
    BelbeTiaBanner(
        state = requireNotNull(state.value),
        modifier = modifier
    ) { event ->
        viewModel.perform(event)
    }

    // Защищённое содержимое, пока раскрыты реквизиты с секретными данными
    val hasSecureContent = (state.value as? BelbeTiaState.Expanded)?.hasSecureContent ?: false
    // The flag is true only while the state is Expanded and reports hasSecureContent; collapsing,
    // loading or a null state turns it false.
    SecureContentEffect(hasSecureContent, 1.seconds)
}

@Composable
fun BelbeTiaPlaceholder(modifier: Modifier) {
    Box(modifier = modifier.fillMaxWidth()) {
        // Zero padding keeps the skeleton flush with the Box, which receives the same modifier the
        // banner would.
        Skeleton(
            SkeletonStyle(
                PaddingValues(horizontal = 0.dp, vertical = 0.dp),
                null,
                64,
                20,
                skeletonColors(),
                false,
                false
            )
        )
    }
}

// ── Header ──────────────────────────────────────────────────────────────────

@Composable
fun BelbeTiaHeader(state: BelbeTiaState) {
    // The title takes weight(1f), which pushes the eye icon or loader to the row's end.
    Row(
        modifier = Modifier.padding(bottom = 6.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val title = stringResource(R.string.card_details_v2_requisites_title)
        AppText(
            text = title,
            modifier = Modifier.weight(1f),
            style = LocalAppTypography.current.headline
        )

        // Collapsed shows the opened-eye icon and Expanded the closed-eye icon. Neither image has
        // its own click: the Button role only marks it for accessibility, and the tap itself is
        // handled by the banner.
        when (state) {
            is BelbeTiaState.Collapsed -> Image(
                painter = painterResource(IconsR.drawable.vienna_icon_eye_opened),
                contentDescription = null,
                modifier = Modifier.semantics { role = Role.Button }
            )
            is BelbeTiaState.Expanded -> Image(
                painter = painterResource(IconsR.drawable.vienna_icon_eye_closed),
                contentDescription = null,
                modifier = Modifier.semantics { role = Role.Button }
            )
            is BelbeTiaState.Loading -> Loader(size = LoaderSize(20, 3))
        }
    }
}

// ── Fields ──────────────────────────────────────────────────────────────────

@Composable
fun BelbeTiaFields(
    requisites: BelbeTia?,
    onAction: (BelbeTiaEvent) -> Unit
) {
    // The 8 dp spacing sits between the card-number row, the date/CVV row, the optional cardholder
    // row and the warning; the warning's own top padding makes its gap 16 dp.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp))
    {
        // This row's 16 dp top padding follows the header's 6 dp bottom padding. When requisites
        // is null an empty string is formatted.
        CardRequisiteRow(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .testTag("card_requisites_card_number"),
            title = stringResource(R.string.card_details_v2_requisites_card_number_hint),
            value = Card.getFormatterPan(requisites?.pan ?: ""),
            onClick = { onAction(BelbeTiaEvent.CopyPan) }
        )
        // Expiry date and CVV split the width equally through weight(1f), with an 8 dp gap.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            CardRequisiteRow(
                modifier = Modifier
                    .weight(1f)
                    .testTag("card_requisites_card_expired_date"),
                title = stringResource(R.string.card_details_v2_requisites_validity_period_hint),
                value = requisites?.expDate ?: "",
                onClick = { onAction(BelbeTiaEvent.CopyExpDate) }
            )
            CardRequisiteRow(
                modifier = Modifier
                    .weight(1f)
                    .testTag("card_requisites_card_cvv"),
                title = stringResource(R.string.card_details_v2_requisites_cvv_code_hint),
                value = requisites?.cvv ?: "",
                onClick = { onAction(BelbeTiaEvent.CopyCvv) }
            )
        }
        // The row is skipped only when cardholder is null; an empty name still yields a row with a
        // blank value.
        requisites?.cardholder?.let { name ->
            CardRequisiteRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("card_requisites_card_holder_name"),
                title = stringResource(R.string.card_details_v2_requisites_card_holder_hint),
                value = name,
                onClick = { onAction(BelbeTiaEvent.CopyCardholder) }
            )
        }
        // Shown whenever the fields are visible, regardless of which requisites are present.
        AppText(
            text = stringResource(R.string.card_details_v2_requisites_warning_text),
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.body
        )
    }
}

// ── Row ─────────────────────────────────────────────────────────────────────

@Composable
fun CardRequisiteRow(
    modifier: Modifier,
    title: String,
    value: String,
    onClick: () -> Unit
) {
    // Each row has its own interaction source, so pressing one row does not affect the others; the
    // ripple is off here too.
    val interactionSource = remember { MutableInteractionSource() }
    // Background comes before clickable and padding, so the whole rounded 12 dp surface, padding
    // included, is tappable.
    Row(
        modifier = modifier
            .background(AppColors.surfaceSecondary, RoundedCornerShape(12.dp))
            .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weighted column keeps the copy icon at the end and leaves the remaining width to the
        // title and value.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            AppText(
                text = title,
                color = AppColors.textSecondary,
                style = LocalAppTypography.current.caption
            )
            AppText(
                text = value,
                style = LocalAppTypography.current.body
            )
        }

        // The copy icon is tinted with the accent color and has no click of its own; tapping
        // anywhere in the row runs onClick, which BelbeTiaFields maps to the matching Copy event.
        Image(
            painter = painterResource(IconsR.drawable.vienna_icon_copy),
            contentDescription = null,
            modifier = Modifier.semantics { role = Role.Button },
            colorFilter = ColorFilter.tint(AppColors.iconAccent)
        )
    }
}
