/*
 * Renders the appeal details screen with Jetpack Compose, driven by a state stream from the view
 * model. ScreenContent collects that state, starting from Initial, and passes it to StateContent
 * together with the view model's perform function. StateContent picks a layout for each state and
 * reports user actions back as AppealDetailsEvent values. For Content, Header builds a navigation
 * bar whose body stacks MessageBlock, one InformationItem per information entry, and
 * StatusContent, which chooses the bottom buttons from the appeal status and the feedback flag.
 * ListItem is the shared row for information and recommendation items; it shows a chevron and
 * accepts taps only when given a click handler.
 */
package app.cardless.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import appeals.ui.AppealDetailsViewModel
import app.appeals.AppealsImageIds
import app.appeals.AppealsStringIds
import app.cardless.ui.AppealsUiComponents
import app.bottombar.BottomButton
import app.bottombar.ViennaBottomBar
import app.bottombar.TorleViaProgressStateAction
import app.bottombar.rememberTorleViaProgressState
import app.button.ActionButtonsContainer
import app.button.TextTalvaTra
import talvatra.TorleViaModel
import torlevia.TorleViaDefaults
import app.clickableicon.ViennaDefaultClickableIconModel
import app.core.AppCoreStringIds
import app.gradient.ViennaGradientDefaults
import app.navbar.NavBarCollapsableText
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaDefaults
import app.navbar.ViennaNavBar
import app.resources8.ViennaIconIds
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.colors.SquircleCellDimensions
import app.ui.colors.SquircleIconModel
import app.ui.colors.SquircleImageModel
import app.ui.colors.ViennaSimpleSquircleCell
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import theme.ColorTokens
import ru.telvoro.appeals.domain.entity.AppealDetailsEntity
import ru.telvoro.appeals.domain.entity.AppealStatusTypeEntity
import ru.telvoro.appeals.presentation.event.AppealDetailsEvent
import ru.telvoro.appeals.presentation.model.AppealDetailsModel
import ru.telvoro.appeals.presentation.model.AppealInfoDetailsModel
import ru.telvoro.appeals.presentation.state.AppealDetailsState
import garrovo.ViennaSimpleCell

// Sample model, built once and not referenced by the screen
private val sampleModels = AppealDetailsModel(
    header = AppealDetailsModel.HeaderModel(
        title = "Работаем над вопросом",
        photoResId = AppealsImageIds.appeals_in_progress_status_img,
    ),
    status = AppealStatusTypeEntity.IN_PROGRESS,
    subject = AppealDetailsModel.SubjectModel(
        title = "Обращение №CPL000002482311",
        description = "Несогласие с комиссией ",
    ),
    message = AppealDetailsModel.MessageModel(
        sentDate = "Ответ банка от 12 апреля 2024",
        text = "Мы вернули комиссию 10 000 ₽ на ваш счет",
    ),
    information = listOf(
        AppealDetailsModel.InformationModel(
            iconRes = ViennaIconIds.vienna_icon_calendar,
            title = "Ответим до 30 августа, но постараемся раньше",
            messageType = AppealDetailsEntity.MessageTypeEntity.DEADLINE,
            description = "Срок зависит от платежной системы",
            details = AppealInfoDetailsModel(
                "Срок зависит от платежной системы и продавца",
                emptyList(),
            ),
        ),
        AppealDetailsModel.InformationModel(
            iconRes = ViennaIconIds.vienna_icon_card_heart,
            title = "Позвоним, пришлем письмо или смс, как только подготовим ответ",
            messageType = AppealDetailsEntity.MessageTypeEntity.INFORMING,
        ),
        AppealDetailsModel.InformationModel(
            iconRes = ViennaIconIds.vienna_icon_document,
            title = "Скачайте квитанцию в\u00A0деталях операции, если хотите обратиться в\u00A0полицию",
            messageType = AppealDetailsEntity.MessageTypeEntity.POLICE,
        ),
    ),
    isFeedbackAvailable = true,
    id = "123",
)

@Composable
fun ScreenContent(
    viewModel: AppealDetailsViewModel,
) {
    // collectAsState needs a starting value because the flow may not have emitted by the first
    // composition. Initial is rendered until the first real state arrives, and each later emission
    // recomposes StateContent.
    val state = viewModel.state().collectAsState(
        initial = AppealDetailsState.Initial,
    )

    // Passing the perform reference means everything below depends only on a state value and an
    // event callback, never on the view model itself.
    StateContent(
        state = state.value,
        onEvent = viewModel::perform,
    )
}

@Composable
fun StateContent(
    state: AppealDetailsState,
    onEvent: (AppealDetailsEvent) -> Unit,
) {
    // The system back gesture is intercepted in every state and sent as Back, the same event the
    // on-screen back buttons send, so the gesture and the buttons reach the same handling.
    BackHandler(onBack = { onEvent(AppealDetailsEvent.Back) })

    // Only Content carries a model; the other two states render fixed chrome with no appeal data.
    when (state) {
        is AppealDetailsState.Content -> {
            Header(
                model = state.model,
                onEvent = onEvent,
            )
        }
        // While loading, only the bottom bar is shown: its back button sends Back and its next
        // button sends ShowMessages.
        AppealDetailsState.Loading -> BottomBar(
            onBack = { onEvent(AppealDetailsEvent.Back) },
            onNext = { onEvent(AppealDetailsEvent.ShowMessages) },
        )
        // Before the first real state arrives, only a top bar with a back action is shown.
        AppealDetailsState.Initial -> AppealsTopBar(
            onBack = { onEvent(AppealDetailsEvent.Back) }
        )
    }
}

@Composable
fun StatusContent(
    modifier: Modifier,
    model: AppealDetailsModel,
    onRepeatClick: () -> Unit,
    onEvent: (AppealDetailsEvent) -> Unit,
) {

    // The Box applies the caller's modifier around whichever button set is chosen below.
    Box(
        modifier = modifier,
    ) {
        // In-progress and ready appeals get the single empty-state button, and isFeedbackAvailable
        // is read only for closed appeals. The sample model, for example, is IN_PROGRESS with
        // feedback available, yet it still gets the single button.
        when (model.status) {
            AppealStatusTypeEntity.IN_PROGRESS -> EmptyStateButton(onClick = onRepeatClick)
            AppealStatusTypeEntity.READY -> EmptyStateButton(onClick = onRepeatClick)
            AppealStatusTypeEntity.CLOSED -> {
                // A closed appeal shows the feedback pair only when the flag is true; otherwise it
                // falls back to the same single button as the other statuses.
                if (model.isFeedbackAvailable) {
                    FeedbackButtons(
                        model = model,
                        onRepeatClick = onRepeatClick,
                        onEvent = onEvent,
                    )
                } else {
                    EmptyStateButton(onClick = onRepeatClick)
                }
            }
        }
    }
}

@Composable
fun EmptyStateButton(
    onClick: () -> Unit,
) {
    // PaddingValues(24.dp, 16.dp) gives 24 dp of horizontal and 16 dp of vertical padding around
    // the button.
    TextTalvaTra(
        buttonModel = TorleViaModel(
            title = stringResource(AppealsStringIds.appeals_empty_screen_button),
            onButtonClick = onClick,
        ),
        insets = TorleViaDefaults.textButtonInsets(
            contentPadding = PaddingValues(24.dp, 16.dp),
        ),
    )
}

@Composable
fun FeedbackButtons(
    model: AppealDetailsModel,
    onRepeatClick: () -> Unit,
    onEvent: (AppealDetailsEvent) -> Unit,
) {
    // List order is display order in the vertical container. The feedback button comes first and
    // sends Feedback with the whole model. The close button comes second and reuses onRepeatClick,
    // so from Header it sends Retry, just as the empty-state button does.
    val content = listOf(
        TorleViaModel(
            title = stringResource(AppealsStringIds.appeals_details_appeal_feedback_button),
            onButtonClick = { onEvent(AppealDetailsEvent.Feedback(model)) },
        ),
        TorleViaModel(
            title = stringResource(AppealsStringIds.appeals_details_appeal_button_close),
            onButtonClick = onRepeatClick,
        ),
    )
    // This uses the same 24 by 16 dp padding as the empty-state button, and adds the default
    // gradient behind the stacked buttons.
    ActionButtonsContainer(
        orientation = Orientation.Vertical,
        actionStates = content,
        insets = TorleViaDefaults.actionButtonsInsets(
            contentPadding = PaddingValues(24.dp, 16.dp),
            gradient = ViennaGradientDefaults.gradient(),
        ),
    )
}

@Composable
fun Header(
    model: AppealDetailsModel,
    onEvent: (AppealDetailsEvent) -> Unit,
) {
    // The title and avatar come from model.header, and the avatar painter is resolved from
    // photoResId on each composition.
    TopAppBar(
        title = model.header.title,
        avatar = painterResource(model.header.photoResId),
        onBack = { onEvent(AppealDetailsEvent.Back) },
        content = {
            Column {
                // The column order is the on-screen order: message block, a 16 dp gap, the
                // information rows, then a 42 dp gap.
                MessageBlock(model = model)
                Spacer(
                    modifier = Modifier.height(16.dp),
                )
                // There is one row per information entry, in list order; an empty list leaves only
                // the two spacers.
                model.information.forEach {
                    InformationItem(
                        model = it,
                        onEvent = onEvent,
                    )
                }
                // This gap separates the last information row from the status buttons, which
                // TopAppBar places directly after this content.
                Spacer(
                    modifier = Modifier.height(42.dp),
                )
            }
        },
        bottomContent = {
            StatusContent(
                modifier = Modifier,
                model = model,
                onRepeatClick = { onEvent(AppealDetailsEvent.Retry) },
                onEvent = onEvent,
            )
        },
    )
}

@Composable
fun MessageBlock(
    model: AppealDetailsModel,
) {
    // The subject fields are mapped crosswise: subject.title fills the description slot and
    // subject.description fills the title slot, capped at two lines. Keep this mapping when
    // editing, because the slot names alone do not show which text appears where.
    ViennaSimpleCell(
        mainContent = DescriptionFirstContent(
            description = TextValue(
                text = model.subject.title,
            ),
            title = TextValue(
                text = model.subject.description,
                maxLines = 2,
            ),
        ),
    )
    Spacer(
        modifier = Modifier.height(8.dp),
    )
    // The message cell shows a fixed curator image at size step 7 on the left, the sent date and
    // the message text in the main content, and nothing on the right.
    ViennaSimpleSquircleCell(
        leftContent = SquircleImageModel(
            painterResource(AppealsImageIds.appeals_curator_img),
            SquircleCellDimensions.size(7),
        ),
        mainContent = DescriptionFirstContent(
            title = TextValue(
                text = model.message.sentDate,
            ),
            description = TextValue(
                text = model.message.text,
            ),
        ),
        rightContent = null,
        insets = AppealsUiComponents.insets(
            contentPadding = PaddingValues(
                all = 16.dp,
            ),
        ),
        modifier = Modifier
            .padding(
                horizontal = 8.dp,
            )
            .background(
                color = ColorTokens.surfacePrimary,
                shape = RoundedCornerShape(20),
            ),
    )
    Spacer(
        modifier = Modifier.height(8.dp),
    )
}

@Composable
fun InformationItem(
    model: AppealDetailsModel.InformationModel,
    onEvent: (AppealDetailsEvent) -> Unit,
) {
    // A row is tappable only if it has a deeplink or details. In the sample model, the deadline
    // entry has details, so it becomes clickable and gets a chevron. The informing and police
    // entries have neither and render as static rows, because takeIf turns the handler into null
    // and ListItem then drops both the click and the chevron.
    val hasAction = model.deeplink != null || model.details != null
    ListItem(
        title = model.title,
        icon = painterResource(model.iconRes),
        description = model.description,
        onClick = {
            onEvent(
                AppealDetailsEvent.Information(
                    information = model,
                )
            )
        }.takeIf { hasAction },
    )
}

@Composable
fun RecommendationItem(
    model: AppealDetailsModel.RecommendationModel,
    onEvent: (AppealDetailsEvent) -> Unit,
) {
    // Recommendation rows always pass a handler, so they are always clickable with a chevron,
    // using the fixed book icon and no description.
    ListItem(
        title = model.visibleName,
        icon = painterResource(ViennaIconIds.vienna_icon_book),
        onClick = {
            onEvent(
                AppealDetailsEvent.Recommendation(
                    recommendation = model,
                )
            )
        },
    )
}

@Composable
fun ListItem(
    title: String,
    icon: Painter,
    description: String? = null,
    onClick: (() -> Unit)?,
) {
    // The four color tokens are passed by position, so their order decides which role each color
    // fills. Below, the row title goes into the description slot and the optional description into
    // the title slot.
    ViennaSimpleSquircleCell(
        leftContent = SquircleIconModel(
            resource = icon,
            colors = DefaultViennaSquircleColors(
                ColorTokens.contentPrimary,
                ColorTokens.surfacePrimary,
                ColorTokens.surfaceSecondary,
                ColorTokens.stroke,
            ),
        ),
        mainContent = TitleFirstContent(
            description = TextValue(
                text = title,
            ),
            title = description?.let {
                // A null description leaves the title slot null, so the row shows only its title.
                // A non-null description is shown with no line limit rather than being truncated.
                TextValue(
                    text = it,
                    maxLines = Int.MAX_VALUE,
                )
            },
        ),
        // the chevron is built every time and shown only for clickable items
        rightContent = IconContent(
            icon = painterResource(ViennaIconIds.vienna_icon_chevron)
        ).takeIf { onClick != null },
        onClick = onClick,
        insets = AppealsUiComponents.insets()
    )
}

@Composable
fun BottomBar(
    onBack: () -> Unit,
    onNext: () -> Unit,
    ) {
    // The remembered progress state is kept across recompositions. Only the next button receives
    // it, paired with the START action; the back button gets the STOP action without a state.
    val progressState = rememberTorleViaProgressState()
    ViennaBottomBar(
        rightButton = {
            BottomButton(
                title = stringResource(AppCoreStringIds.core_next),
                action = TorleViaProgressStateAction.START,
                progressState = progressState,
                onClick = onNext,
            )
        },
        leftButton = {
            BottomButton(
                title = stringResource(AppCoreStringIds.core_back),
                action = TorleViaProgressStateAction.STOP,
                onClick = onBack,
            )
        },
    )
}

@Composable
fun TopAppBar(
    title: String,
    avatar: Painter,
    onBack: () -> Unit,
    content: @Composable () -> Unit,
    bottomContent: @Composable () -> Unit,
) {
    // The background token is read once here and applied to the content column beneath the
    // navigation bar.
    val backgroundColor = ColorTokens.background

    // The collapsed and full titles use the same text, so collapsing never changes the wording.
    // The top-bar gradient has two identical stops, which yields a flat color, and the navigation
    // icon's click is onBack.
    ViennaNavBar(
        modifier = Modifier.fillMaxSize(),
        avatar = avatar,
        title = TitleFirstTextContainer(
            NavBarCollapsableText(
                collapsedTitle = AnnotatedString(title),
                fullTitle = AnnotatedString(title),
            ),
            null,
            null,
        ),
        navigationIcon = ViennaDefaultClickableIconModel(
            null,
            null,
            onBack,
            painterResource(ViennaIconIds.vienna_icon_back),
        ),
        topBarColors = ViennaDefaults.gradient(
            290,
            listOf(
                ColorTokens.staticSurface,
                ColorTokens.staticSurface,
            ),
        ),
        navBarColors = ViennaDefaults.colors(
            backgroundColor = ColorTokens.staticSurface,
            iconColor = ColorTokens.contentPrimary,
            gradientKey = ColorTokens.staticAccent,
            cornerText = ColorTokens.contentPrimary,
        ),
        textInsets = ViennaDefaults.insets(
            contentPadding = PaddingValues(
                start = 24.dp,
                end = 24.dp,
                top = 16.dp,
                bottom = 24.dp,
            ),
        ),
        content = {
            Column(
                modifier = Modifier.background(backgroundColor),
            ) {
                // The body and bottom content share one column, so the status buttons follow
                // directly after the information rows rather than sitting in a separate slot of
                // the navigation bar.
                content()
                bottomContent()
            }
        },
    )
}
