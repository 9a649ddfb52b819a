/*
 * Builds the approved secured-loan screen from a SecuredLoanApprovedState and turns user actions
 * into SecuredLoanApprovedIntent values sent through one onEvent callback.
 * SecuredLoanApprovedScreen shows a full-screen loader while loading. Otherwise it wraps
 * SecuredLoanContent in the image header and lays a bottom action button over the same Box. The
 * content lists the approved conditions and, only when the credit program is full, adds a
 * three-step stepper. The isCreditProgramFull flag drives three things together: the header
 * subtitle, whether the stepper appears, and the bottom button text.
 */
package app.ui.compose3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.protobuf.q1_2
import app.ixtario.content.TorleVia
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import cellcontent.SimpleCellContent
import cellcontent.SquircleIcon
import celldefaults.CellDefaults
import app.ui.layout.TextValue as CellText
import celltextdefaults.CellTextDefaults
import com.bumptech.glide.c_2
import app.resources8.ViennaIconIds
import loader.LoaderSize
import loader.ViennaLoader
import minibutton.MiniButton
import app.clickableicon.ViennaDefaultClickableIconModel
import sybeza.resources.SybeZaDrawables
import sybeza.resources.SybeZaStringIds
import ru.telvoro.sybeza.presentation.model.securedloan.ApprovedTermModel
import ru.telvoro.sybeza.presentation.model.securedloan.SecuredLoanApprovedIntent
import ru.telvoro.sybeza.presentation.model.securedloan.SecuredLoanApprovedState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.TitleCell
import scaffold.BottomButtonsPanel
import scaffold.ImageHeaderScreen
import app.squircle.compose.DefaultViennaSquircleColors
import alrazo.stepper.style.ActivityStatus
import stepper.Step
import stepper.StepMarker
import text.ViennaText
import theme.LocalViennaTypography
import theme.ViennaColors
import ui.cell.MiniButtonContent
import ui.cell.TitleAndSubtitleContent
import titlecell.titleCellStyle
import topbar.TopBarDefaults
import topbar.TopBarHeader
import topbar.TopBarText

/**
 * Экран с картинкой в шапке, заголовком, подзаголовком и кнопкой «Назад».
 */
@Composable
fun SecuredLoanHeader(
    title: String,
    subtitle: String?,
    onClearClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    val image = painterResource(SybeZaDrawables.sybeza_secured_loan_screen_img)
    // The same title string fills both text slots of the first TopBarText. A null subtitle gives
    // null as the third argument instead of a TopBarText.
    val header = TopBarHeader(
        TopBarText(AnnotatedString(title), AnnotatedString(title)),
        null,
        subtitle?.let { TopBarText(AnnotatedString(it), null) },
    )
    // The back icon calls onClearClick; its two leading arguments are left null.
    val navigationIcon = ViennaDefaultClickableIconModel(null, null, onClearClick, painterResource(ViennaIconIds.vienna_icon_back))
    // Both gradient colours are the same header background, so the gradient is a flat fill. The
    // caller's content is passed through unchanged as the screen body.
    ImageHeaderScreen(
        image = image,
        header = header,
        navigationIcon = navigationIcon,
        gradient = TopBarDefaults.gradient(
            colors = listOf(ViennaColors.headerBackground, ViennaColors.headerBackground),
        ),
        colors = TopBarDefaults.colors(
            statusBarColor = ViennaColors.headerBackground,
            backgroundColor = ViennaColors.background,
            contentColor = ViennaColors.textPrimary,
            collapsedColor = ViennaColors.headerCollapsed,
        ),
        titleStyle = TopBarDefaults.titleStyle(
            backgroundColor = ViennaColors.background,
            titleColor = ViennaColors.textPrimary,
        ),
        content = { content() },
    )
}

/**
 * Emits the title cell, condition cells, optional steps block and trailing spacer directly,
 * without a layout of its own, so the enclosing screen decides how they stack.
 */
@Composable
fun SecuredLoanContent(
    approved: ApprovedTermModel,
    onSecuredPropertySelect: () -> Unit,
    onSecuredPropertySheetSwitchToggle: () -> Unit,
    switchSecuredPropertySheet: Boolean,
) {
    // The subtitle string is formatted with approved.toDate as its argument. The mini button's
    // click goes to onSecuredPropertySheetSwitchToggle, which the screen maps to OnReviseClick.
    TitleCell(
        TitleAndSubtitleContent(
            CellText(stringResource(SybeZaStringIds.sybeza_secured_loan_conditions_title)),
            CellText(
                stringResource(
                    SybeZaStringIds.sybeza_secured_loan_conditions_sub_title,
                    approved.toDate,
                )
            ),
        ),
        MiniButtonContent(
            MiniButton(
                12,
                stringResource(SybeZaStringIds.sybeza_secured_loan_conditions_revise_button),
                onSecuredPropertySheetSwitchToggle,
                false,
            )
        ),
        style = titleCellStyle(PaddingValues(bottom = 12.dp)),
    )
    // Adds one ConditionCell per condition, in list order. An empty list leaves only the title
    // cell, the optional steps block and the spacer. The description is a string resource taken
    // from the condition's type, while the title is used as given.
    approved.conditions.forEach { condition ->
        val description = stringResource(condition.type.description)
        val title = condition.title
        val rightIcon = condition.type.rightSideIcon
        ConditionCell(
            title = title,
            description = description,
            icon = painterResource(condition.type.squircleIcon),
            rightIcon = rightIcon?.let { painterResource(it) },
            onIconClick = remember(condition) { { condition.onRightIconClick() } },
        )
    }
    // Блок «Следующие шаги» со степпером
    if (switchSecuredPropertySheet) {
        // This block appears only when the screen passes isCreditProgramFull as true. The
        // stepper's first step reports clicks through onSecuredPropertySelect.
        ViennaText(
            text = stringResource(SybeZaStringIds.sybeza_secured_loan_next_steps_title),
            modifier = Modifier.padding(top = 20.dp, bottom = 12.dp),
            color = ViennaColors.textPrimary,
            style = LocalViennaTypography.current.subtitle,
        )
        Spacer(Modifier.height(4.dp))
        SecuredLoanStepper(onSecuredPropertySelect)
    }
    // Ends the content with 200 dp of empty space. The bottom button panel is drawn over the same
    // screen Box at bottom centre.
    Spacer(Modifier.height(200.dp))
}

/** Кнопка действия внизу экрана. */
@Composable
fun BoxScope.BottomActionButton(text: String, onClick: () -> Unit) {
    // Aligned to the bottom centre of the enclosing Box at full width, so it sits on top of what
    // the Box already drew rather than after it.
    BottomButtonsPanel(modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth()) {
        TorleVia(text = text, onClick = onClick, isLoading = false)
    }
}

@Composable
fun LoadingIndicator() {
    // Fills the whole area with the background colour behind the centred loader.
    Box(modifier = Modifier.fillMaxSize().background(ViennaColors.background, RectangleShape)) {
        ViennaLoader(modifier = Modifier.align(Alignment.Center), size = LoaderSize(32, 4))
    }
}

@Composable
fun ConditionCell(
    title: String,
    description: String,
    icon: Painter,
    rightIcon: Painter?,
    onIconClick: () -> Unit,
) {
    // The right side exists only when rightIcon is non-null; when it is null, onIconClick is never
    // attached. The squircle colours are fixed here and do not depend on the condition.
    SimpleCellContent(
        rightSide = rightIcon?.let { IconContent(iconValue = it, onClick = onIconClick) },
        icon = SquircleIcon(
            painter = icon,
            colors = DefaultViennaSquircleColors(
                ViennaColors.iconPrimary,
                ViennaColors.backgroundSecondary,
                ViennaColors.iconSecondary,
                ViennaColors.strokeSecondary,
            ),
        ),
        title = DescriptionFirstContent(
            title = TextValue(title),
            description = TextValue(description),
        ),
        modifier = Modifier.fillMaxWidth(),
        style = CellDefaults.style(contentPadding = PaddingValues(vertical = 12.dp)),
        colors = CellTextDefaults.colors(
            titleColor = ViennaColors.textPrimary,
            subtitleColor = ViennaColors.textSecondary,
        ),
    )
}

@Composable
fun SecuredLoanStepper(onStep1Clicked: () -> Unit) {
    // Three steps in fixed order. The first is active and holds the button wired to
    // onStep1Clicked; the second and third are disabled and show plain text.
    Step(
        marker = StepMarker(q1_2.F(), true),
        modifier = Modifier.testTag("secured_loan_stepper_tag"),
        status = ActivityStatus.Active,
        content = {
            TorleVia(
                text = stringResource(SybeZaStringIds.sybeza_secured_loan_content_order_report_step),
                onClick = onStep1Clicked,
                isLoading = false,
            )
        },
    )
    // The second and third steps share the disabled status. Only the second gets a badge, and the
    // third marker is built with false where the first two pass true.
    val disabledMarker = StepMarker(q1_2.u(), true)
    val disabledStatus = ActivityStatus.Disabled
    Step(
        marker = disabledMarker,
        status = disabledStatus,
        badge = c_2.H(24),
        content = {
            ViennaText(
                text = stringResource(SybeZaStringIds.sybeza_secured_loan_content_select_application_step),
            )
        },
    )
    Step(
        marker = StepMarker(q1_2.u(), false),
        status = disabledStatus,
        content = {
            ViennaText(
                text = stringResource(SybeZaStringIds.sybeza_secured_loan_content_wait_for_bank_approval_step),
            )
        },
    )
}

@Composable
fun SecuredLoanApprovedScreen(
    state: SecuredLoanApprovedState,
    onEvent: (SecuredLoanApprovedIntent) -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // While isLoading is true, only the loader is drawn. The return leaves the whole function
        // from inside the inline Box, so the header, content and button are skipped.
        if (state.isLoading) {
            LoadingIndicator()
            return
        }
        val title = stringResource(SybeZaStringIds.sybeza_secured_loan_screen_title)
        // The subtitle appears only when the credit program is not full; when it is full, the
        // subtitle is null.
        val subtitle = if (!state.isCreditProgramFull) {
            stringResource(SybeZaStringIds.sybeza_secured_loan_subtitle_we_will_call)
        } else {
            null
        }
        SecuredLoanHeader(
            title = title,
            subtitle = subtitle,
            onClearClick = remember(onEvent) { { onEvent(SecuredLoanApprovedIntent.OnBackClick) } },
        ) {
            // The stepper flag receives isCreditProgramFull, so the subtitle and the steps block
            // never show together.
            SecuredLoanContent(
                approved = state.approvedTerm,
                onSecuredPropertySelect = { onEvent(SecuredLoanApprovedIntent.OnStepClick) },
                onSecuredPropertySheetSwitchToggle = { onEvent(SecuredLoanApprovedIntent.OnReviseClick) },
                switchSecuredPropertySheet = state.isCreditProgramFull,
            )
        }
        // Текст кнопки зависит от полноты кредитной программы и выбранного залога
        val buttonText = stringResource(
            when {
                // Branch order matters. With isCreditProgramFull false and isPledgeSelected true,
                // the first branch still wins and gives the continue text. Only a full program
                // checks isPledgeSelected: true picks the recommended-list text, false picks the
                // order-report text.
                !state.isCreditProgramFull -> SybeZaStringIds.sybeza_revise_success_screen_continue_btn
                state.isPledgeSelected -> SybeZaStringIds.sybeza_secured_loan_button_go_to_recommended_list
                else -> SybeZaStringIds.sybeza_secured_loan_button_how_to_order_report
            }
        )
        BottomActionButton(
            text = buttonText,
            onClick = remember(onEvent, state) { { onEvent(SecuredLoanApprovedIntent.OnMainButtonClick(state)) } },
        )
    }
}
