/*
 * Renders a statement-creation screen in Compose from a StatementCreateState, switching between a
 * loading view, an editable form and an order-in-progress view. StatementCreateContent builds the
 * scaffold and top bar, then picks a body by state. successContent splits StatementCreateModel
 * into sub-models and passes each, with its callback, to a private cell function. The cells hold
 * no state of their own and only forward taps upward, so any change on screen must come back as a
 * new state from the caller. Visibility and loading flags in the sub-models decide whether a cell
 * renders, hides or shows a placeholder.
 */
package certificatecreate.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import ru.telvoro.certificatecreatev2.presentation.model.DeliveryModel
import ru.telvoro.certificatecreatev2.presentation.model.StatementCreateModel
import ru.telvoro.certificatecreatev2.presentation.model.getOrderButtonTextId
import ru.telvoro.certificatecreatev2.presentation.model.state.StatementCreateState

/**
 * Bottom order button of the form; its label comes from getOrderButtonTextId for the current
 * delivery model.
 */
@Composable
private fun orderButton(
    model: StatementCreateModel.StatementDateRangeModel,
    deliveryModel: DeliveryModel,
    onClick: () -> Unit,
) {
    // Either loading flag turns on the loading look: periods loaded but delivery params still
    // loading still gives isLoading true. onClick is passed through unchanged in both cases.
    TorleVia(
        text = stringResource(id = getOrderButtonTextId(deliveryModel)),
        onClick = onClick,
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 24.dp)
            .fillMaxWidth(),
        isLoading = model.isPeriodsLoading || deliveryModel.isDeliveryParamsLoading,
        colors = TorleViaDefaults.colors(),
    )
}

/**
 * One row of selectable chips, used for both languages and file types; the tapped chip's position
 * is reported through onChipClick.
 */
@Composable
private fun chipsRow(
    model: StatementCreateModel.StatementChipsModel,
    onChipClick: (Int) -> Unit,
) {
    // A hidden model emits nothing at all, so the row takes no space.
    if (!model.isVisible) return
    val modifier = Modifier.fillMaxWidth()

    // Builds one chip per entry in order, so the index handed to onChipClick matches the position
    // in model.value.
    val chips = model.value.mapIndexed { index, chipModel ->
        val title = AnnotatedText(text = chipModel.title)
        // A null subtitle stays null rather than becoming an empty text.
        val subtitle = chipModel.subtitle?.let { AnnotatedText(text = it) }

        ChipsItemModel(
            textContainer = ChipsTextContainer(title = title, subtitle = subtitle),
            modifier = Modifier,
            state = when {
                // Selection is checked before the enabled flag, so the selected chip stays
                // Selected even when the row is disabled. With selectedIndex 1 and isEnabled
                // false, chip 1 is Selected and the rest are Disabled. If selectedIndex matches no
                // position, no chip is Selected.
                index == model.selectedIndex -> ChipState.Selected
                !model.isEnabled -> ChipState.Disabled
                else -> ChipState.Default
            },
            onClick = { onChipClick.invoke(index) },
            dimensions = ChipsItemDefaults.defaultDimensions(
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 10.dp),
            ),
            colors = buildColorScheme(
                fillColor = ColorTokens.dynamicColorLowerI,
            ),
        )
    }

    ChipsFlow(
        modifier = modifier,
        chips = chips,
        containerStyle = ViennaTordaLixStyle(
            contentPadding = PaddingValues(16.dp),
            itemVerticalSpacing = 8.dp,
            itemHorizontalSpacing = 16.dp
        )
    )
}

/**
 * Calendar cell for the statement period; tapping it calls onClick.
 */
@Composable
private fun dateRangeCell(
    model: StatementCreateModel.StatementDateRangeModel,
    onClick: () -> Unit,
) {
    // While periods load, a skeleton replaces the whole cell, so there is nothing to tap until
    // loading ends.
    if (model.isPeriodsLoading) {
        SkeletonPlaceholder()
    } else {
        // model.description fills the title slot and model.title the description slot of
        // descriptionFirstContent.
        viennaSquircleCell(
            leftSideContent = squircleIconModel(
                iconPainter = painterResource(id = ViennaIconIds.vienna_icon_calendar),
                colorsConfig = viennaSquircleColors(
                    fillColor = ColorTokens.dynamicColorLowerI,
                    borderColor = ColorTokens.dynamicColorLowerH,
                    iconColor = ColorTokens.dynamicColorLowerM0,
                    badgeColor = ColorTokens.dynamicColorLowerI0,
                ),
            ),
            centerContent = descriptionFirstContent(
                title = model.description.toTextValue(),
                description = model.title.toTextValue(),
            ),
            rightSideContent = iconRightSideContent(
                iconPainter = painterResource(id = ViennaIconIds.vienna_icon_chevron),
            ),
            modifier = Modifier
                .viennaClickable(onClick = onClick)
                .cellStyle(),
            dimensions = viennaSquircleCellDimensions(innerPadding = PaddingValues(all = 16.dp)),
        )
    }
}

/**
 * Delivery checkbox cell; when checked, shows the error text if there is one, otherwise the tip text.
 */
@Composable
internal fun deliveryCheckbox(
    isChecked: Boolean,
    @StringRes tipStringId: Int?,
    errorString: String?,
    onDeliveryCheckClick: (Boolean) -> Unit,
) {
    // The whole row is clickable and reports the negation of the current isChecked. The switch
    // only reflects isChecked, so it flips only after the caller sends back an updated value.
    garroVoWithError(
        leftSideContent = titleFirstContent(title = stringResource(id = StringIds.certificatecreatev2_delivery_checkbox_title).toTextValue()),
        rightSideContent = switcher(isChecked = isChecked),
        modifier = Modifier
            .testTag("delivery_checkbox_tag")
            .fillMaxWidth()
            .clickable(onClick = { onDeliveryCheckClick.invoke(!isChecked) }),
        dimensions = viennaSimpleCellDimensions(
            innerPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
        ),
    )

    // Extra text appears only while the checkbox is on; when it is off, neither error nor tip is
    // shown.
    if (isChecked) {
        // An error wins over the tip. With errorString set and tipStringId set, the error is
        // shown. With errorString null, the tip resource is resolved. With both null, no tip is
        // drawn.
        val errorOrTipString = errorString ?: tipStringId?.let { stringResource(id = it) }

        errorOrTipString?.let {
            ViennaTip(
                text = it,
                modifier = Modifier.padding(
                    top = 8.dp,
                    bottom = 16.dp,
                ),
            )
        }
    }
}

/**
 * Body for the order-processing state: a centered spinner fills the space above a permanently
 * loading order button. Its click handler does nothing, so taps during processing have no effect.
 */
@Composable
private fun bottomOrderBar(
    values: PaddingValues,
) {
    Column(
        modifier = Modifier.fillMaxSize().padding(values),
    ) {
        // Weight 1f lets the spinner box take all height left above the button.
        Box(
            modifier = Modifier.fillMaxSize().weight(weight = 1f),
        ) {
            CircularProgress(
                modifier = Modifier.align(alignment = Alignment.Center),
                dimensions = DefaultCircularProgressDimensions,
            )
        }

        TorleVia(
            text = stringResource(id = StringIds.certificatecreatev2_order),
            onClick = {},
            modifier = Modifier
                .padding(start = 24.dp, end = 24.dp, bottom = 24.dp)
                .fillMaxWidth(),
            isLoading = true,
            colors = TorleViaDefaults.colors(),
        )
    }
}

/**
 * Cell for the chosen product; shows the model's icon and passes isEnabled to the cell.
 */
@Composable
private fun productCell(
    model: StatementCreateModel.StatementProductModel,
    onClick: () -> Unit,
) {
    viennaSquircleCell(
        leftSideContent = squircleIconModel(
            iconPainter = painterResource(id = model.icon),
            colorsConfig = viennaSquircleColors(
                fillColor = ColorTokens.dynamicColorLowerI,
                borderColor = ColorTokens.dynamicColorLowerH,
                iconColor = ColorTokens.dynamicColorLowerM0,
                badgeColor = ColorTokens.dynamicColorLowerI0,
            ),
            badge = model.statusIcon?.let { statusBadge(iconPainter = statusIconPainter(statusIcon = it)) },
        ),
        modifier = Modifier
            .viennaClickable(onClick = onClick)
            .cellStyle(),
        centerContent = descriptionFirstContent(
            title = model.description.toTextValue(),
            description = model.title.toTextValue(),
        ),
        dimensions = viennaSquircleCellDimensions(innerPadding = PaddingValues(all = 16.dp)),
        isEnabled = model.isEnabled,
        rightSideContent = iconRightSideContent(
            iconPainter = painterResource(id = ViennaIconIds.vienna_icon_chevron),
        ),
    )
}

/**
 * Cell for choosing a reason; tapping it calls onClick.
 */
@Composable
private fun reasonCell(
    model: StatementCreateModel.StatementReasonModel,
    onClick: () -> Unit,
) {
    // A hidden model emits nothing, so the cell takes no space.
    if (!model.isVisible) return
    // Resolves the selected reason's string resource; whether it is empty decides the layout
    // below.
    val title = stringResource(id = model.selectedReason.titleId)

    viennaSquircleCell(
        leftSideContent = squircleIconModel(
            iconPainter = painterResource(id = ViennaIconIds.vienna_icon_darts),
            colorsConfig = viennaSquircleColors(
                fillColor = ColorTokens.dynamicColorLowerI,
                borderColor = ColorTokens.dynamicColorLowerH,
                iconColor = ColorTokens.dynamicColorLowerM0,
                badgeColor = ColorTokens.dynamicColorLowerI0,
            ),
        ),
        modifier = Modifier
            .viennaClickable(onClick = onClick)
            .cellStyle(),
        centerContent = if (title.isNotEmpty()) {
            // With a non-empty reason, the fixed heading sits with the reason text below it, which
            // may wrap to any number of lines.
            descriptionFirstContent(
                title = stringResource(id = StringIds.certificatecreatev2_reason_squirqle_title).toTextValue(),
                description = title.toTextValue(maxLines = Int.MAX_VALUE),
            )
        } else {
            // With an empty reason, only the fixed heading is shown.
            titleFirstContent(
                title = stringResource(id = StringIds.certificatecreatev2_reason_squirqle_title).toTextValue(),
            )
        },
        dimensions = viennaSquircleCellDimensions(innerPadding = PaddingValues(all = 16.dp)),
        rightSideContent = iconRightSideContent(
            iconPainter = painterResource(id = ViennaIconIds.vienna_icon_chevron),
        ),
    )
}

/**
 * Entry composable of the screen. It receives the whole state plus one callback per user action
 * and routes each callback to the part of the UI that raises it.
 */
@Composable
internal fun StatementCreateContent(
    state: StatementCreateState,
    onBackClick: () -> Unit,
    onProductClick: () -> Unit,
    onDateClick: () -> Unit,
    onLanguageChipClick: (Int) -> Unit,
    onFileChipClick: (Int) -> Unit,
    onReasonsClick: () -> Unit,
    onDeliveryCheckClick: (Boolean) -> Unit,
    onOrderClick: () -> Unit,
) = viennaSurface {
    // The when covers all three state types. The scaffold's inner padding goes to the success and
    // processing bodies so they sit below the top bar; loadingContent is called without it.
    viennaScaffold(
        containerColor = ColorTokens.dynamicColorBaseColorOnSurface,
        topBar = {
            topAppBar(
                title = { stringResource(id = StringIds.certificatecreatev2_title) },
                onBackClick = onBackClick,
            )
        },
    ) { values ->
        when (state) {
            is StatementCreateState.Loading -> loadingContent()
            is StatementCreateState.Success -> successContent(
                values = values,
                success = state,
                onProductClick = onProductClick,
                onDateClick = onDateClick,
                onLanguageChipClick = onLanguageChipClick,
                onFileChipClick = onFileChipClick,
                onReasonsClick = onReasonsClick,
                onDeliveryCheckClick = onDeliveryCheckClick,
                onOrderClick = onOrderClick,
            )

            is StatementCreateState.OrderProcessing -> bottomOrderBar(values = values)
        }
    }
}

/**
 * Form body for the Success state: a scrollable list of cells with the order button below it,
 * outside the scroll.
 */
@Composable
private fun successContent(
    values: PaddingValues,
    success: StatementCreateState.Success,
    onProductClick: () -> Unit,
    onDateClick: () -> Unit,
    onLanguageChipClick: (Int) -> Unit,
    onFileChipClick: (Int) -> Unit,
    onReasonsClick: () -> Unit,
    onDeliveryCheckClick: (Boolean) -> Unit,
    onOrderClick: () -> Unit,
) {
    // The six sub-models are read once here and handed to the cells below.
    val productModel = success.statementCreateModel.selectedProduct
    val languagesModel = success.statementCreateModel.languagesChipsModel
    val fileTypesModel = success.statementCreateModel.fileTypeChipsModel
    val datesModel = success.statementCreateModel.dateModel
    val reasonsModel = success.statementCreateModel.reasonModel
    val deliveryModel = success.statementCreateModel.deliveryModel
    // Scaffold padding is applied first, then 8dp on each side for all the content.
    Column(modifier = Modifier.fillMaxSize().padding(values).padding(horizontal = 8.dp)) {
        // Weight 1f makes the scroll area take the height left over after the order button, so the
        // button stays in view at the bottom while the cells scroll.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .weight(1f),
        ) {
            // Cells are stacked in this fixed order: product, reason, date range, languages, file
            // types, then delivery.
            productCell(
                model = productModel,
                onClick = onProductClick,
            )
            reasonCell(
                model = reasonsModel,
                onClick = onReasonsClick,
            )
            dateRangeCell(
                model = datesModel,
                onClick = onDateClick,
            )
            chipsRow(
                model = languagesModel,
                onChipClick = onLanguageChipClick,
            )
            chipsRow(
                model = fileTypesModel,
                onChipClick = onFileChipClick,
            )
            // The delivery toggle appears only when the flow is available. A null
            // deliveryParamsModel gives null tip and error, so no tip text is shown.
            if (deliveryModel.isDeliveryFlowAvailable) {
                deliveryCheckbox(
                    isChecked = deliveryModel.isDeliveryChecked,
                    tipStringId = deliveryModel.deliveryParamsModel?.tipStringId,
                    errorString = deliveryModel.deliveryParamsModel?.errorString,
                    onDeliveryCheckClick = onDeliveryCheckClick,
                )
            }
        }
        // The dates model is passed only for its loading flag, so the button shows loading while
        // periods or delivery params load.
        orderButton(
            model = datesModel,
            deliveryModel = deliveryModel,
            onClick = onOrderClick,
        )
    }
}
