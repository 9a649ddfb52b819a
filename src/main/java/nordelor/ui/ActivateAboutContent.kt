/*
 * Renders an about screen for a protection feature. ActivateAboutScreen reads the view model's
 * state and, once it is non-null, passes it with four view-model callbacks to ActivateAboutBody.
 * The body picks the title, point texts and turn-off label from state.withRefund, builds the
 * toolbar pieces, and fills ToolbarScreen's content slot with ActivateAboutActions, handing it the
 * slot's padding. ActivateAboutActions lays out a scrolling column of two points and a conditions
 * link, with the turn-off button drawn on top of it at the bottom of a Box.
 */
package nordelor.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.presenter.ActivateAboutViewModel
import button.ButtonState
import button.SecondaryButton
import buttoncolors.secondaryButtonColors
import buttonstyle.buttonStyle
import cell.ListCell
import app.ui.layout.TextValue as CellText
import app.ui.layout.TitleFirstContent as CellTitle
import cellcontent.TrailingIcon
import flowstate.rememberState
import navigation.NavigationIconState
import ru.telvoro.tordefen.presentation.model.nordelor.ActivateAboutState
import screen.ToolbarScreen
import app.core.flags.TordeFenDrawables
import app.core.flags.TordeFenStrings
import spacing.copy
import text.PlainText
import theme.AppColors
import toolbar.ToolbarStyleDefaults
import toolbar.ToolbarTitleState
import toolbar.ToolbarTitleTexts
import app.resources8.ViennaIconIds

/**
 * Экран "Как работает защита": показывается, когда состояние уже загружено.
 */
@Composable
fun ActivateAboutScreen(
    viewModel: ActivateAboutViewModel,
) {

    // The value can be null; while it is, the let block below is skipped and the screen draws
    // nothing.
    val state = viewModel.state().rememberState().value

    state?.let {
        ActivateAboutBody(
            state = it,
            onBackClick = { viewModel.onBackClick() },
            onTurnOffClick = { viewModel.onTurnOffClick() },
            onConditionsClick = { viewModel.onConditionsClick() },
            onInfoClick = { viewModel.onInfoClick() },
        )
    }
}

@Composable
fun ActivateAboutBody(
    state: ActivateAboutState,
    onBackClick: () -> Unit,
    onTurnOffClick: () -> Unit,
    onConditionsClick: () -> Unit,
    onInfoClick: () -> Unit,
) {
    // These three are declared without initializers and assigned once in each branch of the if, so
    // the compiler checks that all are set before use. For example, withRefund = true selects the
    // title and points without the no_refund suffix, and false selects the no_refund variants.
    val point1Res: Int
    val point2Res: Int
    val toolbarTitle: Int
    if (state.withRefund) {
        toolbarTitle = TordeFenStrings.secure_bank_activate_about_title
        point1Res = TordeFenStrings.secure_bank_activate_about_point_1
        point2Res = TordeFenStrings.secure_bank_activate_about_point_2
    } else {
        toolbarTitle = TordeFenStrings.secure_bank_activate_about_title_no_refund
        point1Res = TordeFenStrings.secure_bank_activate_about_point_1_no_refund
        point2Res = TordeFenStrings.secure_bank_activate_about_point_2_no_refund
    }

    // Both text arguments receive the same resolved title string; the two remaining arguments are
    // left null.
    val titleState = ToolbarTitleState(
        ToolbarTitleTexts(
            PlainText(stringResource(toolbarTitle)),
            PlainText(stringResource(toolbarTitle)),
        ),
        null,
        null,
    )
    // Only the click handler and the back icon are supplied, so pressing the icon calls
    // onBackClick, which the screen forwards to viewModel.onBackClick().
    val navigationIcon = NavigationIconState(
        null,
        null,
        onBackClick,
        painterResource(ViennaIconIds.vienna_icon_back),
    )
    val image = painterResource(TordeFenDrawables.secure_bank_img_activate_info)
    // Фон тулбара: градиент из одного и того же цвета
    val background = ToolbarStyleDefaults.gradientBackground(
        angle = 270,
        colors = listOf(AppColors.toolbarBackground, AppColors.toolbarBackground),
    )
    // The collapsed background uses the accent color, while the expanded background matches the
    // single-color gradient above.
    val colors = ToolbarStyleDefaults.colors(
        backgroundColor = AppColors.toolbarBackground,
        titleColor = AppColors.toolbarContent,
        collapsedBackgroundColor = AppColors.toolbarAccent,
        iconColor = AppColors.toolbarContent,
    )
    val contentProps = ToolbarStyleDefaults.contentProps(
        contentPadding = PaddingValues(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 24.dp),
    )

    // The test tag string is the hook UI tests use to find this screen, so renaming it breaks
    // lookups that depend on it.
    ToolbarScreen(
        modifier = Modifier.fillMaxSize().testTag("secure_bank_activate_about_screen_title_tag"),
        image = image,
        titleState = titleState,
        navigationIcon = navigationIcon,
        background = background,
        colors = colors,
        contentProps = contentProps,
    ) { padding ->
        val turnOffStringRes = if (state.withRefund) {
            TordeFenStrings.secure_bank_turn_off_protection_button
        } else {
            TordeFenStrings.secure_bank_turn_off_protection_button_no_refund
        }
        // When withRefund is false the info callback becomes null, so viewModel.onInfoClick is
        // never handed to the first point in that case.
        val onInfoClickNullable = if (state.withRefund) onInfoClick else null

        // stringRes and stringRes2 carry the two point texts, and stringRes3 carries the turn-off
        // button label chosen just above.
        ActivateAboutActions(
            paddingValues = padding,
            onTurnOffClick = onTurnOffClick,
            onConditionsClick = onConditionsClick,
            onInfoClick = onInfoClickNullable,
            stringRes = point1Res,
            stringRes2 = point2Res,
            stringRes3 = turnOffStringRes,
        )
    }
}

/**
 * Прокручиваемые пункты и ссылка на условия, кнопка отключения защиты прижата к низу.
 */
@Composable
fun ActivateAboutActions(
    paddingValues: PaddingValues,
    onTurnOffClick: () -> Unit,
    onConditionsClick: () -> Unit,
    onInfoClick: (() -> Unit)?,
    @StringRes stringRes: Int,
    @StringRes stringRes2: Int,
    @StringRes stringRes3: Int,
) {
    val screenBackground = AppColors.screenBackground

    // The slot padding is applied to the Box, so it offsets both the scrolling column and the
    // button drawn over it.
    Box(modifier = Modifier.padding(paddingValues)) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(screenBackground)
                .verticalScroll(rememberScrollState()),
        ) {
            // Only the first point receives the info callback, which may be null; both points pass
            // true as the third argument.
            ActivateAboutPoint(ViennaIconIds.vienna_icon_mobile_info, stringRes, true, onInfoClick)
            ActivateAboutPoint(ViennaIconIds.vienna_icon_heart, stringRes2, true)
            // The fixed 12 dp gap separates the two points from the conditions cell.
            Spacer(Modifier.fillMaxWidth().height(12.dp))
            ListCell(
                CellTitle(
                    CellText(stringResource(TordeFenStrings.secure_bank_activate_about_all_conditions)),
                    null,
                ),
                TrailingIcon(null, painterResource(ViennaIconIds.vienna_icon_chevron)),
                Modifier.clickable(onClick = onConditionsClick),
            )
        }

        // The label is resolved from stringRes3, so it follows the same withRefund choice as the
        // title and points.
        val buttonState = ButtonState(stringResource(stringRes3), onTurnOffClick)
        val buttonColors = secondaryButtonColors()
        // The default padding is copied with only top and bottom replaced, which keeps its start
        // and end values. For example, a 24 dp navigation-bar inset gives a bottom padding of 24 +
        // 8 = 32 dp, and with no inset it is 8 dp.
        val defaultPadding = buttonStyle().contentPadding
        SecondaryButton(
            state = buttonState,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .testTag("secure_bank_activate_about_scrn_deactivate_btn_tag"),
            // Нижний отступ кнопки учитывает панель навигации
            style = buttonStyle(
                contentPadding = defaultPadding.copy(
                    top = 16.dp,
                    bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding() + 8.dp,
                ),
                colors = buttonColors,
            ),
        )
    }
}
