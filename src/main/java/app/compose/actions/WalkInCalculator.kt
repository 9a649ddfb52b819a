/*
 * Builds a loan calculator screen from a WalkInV2State and turns every user action into a
 * WalkInV2Event passed to a single onEvent callback. TopBar hosts a transparent nav bar with a
 * header image and places CalculatorScreen as its content. It draws a click-blocking loading
 * overlay on top while state.isLoading is true. CalculatorScreen stacks a scrolling column of
 * optional sections above a BottomSurface that stays outside the scroll area. The expandable
 * sections keep their open or closed flag in local remembered state rather than in WalkInV2State,
 * and they report each header tap as an event.
 */
package app.compose.actions

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEach
import ru.telvoro.privinia.presentation.model.WalkInV2State
import ru.telvoro.ui.view.openproduct.ProductTermModel
import app.resources8.ViennaIconIds
import app.openloan.resources.PriviNiaDrawables
import app.openloan.resources.PriviNiaStrings
import app.theme.DynamicColor
import theme.LocalViennaTypography
import app.ui.colors.SquircleCellDefaults
import app.ui.squircle.ViennaIconContent
import app.ui.colors.ViennaSquircleCell
import app.ui.cells.SimpleCell
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.IconContent
import app.ui.layout.SwitcherContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.ui.actions.ActionButton2
import app.ui.screen.SurfaceContainer
import app.ui.screen.TransparentNavBar
import modifiers.thenIf
import app.ui.text.ViennaText
import app.ui.image.rememberHeaderImagePainter
import app.ui.system.StatusBarIconsEffect
import app.ui.loader.Spinner
import app.ui.loader.model.SpinnerColors
import app.ui.loader.model.SpinnerSizes
import app.calculator.LoanCalculator
import app.navbar.NavBarCollapsableText
import app.navbar.NavBarIcons
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaDefaults
import app.util2.ListFormatter

@Composable
private fun CalculatorScreen(
    state: WalkInV2State,
    modifier: Modifier,
    onEvent: (WalkInV2Event) -> Unit,
) {
    // The same scroll state drives verticalScroll below and supplies the interaction source
    // watched here, so scroll gestures on the content show up as drag interactions.
    val scrollState = rememberScrollState()
    val interactionSource = scrollState.interactionSource
    // Each collector turns the interaction stream into a State<Boolean>; all four are combined
    // below into one "user is interacting" signal.
    val isDragged = interactionSource.collectIsDraggedAsState()
    val isPressed = interactionSource.collectIsPressedAsState()
    val isFocused = interactionSource.collectIsFocusedAsState()
    val isHovered = interactionSource.collectIsHoveredAsState()
    val focusManager = LocalFocusManager.current
    // Reacts to the user starting to interact with the scrolling content.
    LaunchedEffect(Unit) {
        // snapshotFlow emits only when the combined boolean actually changes. For example, a drag
        // that turns into a press while still dragging stays true and produces one emission, so
        // the event fires once per false-to-true transition.
        snapshotFlow { isDragged.value || isPressed.value || isFocused.value || isHovered.value }
            .collect { isInteracting ->
                if (isInteracting) {
                    // Clearing focus first removes focus from any focused input, such as a
                    // calculator amount field, before the scroll is reported.
                    focusManager.clearFocus()
                    onEvent(WalkInV2Event.ContentScrolled)
                }
            }
    }
    // The outer column fills the screen, and the inner column takes weight(1f). BottomSurface is
    // measured at its own height, and the scrolling area gets the remaining space.
    Column(modifier = Modifier.fillMaxSize()) {
        // The modifier supplied by the nav bar's content slot is applied to the inner scrolling
        // column, not to the outer one.
        Column(
            modifier = modifier
                .verticalScroll(scrollState)
                .weight(1f)
                .testTag("walk_in_calculator_screen_container"),
        ) {
            // isNullOrBlank skips the description for null, empty or whitespace-only text.
            if (!state.fullDescription.isNullOrBlank()) {
                SimpleCell(
                    titleModel = TitleFirstContent(
                        title = TextValue(text = state.fullDescription),
                        subtitle = null,
                    ),
                    modifier = Modifier.testTag("walk_in_calculator_description"),
                )
            }

            val calculatorModel = state.calculatorModel
            // Each of the three calculator fields (amount, term, payment) has three callbacks: a
            // continuous change, a raw text-input change, and a finished signal. Each callback
            // maps to its own event.
            LoanCalculator(
                calculatorModel = calculatorModel,
                onAmountChange = { onEvent(WalkInV2Event.AmountChanged(it)) },
                onAmountInputChange = { onEvent(WalkInV2Event.AmountInputChanged(it)) },
                onAmountChangeFinished = { onEvent(WalkInV2Event.AmountChangeFinished) },
                onTermChange = { onEvent(WalkInV2Event.TermChanged(it)) },
                onTermChangeFinished = { onEvent(WalkInV2Event.TermChangeFinished) },
                onTermInputChange = { onEvent(WalkInV2Event.TermInputChanged(it)) },
                onPaymentChange = { onEvent(WalkInV2Event.PaymentChanged(it)) },
                onPaymentChangeFinished = { onEvent(WalkInV2Event.PaymentChangeFinished) },
                onPaymentInputChange = { onEvent(WalkInV2Event.PaymentInputChanged(it)) },
                onInfoClick = { onEvent(WalkInV2Event.CalculatorInfoClicked) },
            )

            val optionPacksModel = state.optionPackSwitcherModel
            // The switcher section appears only when the state carries an option pack model.
            if (optionPacksModel != null) {
                OptionPackSwitcherSection(
                    model = optionPacksModel,
                    totalAmountSubtitle = state.totalAmountSubtitle,
                    onToggle = { isChecked, model -> onEvent(WalkInV2Event.OptionPackToggled(isChecked, model)) },
                    onAdvantagesClick = { onEvent(WalkInV2Event.OptionPacksAdvantagesClicked(it)) },
                )
            }

            // One cell is drawn per condition in list order. Every cell sends the same
            // GeneralConditionsClicked event, which does not say which condition was tapped.
            state.conditions.fastForEach { model ->
                ConditionSection(
                    conditionModel = model,
                    onClick = { onEvent(WalkInV2Event.GeneralConditionsClicked) },
                )
            }

            // The preliminary notice is always shown, regardless of the state.
            val preliminaryNotice = stringResource(PriviNiaStrings.privinia_calc_preliminary_notice)
            ViennaText(
                text = preliminaryNotice,
                modifier = Modifier
                    .padding(horizontal = 24.dp, vertical = 12.dp)
                    .testTag("walk_in_calculator_preliminary_notice"),
                color = DynamicColor.dynamicColorUpperN0(),
                style = LocalViennaTypography.current.caption,
            )

            // The benefits section is hidden when the advantages formatter reports it is empty.
            if (state.advantages.isNotEmpty()) {
                BenefitsSection(
                    listFormatterFactory = state.advantages,
                    onBenefitsClick = { onEvent(WalkInV2Event.BenefitsClicked) },
                )
            }

            // A null list and an empty list both leave the terms section out. The requirements and
            // documents blocks below follow the same rule.
            state.terms?.let { terms ->
                if (terms.isNotEmpty()) {
                    AdditionalTermsSection(
                        terms = terms,
                        onTermsClick = { onEvent(WalkInV2Event.TermsClicked) },
                    )
                }
            }

            state.loanerRequirements?.let { requirements ->
                if (requirements.isNotEmpty()) {
                    LoanerRequirementsSection(
                        requirements = requirements,
                        onRequirementsClick = { onEvent(WalkInV2Event.LoanerRequirementsClicked) },
                    )
                }
            }

            state.requiredDocs?.let { requiredDocs ->
                if (requiredDocs.isNotEmpty()) {
                    RequiredDocsSection(
                        documents = requiredDocs,
                        onDocumentsClick = { onEvent(WalkInV2Event.RequiredDocsClicked) },
                    )
                }
            }
        }

        // Placed after the scrolling column inside the outer column, so it stays pinned at the
        // bottom while the content scrolls.
        BottomSurface(state = state, onEvent = onEvent)
    }
}

@Composable
fun TopBar(
    state: WalkInV2State,
    onEvent: (WalkInV2Event) -> Unit,
) {
    // Status bar icons are dark in the light theme and light in the dark theme.
    StatusBarIconsEffect(darkIcons = !isSystemInDarkTheme())
    // The same placeholder drawable serves both while the image loads and when it fails, so a
    // broken URL looks like a loading header.
    val headerPainter = rememberHeaderImagePainter(
        url = state.imageUrl,
        width = 375,
        height = 270,
        placeholderResId = PriviNiaDrawables.privinia_header_image_placeholder,
        errorResId = PriviNiaDrawables.privinia_header_image_placeholder,
    )
    Box(modifier = Modifier.fillMaxSize()) {
        // The trailing lambda receives the modifier the nav bar wants on its content. That
        // modifier is forwarded to CalculatorScreen for the scrolling column.
        TransparentNavBar(
            headerPainter = headerPainter,
            title = TitleFirstTextContainer(
                NavBarCollapsableText(
                    title = AnnotatedString(state.title),
                    scrolledTitle = AnnotatedString(state.title),
                ),
                null,
                null,
            ),
            backAction = ActionButton2(
                label = "назад",
                description = null,
                onClick = { onEvent(WalkInV2Event.BackClicked) },
                icon = painterResource(ViennaIconIds.vienna_icon_back),
            ),
            actions = NavBarIcons(
                listOf(
                    ActionButton2(
                        label = "закрыть",
                        description = null,
                        onClick = { onEvent(WalkInV2Event.CloseClicked) },
                        icon = painterResource(ViennaIconIds.vienna_icon_closecancelx),
                    ),
                ),
            ),
            colors = ViennaDefaults.colors(
                backgroundColor = DynamicColor.dynamicColorLowerG(),
                titleColor = DynamicColor.dynamicColorUpperM0(),
                subtitleColor = DynamicColor.dynamicColorUpperN0(),
            ),
        ) { contentModifier ->
            CalculatorScreen(
                state = state,
                modifier = contentModifier,
                onEvent = onEvent,
            )
        }

        // Drawn after the nav bar inside the Box, so the overlay sits above all screen content
        // while loading.
        if (state.isLoading) {
            LoadingIndicator()
        }
    }
}

@Composable
private fun OptionPackSwitcherSection(
    model: WalkInV2State.OptionPackSwitcherModel,
    totalAmountSubtitle: String?,
    onToggle: (isChecked: Boolean, model: WalkInV2State.OptionPackSwitcherModel) -> Unit,
    onAdvantagesClick: (WalkInV2State.OptionPackSwitcherModel) -> Unit,
) {
    // The initial value is read from model.isToggled on every composition, so the switch reflects
    // the model's value.
    var isChecked = model.isToggled
    SimpleCell(
        titleModel = TitleFirstContent(
            title = TextValue(model.optionPacksModel.name),
            subtitle = model.optionPacksModel.subtitle?.let { TextValue(it, maxLines = Int.MAX_VALUE) },
        ),
        trailingModel = SwitcherContent(checked = isChecked),
        modifier = Modifier
            .testTag("walk_in_calculator_switcher_container")
            .clickable {
                // The click sends the inverted value along with the model. For example, with
                // isToggled false, a tap calls onToggle(true, model).
                isChecked = !isChecked
                onToggle(isChecked, model)
            },
    )

    // The total amount line needs both a checked switch and a non-null subtitle; if either is
    // missing, nothing is drawn.
    if (isChecked && totalAmountSubtitle != null) {
        ViennaText(
            text = totalAmountSubtitle,
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .testTag("walk_in_calculator_option_amount"),
            color = DynamicColor.dynamicColorUpperN0(),
            style = LocalViennaTypography.current.bodySmall,
        )
    }

    // The advantages link cell exists only when link text is provided. A tap passes the whole
    // switcher model, not just the link.
    model.optionPacksModel.advantagesLinkText?.let { linkText ->
        ViennaSquircleCell(
            model = ViennaIconContent(
                icon = painterResource(ViennaIconIds.vienna_icon_info_ring),
                colors = SquircleCellDefaults.DefaultViennaSquircleColors(
                    backgroundColor = DynamicColor.dynamicColorLowerI(),
                    iconColor = DynamicColor.dynamicColorLowerH(),
                    badgeColor = DynamicColor.dynamicColorUpperM0(),
                    checkedBackgroundColor = DynamicColor.dynamicColorUpperI0(),
                ),
            ),
            content = TitleFirstContent(
                title = TextValue(linkText, maxLines = Int.MAX_VALUE),
                subtitle = null,
            ),
            rightSideContent = IconContent(
                icon = painterResource(ViennaIconIds.vienna_icon_chevron),
            ),
            modifier = Modifier
                .clickable { onAdvantagesClick(model) }
                .testTag("walk_in_calculator_option_advantages"),
        )
    }
}

@Composable
private fun ConditionSection(
    conditionModel: WalkInV2State.GeneralConditionModel,
    onClick: () -> Unit,
) {
    // The trailing chevron-style icon is optional. Its presence also decides, further down,
    // whether the cell reacts to taps.
    val rightIcon = conditionModel.rightIconResId?.let { IconContent(icon = painterResource(it)) }
    // iconResId is used directly; let here only wraps the painterResource call.
    val iconPainter = conditionModel.iconResId.let {
        painterResource(it)
    }

    // The test tag appends the condition type's enum name, so a type named X gets the tag
    // "walk_in_calculator_condition_part_X".
    ViennaSquircleCell(
        model = ViennaIconContent(
            icon = iconPainter,
            colors = SquircleCellDefaults.DefaultViennaSquircleColors(
                backgroundColor = DynamicColor.dynamicColorLowerI(),
                iconColor = DynamicColor.dynamicColorLowerH(),
                badgeColor = DynamicColor.dynamicColorUpperM0(),
                checkedBackgroundColor = DynamicColor.dynamicColorUpperI0(),
            )
        ),
        content = DescriptionFirstContent(
            title = TextValue(conditionModel.title),
            description = TextValue(conditionModel.value),
        ),
        rightSideContent = rightIcon,
        // Only conditions with a trailing icon are clickable.
        modifier = Modifier.thenIf(rightIcon != null, Modifier.clickable(onClick = onClick))
            .testTag("walk_in_calculator_condition_part_${conditionModel.type.name}"),
    )
}

@Composable
private fun LoanerRequirementsSection(
    requirements: List<String>,
    onRequirementsClick: () -> Unit,
) {
    // Starts collapsed. Because the flag is remembered locally, it resets to collapsed if the
    // section leaves composition, for example when the requirements list becomes empty and later
    // returns.
    var isExpanded by remember { mutableStateOf(false) }

    ExpandableHeader(
        title = stringResource(PriviNiaStrings.privinia_loaner_requirements),
        isExpanded = isExpanded,
        modifier = Modifier
            .clickable {
                // The flag flips before the event is sent, and the event is sent on both expanding
                // and collapsing taps.
                isExpanded = !isExpanded
                onRequirementsClick()
            }
            .testTag("walk_in_calculator_loaner_requirements"),
    )
    // The list animates open and closed vertically instead of appearing or disappearing instantly.
    AnimatedVisibility(
        visible = isExpanded,
        enter = expandVertically(),
        exit = shrinkVertically(),
    ) {
        WalkInCalculatorContent(requirements)
    }
}

@Composable
private fun RequiredDocsSection(
    documents: List<String>,
    onDocumentsClick: () -> Unit,
) {
    // Same local expand pattern as the requirements section, starting collapsed and reset on
    // leaving composition.
    var isExpanded by remember { mutableStateOf(false) }

    ExpandableHeader(
        title = stringResource(PriviNiaStrings.privinia_docs),
        isExpanded = isExpanded,
        modifier = Modifier
            .clickable {
                // Every tap toggles the list and reports RequiredDocsClicked, whether it opens or
                // closes.
                isExpanded = !isExpanded
                onDocumentsClick()
            }
            .testTag("walk_in_calculator_required_docs"),
    )
    AnimatedVisibility(
        visible = isExpanded,
        enter = expandVertically(),
        exit = shrinkVertically(),
    ) {
        WalkInCalculatorContent(documents)
    }
}

@Composable
private fun AdditionalTermsSection(
    terms: List<ProductTermModel>,
    onTermsClick: () -> Unit,
) {
    // Expanded state for the additional terms list, kept locally and starting collapsed.
    var isExpanded by remember { mutableStateOf(false) }

    ExpandableHeader(
        title = stringResource(PriviNiaStrings.privinia_additional_terms),
        isExpanded = isExpanded,
        modifier = Modifier
            .clickable {
                // The toggle precedes the callback, so the event arrives after the visibility
                // change has been requested.
                isExpanded = !isExpanded
                onTermsClick()
            }
            .testTag("walk_in_calculator_terms"),
    )
    AnimatedVisibility(
        visible = isExpanded,
        enter = expandVertically(),
        exit = shrinkVertically(),
    ) {
        // Unlike the two string-list sections, this passes a list of ProductTermModel values.
        WalkInCalculatorContent(terms)
    }
}

@Composable
private fun BenefitsSection(
    listFormatterFactory: ListFormatter<String>,
    onBenefitsClick: () -> Unit,
) {
    // The benefits section keeps its own expanded flag in the same way as the other expandable
    // sections.
    var isExpanded by remember { mutableStateOf(false) }

    ExpandableHeader(
        title = stringResource(PriviNiaStrings.privinia_benefits),
        isExpanded = isExpanded,
        modifier = Modifier
            .clickable {
                isExpanded = !isExpanded
                onBenefitsClick()
            }
            .testTag("walk_in_calculator_advantages"),
    )
    AnimatedVisibility(
        visible = isExpanded,
        enter = expandVertically(),
        exit = shrinkVertically(),
    ) {
        // The expanded body receives the ListFormatter itself rather than a plain list of strings.
        WalkInEffectCollector(listFormatterFactory)
    }
}

@Composable
private fun BottomSurface(
    state: WalkInV2State,
    onEvent: (WalkInV2Event) -> Unit,
) {
    // Bottom padding equals the navigation bar inset, so the surface sits above the system
    // navigation bar.
    val bottomPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    SurfaceContainer(
        modifier = Modifier
            .padding(bottom = bottomPadding),
    ) {
        // The full state and event callback go to the surface content, so it can read any field
        // and send any event.
        WalkInCalculatorContent(
            state = state,
            onEvent = onEvent,
        )
    }
}

@Composable
private fun LoadingIndicator() {
    // A full-size scrim tinted with the background color at 40 percent alpha dims the screen
    // underneath.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(DynamicColor.dynamicColorLowerG().copy(alpha = 0.4f))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = true,
                // Swallows clicks so the content below stays inactive while loading.
                onClick = {},
            )
            .testTag("walk_in_calculator_screen_loading"),
    ) {
        // The large spinner is centred on the scrim.
        Spinner(
            modifier = Modifier.align(Alignment.Center),
            colors = SpinnerColors(DynamicColor.dynamicColorLowerD()),
            size = SpinnerSizes.Large,
        )
    }
}
