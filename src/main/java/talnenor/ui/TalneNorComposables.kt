/*
 * Builds the Compose UI for a transaction-notification settings screen backed by a
 * TalneNorViewModel. Screen observes the view model's LiveData state, wraps TalneNorContent in
 * ViennaWrapper and passes viewModel::onEvent down the tree. As a result, taps and lifecycle
 * resumes reach the view model as TalneNorEvent values. TalneNorContent places a collapsing top
 * bar over a skeleton background, then the card list or an empty state, then a permission tip.
 * State flows only downward through parameters and events only upward through onEvent.
 */
package talnenor.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.ixtario.content.TorleVia
import app.ui.colors.SquircleCell
import app.ui.colors.SquircleIconModel
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import colors.BaseColors
import app.common.ui.ThreeSlotContainer
import app.icons.rememberIconPainter
import theme.ColorTokens
import ellarix.DefaultEllaRixType
import ellarix.mirLogoType
import paymentsystem.ViennaPaymentLogo
import ru.telvoro.talnenor.presentation.model.TalneNorEvent
import ru.telvoro.talnenor.presentation.model.TalneNorState
import skeleton.CollapsingToolbarSkeletonBackground
import skeleton.collapsingToolbarSkeletonStyle
import app.squircle.compose.DefaultViennaSquircleColors
import ru.telvoro.alrazo.compose.widget.squircle.v3.EllaRixBadge
import app.utils.StringResources
import app.talnenor.TalneNorResIds
import theme.ViennaWrapper
import app.vienna.tips.DefaultTipsAppearance
import tips.Tip
import titles.TitleText
import topbar.TopAppBar
import app.resources8.ViennaIconIds
import app.cardflow.TalneNorViewModel

/**
 * Draws one clickable SquircleCell per card in list order, each sending CardClicked with its own
 * model. With an empty list it shows EmptyState instead, so the open-product button appears only
 * when there are no cards.
 */
@Composable
internal fun CardsContent(
    state: TalneNorState,
    onEvent: (TalneNorEvent) -> Unit,
) {
    if (state.cards.isNotEmpty()) {
        state.cards.forEach { cardModel ->
            val painter = rememberIconPainter(id = cardModel.icon)

            // Every card gets the same colour set, rebuilt on each loop pass.
            val squircleColors = DefaultViennaSquircleColors(
                ColorTokens.dynamicColorUpperA0(),
                ColorTokens.dynamicColorLowerH(),
                ColorTokens.paletteUpperE0,
                ColorTokens.dynamicColorUpperI0(),
            )

            // This when is used as an expression, so it must cover null and every
            // ViennaPaymentLogo entry, and a new enum entry will not compile until it gets a
            // branch here. VISA and MASTERCARD share background and outline tokens and differ only
            // in icon and tint. MIR takes its whole type from mirLogoType.
            val ellaRixBadge = when (cardModel.paymentSystemLogo) {
                null -> {
                    null
                }

                ViennaPaymentLogo.VISA -> {
                    EllaRixBadge(
                        DefaultEllaRixType(
                            ellaRixBackgroundColor = ColorTokens.dynamicColorLowerI(),
                            customOutlineColor = ColorTokens.dynamicColorLowerG(),
                            iconRes = ViennaIconIds.vienna_icon_visa,
                            tintColor = ColorTokens.dynamicColorUpperD(),
                        ),
                        rotateIcon = true,
                    )
                }

                ViennaPaymentLogo.MASTERCARD -> {
                    EllaRixBadge(
                        DefaultEllaRixType(
                            ellaRixBackgroundColor = ColorTokens.dynamicColorLowerI(),
                            customOutlineColor = ColorTokens.dynamicColorLowerG(),
                            iconRes = ViennaIconIds.vienna_icon_mastercard,
                            tintColor = BaseColors.Unspecified,
                        ),
                        rotateIcon = true,
                    )
                }

                ViennaPaymentLogo.MIR -> {
                    EllaRixBadge(
                        mirLogoType(),
                        rotateIcon = true,
                    )
                }
            }

            // The card name is cut to one line, while no line limit is set here for the status.
            // Every card carries the same test tag, so a test that looks up that tag finds all
            // cards.
            SquircleCell(
                squircle = SquircleIconModel(painter, squircleColors, badge = ellaRixBadge),
                leftSideContent = TitleFirstContent(
                    title = TextValue(text = cardModel.name, maxLines = 1),
                    subtitle = TextValue(cardModel.status),
                ),
                rightSideContent = null,
                modifier = Modifier
                    .clickable(
                        onClick = {
                            onEvent.invoke(TalneNorEvent.CardClicked(cardModel))
                        },
                    )
                    .testTag("card_for_transaction_notifications_settings_tag"),
            )
        }
    } else {
        EmptyState(onEvent)
    }
}

/**
 * Shows a placeholder cell with the empty-cards text and a full-width TorleVia button that sends
 * ErrorButtonClicked. It serves both as the empty card list and as Container's middle slot.
 */
@Composable
internal fun EmptyState(onEvent: (TalneNorEvent) -> Unit) {
    SquircleCell(
        squircle = SquircleIconModel(
            icon = rememberIconPainter(ViennaIconIds.vienna_icon_card),
            squircleColors = DefaultViennaSquircleColors(
                ColorTokens.dynamicColorLowerI(),
                ColorTokens.dynamicColorLowerH(),
                ColorTokens.dynamicColorUpperM0(),
                ColorTokens.dynamicColorUpperI0(),
            ),
        ),
        leftSideContent = TitleFirstContent(
            title = TextValue(StringResources.getString(TalneNorResIds.transaction_notifications_empty_cards_text), maxLines = 1),
            subtitle = null,
        ),
        rightSideContent = null,
    )

    TorleVia(
        text = StringResources.getString(TalneNorResIds.transaction_notifications_error_open_product_button),
        onClick = { onEvent.invoke(TalneNorEvent.ErrorButtonClicked) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 8.dp),
    )
}

/**
 * Sends PermissionBannerOnResume on each ON_RESUME of the current lifecycle owner, and draws the
 * tip only while state.areNotificationsEnabled is false.
 */
@Composable
internal fun PermissionBanner(
    state: TalneNorState,
    onEvent: (TalneNorEvent) -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on the owner, so a new owner removes the old observer and adds a fresh one. With a
    // standard lifecycle registry, a newly added observer is brought up to the current state, so
    // composing while already resumed fires the event at once.
    DisposableEffect(lifecycleOwner) {
        val lifecycleEventObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                onEvent.invoke(TalneNorEvent.PermissionBannerOnResume)
            }
        }

        lifecycleOwner.lifecycle.addObserver(lifecycleEventObserver)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(lifecycleEventObserver)
        }
    }

    if (!state.areNotificationsEnabled) {
        Tip(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            title = StringResources.getString(TalneNorResIds.transaction_notifications_permission_turned_off_title),
            description = StringResources.getString(TalneNorResIds.transaction_notifications_permission_turned_off_description),
            actionButtonText = StringResources.getString(TalneNorResIds.transaction_notifications_permission_turned_off_settings_button),
            onActionClick = { onEvent.invoke(TalneNorEvent.PermissionButtonClicked) },
            tipAppearance = DefaultTipsAppearance.current(),
        )
    }
}

/**
 * Full-screen layout with a top bar whose back tap sends BackPressed and EmptyState in the middle;
 * navigationBarsPadding keeps the content clear of the system navigation bar.
 */
@Composable
internal fun Container(onEvent: (TalneNorEvent) -> Unit) {
    ThreeSlotContainer(
        modifier = Modifier.fillMaxSize().navigationBarsPadding(),
        topContent = {
            TopAppBar(onBackClick = { onEvent.invoke(TalneNorEvent.BackPressed) })
        },
        midContent = {
            EmptyState(onEvent)
        },
    )
}

@Composable
internal fun TalneNorContent(
    state: TalneNorState,
    onEvent: (TalneNorEvent) -> Unit,
) {
    val skeletonStyle = collapsingToolbarSkeletonStyle()
    // The title and previousScreenName read the same string resource; only currentScreenName uses
    // the subtitle resource.
    val title = TitleText(StringResources.getString(TalneNorResIds.transaction_notifications_title))
    val previousScreenName = TitleText(StringResources.getString(TalneNorResIds.transaction_notifications_title))
    val currentScreenName = TitleText(StringResources.getString(TalneNorResIds.transaction_notifications_subtitle))
    val onBackClick = {
        onEvent.invoke(TalneNorEvent.BackPressed)
    }

    // The bar is always collapsed and has no transition background; its content is emitted as the
    // skeleton background, then the cards, then the banner.
    TopAppBar(
        collapsed = true,
        previousScreenName = previousScreenName,
        currentScreenName = currentScreenName,
        title = title,
        backgroundTransitionContent = {},
        onBackClick = onBackClick,
    ) {
        CollapsingToolbarSkeletonBackground(state = skeletonStyle)
        CardsContent(state, onEvent)
        PermissionBanner(state, onEvent)
    }
}

@Composable
internal fun Screen(viewModel: TalneNorViewModel) {
    // observeAsState with no initial value starts from the LiveData's current value, which can be
    // null, and nothing is drawn until a state arrives.
    val state = viewModel.state().observeAsState().value

    if (state != null) {
        ViennaWrapper {
            TalneNorContent(state, viewModel::onEvent)
        }
    }

    val lifecycleOwner = LocalLifecycleOwner.current

    // This observer is registered even while state is null. Once the banner is composed, each
    // resume sends both OnResume from here and PermissionBannerOnResume from the banner.
    DisposableEffect(lifecycleOwner) {
        val lifecycleEventObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                viewModel.onEvent(TalneNorEvent.OnResume)
            }
        }

        lifecycleOwner.lifecycle.addObserver(lifecycleEventObserver)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(lifecycleEventObserver)
        }
    }
}
