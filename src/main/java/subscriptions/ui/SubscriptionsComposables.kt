/*
 * Renders the subscriptions list screen in Jetpack Compose from the state a SubscriptionsViewModel
 * exposes. SubscriptionsListScreen collects that state and hands it to SubscriptionsListContent,
 * which picks a loading, error, empty or loaded layout. The loaded layout is a nav bar whose
 * content holds the regular subscriptions (or an inline placeholder when there are none), followed
 * by an SBP section that appears only when it has items. No composable here keeps state of its
 * own: every user action becomes a SubscriptionsListEvent passed up through onEvent callbacks to
 * viewModel.perform, and regular and SBP item clicks travel as different event types.
 */
package subscriptions.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.image.rememberImageBitmap
import app.navbar.NavBarCollapsableText
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaDefaults
import app.navbar.ViennaNavBar
import app.resources8.ViennaIconIds
import app.screen2.ErrorScreenContent
import app.screen.LoadingScreenContent
import app.navbar.NavBarLayouts
import app.squircle.compose.DefaultViennaSquircleColors
import ru.telvoro.alrazo.compose.widget.squircle.v3.EllaRixBadge
import app.squircle.compose.SquircleDefaults
import ru.telvoro.alrazo.compose.widget.squircle.v3.StatusBadge
import app.subscriptions.SubscriptionsDrawables
import app.subscriptions.SubscriptionsStrings
import app.ui.badge.StatusBadgeDefaults
import torlevia.TorleViaDefaults
import app.ui.colors.SquircleCell
import app.ui.colors.SquircleIconModel
import app.ui.colors.SquircleImageModel
import app.ui.colors.defaultSquircleColors
import app.clickableicon.ViennaDefaultClickableIconModel
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import ellarix.EllaRixDefaults
import app.ui.text.Text
import theme.ColorTokens
import theme.ViennaTypography
import app.ui.widgets.TorleVia
import com.bumptech.glide.c_2
import java.time.LocalDate
import ru.telvoro.subscriptions.presentation.model.AllSubscriptionsListModel
import ru.telvoro.subscriptions.presentation.model.PaymentStatus
import ru.telvoro.subscriptions.presentation.model.SbpSubscriptionModel
import ru.telvoro.subscriptions.presentation.model.SubscriptionsModel
import ru.telvoro.subscriptions.presentation.model.SubscriptionsModel.SubscriptionsListModel.SubscriptionModel
import ru.telvoro.subscriptions.presentation.viewmodel.subscriptionslist.SubscriptionsListEvent
import subscriptions.presentation.SubscriptionsEmptyState
import subscriptions.presentation.SubscriptionsErrorState
import subscriptions.presentation.SubscriptionsLoadedState
import subscriptions.presentation.SubscriptionsLoadingState
import subscriptions.presentation.SubscriptionsState
import subscriptions.presentation.SubscriptionsViewModel

/**
 * Draws a titled SBP block: a header line, a non-clickable cell with the themed SBP logo and a
 * description, then one clickable cell per SBP subscription in list order. The header and
 * description cell are drawn even when the list is empty, so callers that want nothing for an
 * empty list should go through SbpSectionIfNotEmpty.
 */
@Composable
fun SbpSubscriptionsSection(
    subscriptions: List<SbpSubscriptionModel>,
    onItemClick: (SbpSubscriptionModel) -> Unit,
) {
    Column {
        Text(
            text = stringResource(SubscriptionsStrings.subscriptions_main_sbp_title),
            modifier = Modifier.padding(
                start = 24.dp,
                end = 24.dp,
                top = 12.dp,
                bottom = 12.dp,
            ),
            style = ViennaTypography.current.title,
        )

        // This description cell has no click modifier, so it only informs and sends no event.
        SquircleCell(
            squircle = SquircleImageModel(
                resource = painterResource(SubscriptionsDrawables.subscriptions_logo_sbp_themed),
                colors = SquircleDefaults.imageColors(3),
            ),
            leftSideContent = TitleFirstContent(
                title = TextValue(text = stringResource(SubscriptionsStrings.subscriptions_main_sbp_description)),
            ),
            colors = defaultSquircleColors(backgroundColor = ColorTokens.neutralShadeSecondary),
        )

        // Each cell gets the same test tag, so tests find SBP items as a group and tell them apart
        // by position. A click passes that item's own model back through onItemClick.
        subscriptions.forEach { subscription ->
            SquircleCell(
                squircle = SquircleIconModel(
                    resource = painterResource(subscription.iconResId),
                    colors = DefaultViennaSquircleColors(
                        ColorTokens.neutralBaseSecondary,
                        ColorTokens.neutralBaseTertiary,
                        ColorTokens.neutralBasePrimary,
                        ColorTokens.neutralBasePrimaryDisabled,
                    ),
                    badge = EllaRixBadge(
                        type = EllaRixDefaults.defaultType(),
                        extensionIcon = true,
                    ),
                ),
                leftSideContent =
                    TitleFirstContent(
                        title = TextValue(subscription.brandName),
                        description = TextValue(subscription.accountNumberText),
                    ),
                modifier =
                    Modifier
                        .clickable(onClick = { onItemClick(subscription) })
                        .testTag("sbp_subscription_item_tag"),
            )
        }
    }
}

/**
 * Emits nothing at all for an empty list, not even the section title or the description cell.
 * Otherwise it forwards both arguments to SbpSubscriptionsSection unchanged.
 */
@Composable
fun SbpSectionIfNotEmpty(
    subscriptions: List<SbpSubscriptionModel>,
    onItemClick: (SbpSubscriptionModel) -> Unit,
) {
    when {
        subscriptions.isNotEmpty() -> {
            SbpSubscriptionsSection(subscriptions = subscriptions, onItemClick = onItemClick)
        }
    }
}

/**
 * Draws one regular subscription as a row of three parts: a logo squircle with an optional status
 * badge, a name with a status-dependent caption, and the amount at the end. The status drives the
 * badge, the caption text and the amount colour. The whole padded row is the click target.
 */
@Composable
fun SubscriptionItem(
    subscription: SubscriptionModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The comparison is strict, so a payment date of today gives false and only a date before
    // today gives true. For example, with today at 10 March, a date of 9 March is pay time and 10
    // March is not.
    val isPayTime = subscription.paymentDate < LocalDate.now()
    // ACTIVE shows no badge, UNPAID gets the error style, and every other status, WAITFORPAYMENT
    // included, falls to the neutral style.
    val status: StatusBadge? =
        when (subscription.status) {
            PaymentStatus.ACTIVE -> null

            PaymentStatus.UNPAID ->
                StatusBadge(
                    style = StatusBadgeDefaults.error(),
                )

            else ->
                StatusBadge(
                    style = StatusBadgeDefaults.neutral(),
                )
        }
    Row(
        modifier =
            modifier
                .clickable(onClick = onClick)
                .padding(
                    start = 24.dp,
                    end = 24.dp,
                    top = 12.dp,
                    bottom = 12.dp,
                ).testTag("subscription_item_tag"),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // When the remembered bitmap value is null, the row uses the "more horizontal" icon
        // resource with explicit icon colours. Otherwise it wraps the bitmap in a BitmapPainter.
        // The status badge is passed in both branches, so the badge does not depend on whether a
        // logo is available.
        val logo: ImageBitmap? = rememberImageBitmap(subscription.logo).value
        when (logo) {
            null ->
                c_2.r(
                    painter = painterResource(ViennaIconIds.vienna_icon_more_hor),
                    size = SquircleDefaults.mediumSize(),
                    colors =
                        SquircleDefaults.iconColors(
                            ColorTokens.neutralBaseSecondary,
                            ColorTokens.neutralBasePrimary,
                        ),
                    badge = status,
                )

            else ->
                c_2.s(
                    painter = BitmapPainter(logo),
                    size = SquircleDefaults.mediumSize(),
                    badge = status,
                )
        }

        // weight(1f) gives the text column all the width left after the logo and the amount, which
        // pushes the amount to the row's end edge.
        Column(
            modifier =
                Modifier
                    .weight(1f)
                    .padding(start = 16.dp),
        ) {
            Text(
                text = subscription.name,
                color = ColorTokens.neutralBasePrimary,
                style = ViennaTypography.current.body,
            )
            // The caption depends on status first and date second. UNPAID always shows the
            // payment-error text. WAITFORPAYMENT shows the waiting text once the date has passed
            // and otherwise the dated payment text. Every other status shows the dated payment
            // text built from paymentDateString.
            Text(
                text =
                    when (subscription.status) {
                        PaymentStatus.UNPAID ->
                            stringResource(SubscriptionsStrings.subscriptions_main_payment_error)

                        // Example: a WAITFORPAYMENT item dated 9 March, viewed on 10 March, gives
                        // isPayTime true and shows the waiting text. Viewed on 9 March it shows
                        // the payment text with the date instead.
                        PaymentStatus.WAITFORPAYMENT ->
                            when (isPayTime) {
                                true -> stringResource(SubscriptionsStrings.subscriptions_main_payment_wait)
                                false -> stringResource(SubscriptionsStrings.subscriptions_main_payment, subscription.paymentDateString)
                            }

                        else ->
                            stringResource(SubscriptionsStrings.subscriptions_main_payment, subscription.paymentDateString)
                    },
                modifier =
                    Modifier.padding(top = 4.dp),
                color = ColorTokens.neutralShadeSecondary,
                style = ViennaTypography.current.caption,
            )
        }

        // The amount is centred vertically while the rest of the row is top-aligned. It uses the
        // primary colour only for ACTIVE, and any other status dims it to the disabled colour.
        Text(
            text = subscription.amount,
            modifier = Modifier.align(Alignment.CenterVertically),
            color =
                when (subscription.status) {
                    PaymentStatus.ACTIVE -> ColorTokens.neutralBasePrimary
                    else -> ColorTokens.neutralBasePrimaryDisabled
                },
            style = ViennaTypography.current.body,
        )
    }
}

/**
 * Stacks one SubscriptionItem per model in order and can add a "see all" button below them. Every
 * item click reports its model together with false. That Boolean is the flag SubscriptionsTopBar
 * forwards into SubscriptionsListItemClickUIEvent, so items from this list never report true.
 */
@Composable
fun SubscriptionsList(
    subscriptions: SubscriptionsModel.SubscriptionsListModel,
    onItemClick: (SubscriptionModel, Boolean) -> Unit,
    onShowMore: () -> Unit,
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        subscriptions.subscriptions.forEach { subscription ->
            SubscriptionItem(
                subscription = subscription,
                onClick = {
                    onItemClick(subscription, false)
                },
            )
        }

        // The button is drawn only when the model's isShowMoreVisible flag is set. A click goes
        // straight to onShowMore without any item data.
        when (subscriptions.isShowMoreVisible) {
            true ->
                TorleVia(
                    text = stringResource(SubscriptionsStrings.subscriptions_main_sbp_see_all),
                    onClick = onShowMore,
                    appearance = TorleViaDefaults.primaryAppearance(),
                    dimensions = TorleViaDefaults.smallDimensions(),
                    modifier =
                        Modifier
                            .padding(horizontal = 24.dp)
                            .padding(
                                top = 12.dp,
                                bottom = 24.dp,
                            ).testTag(
                                "subscriptions_list_show_more_button_tag",
                            ),
                )
            false -> Unit
        }
    }
}

/**
 * An inline placeholder used inside the loaded screen when the regular model is Empty. It fills
 * only the width and brings no nav bar of its own, unlike NoSubscriptionsScreen, which draws the
 * same icon and title over the full screen.
 */
@Composable
fun EmptySubscriptionsPlaceholder() {
    Column(
        modifier =
            Modifier
                .fillMaxWidth(1f)
                .padding(
                    horizontal = 24.dp,
                    vertical = 48.dp,
                ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        c_2.r(
            painter = painterResource(ViennaIconIds.vienna_icon_heart_broken),
            size = SquircleDefaults.largeSize(),
            colors =
                SquircleDefaults.iconColors(
                    ColorTokens.neutralBaseSecondary,
                    ColorTokens.neutralBasePrimary,
                ),
        )
        Text(
            text = stringResource(SubscriptionsStrings.subscriptions_main_no_subscriptions_title),
            modifier =
                Modifier.padding(
                    start = 0.dp,
                    end = 0.dp,
                    top = 24.dp,
                    bottom = 0.dp,
                ),
            textAlign = TextAlign.Center,
            style = ViennaTypography.current.body,
        )
    }
}

/**
 * A full-screen layout for the empty state. It has its own nav bar whose back icon calls onBack,
 * and it is padded for the navigation bar at the bottom and the status bar at the top.
 */
@Composable
fun NoSubscriptionsScreen(onBack: () -> Unit) {
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .background(ColorTokens.themeBackground, RectangleShape)
                .navigationBarsPadding(),
    ) {
        val emptyTitle = AnnotatedString("")
        ViennaNavBar(
            title =
                TitleFirstTextContainer(
                    title = NavBarCollapsableText(emptyTitle, emptyTitle),
                ),
            modifier = Modifier.statusBarsPadding(),
            navigationIcon =
                ViennaDefaultClickableIconModel(
                    painter = painterResource(ViennaIconIds.vienna_icon_back),
                    onClick = onBack,
                ),
            colors = ViennaDefaults.navBarColors(topScreenEdgeColor = ColorTokens.themeBackground),
        )
        // Because the column is aligned to the centre of the full-size Box rather than placed
        // below the nav bar, the icon and text sit in the middle of the whole screen, and the nav
        // bar simply overlays the top.
        Column(
            modifier =
                Modifier
                    .padding(horizontal = 24.dp)
                    .align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            c_2.r(
                painter = painterResource(ViennaIconIds.vienna_icon_heart_broken),
                size = SquircleDefaults.largeSize(),
                colors =
                    SquircleDefaults.iconColors(
                        ColorTokens.neutralBaseSecondary,
                        ColorTokens.neutralBasePrimary,
                    ),
            )

            Text(
                text = stringResource(SubscriptionsStrings.subscriptions_main_no_subscriptions_title),
                modifier =
                    Modifier.padding(
                        start = 0.dp,
                        end = 0.dp,
                        top = 24.dp,
                        bottom = 0.dp,
                    ),
                textAlign = TextAlign.Center,
                style = ViennaTypography.current.body,
            )
        }
    }
}

/**
 * Maps each state to one layout. Only the loaded state carries a model. The loading, error and
 * empty layouts each wire their back action to SubscriptionsListGoBackUIEvent, so backing out
 * works in every state.
 */
@Composable
fun SubscriptionsListContent(
    state: SubscriptionsState,
    onEvent: (SubscriptionsListEvent) -> Unit,
) {
    when (state) {
        is SubscriptionsLoadedState ->
            SubscriptionsTopBar(
                model = state.model,
                onEvent = onEvent,
            )

        SubscriptionsLoadingState ->
            LoadingScreenContent(
                onBack = {
                    onEvent(SubscriptionsListEvent.SubscriptionsListGoBackUIEvent)
                },
            )

        // The error layout's button sends SubscriptionsListTryLoadContentUIEvent. How a retry is
        // carried out depends on the view model's handling of that event.
        SubscriptionsErrorState ->
            ErrorScreenContent(
                message = stringResource(SubscriptionsStrings.subscriptions_main_error_title),
                buttonText = stringResource(SubscriptionsStrings.subscriptions_main_no_subscriptions_refresh_button),
                onButtonClick = { onEvent(SubscriptionsListEvent.SubscriptionsListTryLoadContentUIEvent) },
                onBackActionClick = { onEvent(SubscriptionsListEvent.SubscriptionsListGoBackUIEvent) },
            )

        SubscriptionsEmptyState -> {
            NoSubscriptionsScreen(
                onBack = {
                    onEvent(SubscriptionsListEvent.SubscriptionsListGoBackUIEvent)
                },
            )
        }
    }
}

/**
 * The entry point that connects the view model to the UI. Its state flow is collected with
 * SubscriptionsLoadingState as the starting value, so the loading layout shows until the first
 * emission arrives. Every event is passed by method reference to viewModel.perform.
 */
@Composable
fun SubscriptionsListScreen(viewModel: SubscriptionsViewModel) {
    val state by viewModel.state().collectAsState(SubscriptionsLoadingState)

    SubscriptionsListContent(
        state = state,
        onEvent = viewModel::perform,
    )
}

/**
 * Builds the loaded screen. The nav bar shows the fixed title and, when there are regular
 * subscriptions, their total as a subtitle. Its content area holds the regular subscriptions first
 * and the SBP section after them. Regular and SBP clicks become separate event types: the first
 * carries the model and the isSbp flag, the second only the SBP model.
 */
@Composable
fun SubscriptionsTopBar(
    model: AllSubscriptionsListModel,
    onEvent: (SubscriptionsListEvent) -> Unit,
) {
    val title = AnnotatedString(stringResource(SubscriptionsStrings.subscriptions_main_title))
    // An Empty model has no total, so the value becomes null and the subtitle is left out entirely
    // rather than shown blank.
    val totalSum =
        when (val subscriptionsModel = model.subscriptionsModel) {
            SubscriptionsModel.Empty -> null
            is SubscriptionsModel.SubscriptionsListModel -> subscriptionsModel.totalSum
        }
    NavBarLayouts.NavBar(
        modifier = Modifier.statusBarsPadding(),
        title =
            TitleFirstTextContainer(
                title = NavBarCollapsableText(title, title),
                subtitle =
                    totalSum?.let {
                        // The same annotated sum is passed as both arguments, matching how the
                        // title is built above.
                        val sum = AnnotatedString(it)
                        NavBarCollapsableText(sum, sum)
                    },
            ),
        navigationIcon =
            ViennaDefaultClickableIconModel(
                painter = painterResource(ViennaIconIds.vienna_icon_back),
                onClick = { onEvent(SubscriptionsListEvent.SubscriptionsListGoBackUIEvent) },
            ),
        colors = ViennaDefaults.largeNavBarColors(),
        testTag = "subscriptions_list_navbar_tag",
        content = {
            SubscriptionsContent(
                model = model.subscriptionsModel,
                onItemClick = { subscription, isSbp ->
                    onEvent(SubscriptionsListEvent.SubscriptionsListItemClickUIEvent(subscription, isSbp))
                },
                onShowMore = { onEvent(SubscriptionsListEvent.SubscriptionsListShowMoreUIEvent) },
            )
            SbpSectionIfNotEmpty(
                subscriptions = model.sbpSubscriptions,
                onItemClick = { onEvent(SubscriptionsListEvent.SubscriptionsListSbpItemClickUIEvent(it)) },
            )
        },
    )
}

/**
 * Chooses between the inline empty placeholder and the list from the model's type, and passes both
 * callbacks on unchanged. Because the when expression covers Empty and SubscriptionsListModel, any
 * new model type must be handled here too.
 */
@Composable
fun SubscriptionsContent(
    model: SubscriptionsModel,
    onItemClick: (SubscriptionModel, Boolean) -> Unit,
    onShowMore: () -> Unit,
) {
    when (model) {
        SubscriptionsModel.Empty -> EmptySubscriptionsPlaceholder()

        is SubscriptionsModel.SubscriptionsListModel ->
            SubscriptionsList(
                subscriptions = model,
                onItemClick = onItemClick,
                onShowMore = onShowMore,
            )
    }
}
