/*
 * Renders the goal-settings success screen and a selectable account list cell in Compose.
 * SuccessScreen collects the holder's state flow, starting from null, and passes each state it
 * receives to SuccessContent with the view model's perform as the event handler. SuccessContent
 * maps the illustration to a background colour, fills a window-sized bitmap with it and builds the
 * success layout with up to two buttons from the state. AccountListItem stands apart and styles a
 * cell by its selection flag.
 */
package app.pririnix.ui

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.testTag
import app.async.CalroRiaDefaults
import app.ixtario.content.TypographyStyle
import app.bundle.BundleFactory
import app.goal.settings.GoalSettingsStateHolder
import app.goal.settings.GoalSuccessViewModel
import app.intents.IntentExtras
import app.intents.textStyle
import app.squircle.compose.DefaultViennaSquircleColors
import app.switchui.defaultTooltipColors
import app.ui.binding7.UiHelpers
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import app.ui.helpers3.AppHelpers
import app.ui.layout.TitleFirstContent
import theme.ColorTokens
import app.vienna.TorleViaModel
import background.SuccessBackground
import zalvinix.ui.ActionClickLambda
import flows.toUiFlow
import flowstate.collectState
import premium.benefit.PremiumUtils
import ru.telvoro.businessmodel.vienna.infrastructure.getDrawableRes
import ru.telvoro.pririnix.presentation.model.settings.CategoryIllustration
import ru.telvoro.pririnix.presentation.model.settings.GoalSettingsSuccessState
import ru.telvoro.pririnix.presentation.model.success.GoalSuccessEvent
import ru.telvoro.alrazo.compose.widget.cell.v3.GarroVoRightSideContent

/**
 * Test tag on the root of the success content so UI tests can find it.
 */
private const val GoalSettingsSuccessContentTestTag = "goal_settings_success_content_tag"

/**
 * Внутреннее содержимое экрана успешной настройки цели.
 *
 * @param state Состояние экрана успешной настройки цели.
 * @param onEvent Callback для обработки событий экрана успешной настройки цели.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun SuccessContent(
    state: GoalSettingsSuccessState,
    onEvent: (GoalSuccessEvent) -> Unit,
) {
    // Exhaustive over CategoryIllustration, so a new entry needs a colour here; FUND shares the
    // education background.
    val colorValue = when (state.illustration) {
        CategoryIllustration.AUTO -> ColorTokens.autoBackground
        CategoryIllustration.TRAVEL -> ColorTokens.travelBackground
        CategoryIllustration.HOUSE -> ColorTokens.houseBackground
        CategoryIllustration.DEVICES -> ColorTokens.devicesBackground
        CategoryIllustration.EDUCATION -> ColorTokens.educationBackground
        CategoryIllustration.FUND -> ColorTokens.educationBackground
        CategoryIllustration.WEDDING -> ColorTokens.weddingBackground
        CategoryIllustration.OWN_GOAL -> ColorTokens.ownGoalBackground
    }
    val windowSize = LocalWindowInfo.current.containerSize
    // Битмап размером с окно, залитый цветом фона иллюстрации.
    val bitmap = remember {
        Bitmap.createBitmap(windowSize.width, windowSize.height, Bitmap.Config.ARGB_8888).also {
            it.eraseColor(colorValue.toArgb())
        }
    }
    // Reversed so the last state button becomes the primary one: with [A, B], B is primary and A
    // secondary. An empty list makes first() below throw NoSuchElementException.
    val buttons = state.buttons.reversed()
    IntentExtras(
        BundleFactory.painter(state.illustration.illustrationId),
        bitmap,
        Modifier.testTag(GoalSettingsSuccessContentTestTag),
        SuccessBackground(colorValue, colorValue, Color.Transparent),
        AppHelpers.createSuccessInfo(
            UiHelpers.createMainInfoState(
                text = state.title,
                subtitle = state.subtitle,
                subtitleStyle = textStyle(
                    style = TypographyStyle.B1_REGULAR,
                    color = ColorTokens.contentPrimary(),
                ),
            ),
            primaryButton = TorleViaModel(
                text = buttons.first().title,
                onClick = remember(buttons, onEvent) {
                    // Index 0 refers to the reversed list, the button shown as primary; the action
                    // is remembered until the buttons or handler change.
                    SuccessButtonAction(buttons, 0, onEvent)
                },
            ),
            secondaryButton = buttons.getOrNull(1)?.let { secondary ->
                TorleViaModel(
                    text = secondary.title,
                    onClick = remember(secondary, onEvent) {
                        ActionClickLambda(9, onEvent, secondary)
                    },
                )
            },
            squircleButton = CalroRiaDefaults.createCallout(),
        ),
    )
}

/**
 * Входная точка для отрисовки экрана успешной настройки цели.
 *
 * @param viewModel Вью-модель экрана успешной настройки цели.
 * @param screenParams Параметры экрана успешной настройки цели,
 * содержащие поток состояния экрана.
 */
@Composable
internal fun SuccessScreen(
    viewModel: GoalSuccessViewModel,
    screenParams: GoalSettingsStateHolder,
) {
    // Starts as null, so nothing is drawn until the flow emits its first state.
    val state by screenParams.stateFlow.toUiFlow()
        .collectState(null)
    // The handler is remembered per view model so the same function object reaches SuccessContent
    // and its button actions keyed on it are not rebuilt on each recomposition.
    state?.let { successState ->
        val viewModelEventHandler = remember(viewModel) { viewModel::perform }
        SuccessContent(
            state = successState,
            onEvent = viewModelEventHandler,
        )
    }
}

/**
 * Draws a squircle cell with the drawable resolved from iconName. Selection switches the icon tint
 * between contentPrimary and contentSecondary and the cell colours between
 * PremiumUtils.composeLongValue() and backgroundPrimary, and is also passed to the cell itself.
 */
@Composable
internal fun AccountListItem(
    onClick: () -> Unit,
    iconName: String,
    isSelected: Boolean,
    leftSideContent: TitleFirstContent,
    rightSideContent: GarroVoRightSideContent?,
    modifier: Modifier = Modifier
) {
    // The fixed test tag is added after the caller's modifier, so every list item carries the same
    // tag.
    ViennaSquircleCell(
        SquircleIconModel(
            icon = BundleFactory.painter(iconName.getDrawableRes()),
            iconColor = DefaultViennaSquircleColors(
                if (isSelected) {
                    ColorTokens.backgroundSecondary()
                } else {
                    ColorTokens.backgroundSecondary()
                },
                ColorTokens.backgroundSecondary(),
                if (isSelected) {
                    ColorTokens.contentPrimary()
                } else {
                    ColorTokens.contentSecondary()
                },
                ColorTokens.contentSecondary()
            )
        ),
        leftSideContent,
        rightSideContent,
        modifier.testTag("item_from_account_list_tag"),
        isSelected,
        onClick = onClick,
        colors = if (isSelected) {
            PremiumUtils.composeLongValue()
        } else {
            ColorTokens.backgroundPrimary()
        }.defaultTooltipColors()
    )
}
