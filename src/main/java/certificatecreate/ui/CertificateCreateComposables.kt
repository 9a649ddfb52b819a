/*
 * Renders the certificate creation form with Compose. CreateScreen wraps a Scaffold with a
 * back-enabled title bar and passes the state's model, its click-disabled flag and every callback
 * to FormContent. FormContent lays out a scrolling column with a heading, one field per entry of
 * the model's field list (chosen by subtype) and an optional delivery checkbox, with the order
 * button fixed below the scrolling part. The field composables keep no state of their own: each
 * click becomes an action or a value handed straight to the caller, which must supply new state
 * for the screen to change. The date, pick-list and product cells share one squircle cell layout
 * with 16 dp padding on every side.
 */
package certificatecreate.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

import ru.telvoro.certificatecreatev2.presentation.model.CertificateCreateModel
import ru.telvoro.certificatecreatev2.presentation.model.getOrderButtonTextId
import ru.telvoro.certificatecreatev2.presentation.model.state.CertificateCreateState
import ru.telvoro.alrazo.compose.widget.cell.v3.GarroVoLeftSideContent

/**
 * Status and navigation bar insets are applied to the Scaffold itself, so the title bar and form
 * start below the system bars. The Scaffold's inner padding is passed on as values, so the form
 * starts below the title bar. The order callback is wrapped in a fresh lambda rather than passed
 * directly.
 */
@Composable
fun CreateScreen(

    state: CertificateCreateState,

    onBackClick: () -> Unit,

    onProductClick: (CertificateCreateAction.ProductClick) -> Unit,

    onDateClick: (CertificateCreateAction.DateClick) -> Unit,

    onChipClick: (CertificateCreateModel.Value) -> Unit,

    onChipWithLabelClick: (CertificateCreateModel.Value) -> Unit,

    onBottomListClick: (CertificateCreateAction.BottomListClick) -> Unit,

    onDeliveryCheckClick: (CertificateCreateAction.DeliveryCheckClick) -> Unit,

    onOrderClick: () -> Unit,

) {
    Scaffold(
        modifier = Modifier
            .statusBarsPadding()
            .navigationBarsPadding(),
        topBar = {
            ViennaScreenTitle(
                modifier = Modifier.fillMaxWidth(),
                backClickListener = onBackClick,
            )
        },
        backgroundColor = ColorTokens.background(),
        content = { innerPadding ->
            FormContent(
                values = innerPadding,
                modelItems = state.modeItems,
                isClickDisabled = state.isClickDisabled,
                onProductClick = onProductClick,
                onDateClick = onDateClick,
                onChipClick = onChipClick,
                onChipWithLabelClick = onChipWithLabelClick,
                onBottomListClick = onBottomListClick,
                onDeliveryCheckedClick = onDeliveryCheckClick,
                onProceedClick = {
                    onOrderClick.invoke()
                }
            )
        }
    )
}

/**
 * The two chip callbacks appear in a different parameter order than in CreateScreen, so callers
 * must pass them by name, as CreateScreen does, to avoid swapping them.
 */
@Composable
fun FormContent(

    values: PaddingValues,

    modelItems: CertificateCreateModel,

    isClickDisabled: Boolean,

    onProductClick: (CertificateCreateAction.ProductClick) -> Unit,

    onDateClick: (CertificateCreateAction.DateClick) -> Unit,

    onChipWithLabelClick: (CertificateCreateModel.Value) -> Unit,

    onChipClick: (CertificateCreateModel.Value) -> Unit,

    onBottomListClick: (CertificateCreateAction.BottomListClick) -> Unit,

    onDeliveryCheckedClick: (CertificateCreateAction.DeliveryCheckClick) -> Unit,

    onProceedClick: () -> Unit,

) {
    // Read once because the checkbox, the button label and the button's loading state all depend
    // on the same delivery model.
    val deliveryModel = modelItems.deliveryModel

    // The outer column holds the scrolling form and the button. It is inset by the scaffold
    // padding plus an extra 8 dp on the left and right.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(values)
            .padding(horizontal = 8.dp),
    ) {
        // weight(1f) gives this scrolling column only the height left over after the button is
        // measured. However long the form grows, the button stays visible below it instead of
        // being scrolled away.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(state = rememberScrollState())
                .weight(weight = 1f),
        ) {
            // The heading is the model's name, shown with 18 dp padding on every side.
            StatementText(
                modifier = Modifier
                    .padding(all = 18.dp)
                    .fillMaxWidth(),
                text = modelItems.name,
                typographyStyle = LocalStatementTypography.current.statementB1Regular,
            )
            // Each entry is drawn in list order by the composable for its subtype. An entry
            // matching none of the five branches draws nothing, because the when is used as a
            // statement.
            modelItems.fieldModels.forEach { model ->
                when (model) {
                    is CertificateCreateModel.FieldModel.DateModel -> {
                        DateField(
                            onDateClick = onDateClick,
                            model = model,
                        )
                    }

                    is CertificateCreateModel.FieldModel.PickListBottomModel -> {
                        PickListBottomField(
                            model = model,
                            onBottomListClick = onBottomListClick,
                        )
                    }

                    is CertificateCreateModel.FieldModel.ListModel -> {
                        ChipsField(
                            model = model,
                            onChipClick = onChipClick,
                        )
                    }

                    is CertificateCreateModel.FieldModel.ListModelWithLabel -> {
                        ListWithLabelField(
                            model = model,
                            onChipWithLabelClick = onChipWithLabelClick
                        )
                    }

                    is CertificateCreateModel.FieldModel.ProductModel -> {
                        ProductField(
                            fieldModel = model,
                            onProductClick = onProductClick,
                        )
                    }
                }
            }
            // The checkbox is shown only when the delivery flow is available. Tip and error both
            // come from the optional params model, so both are null when that model is absent.
            if(deliveryModel.isDeliveryFlowAvailable) {
                DeliveryCheckBox(
                    isDeliveryChecked = deliveryModel.isDeliveryChecked,
                    tipStringId = deliveryModel.deliveryParamsModel?.tipStringId,
                    errorString = deliveryModel.deliveryParamsModel?.errorString,
                    onDeliveryCheckedClick = onDeliveryCheckedClick
                )
            }
        }
        // The label resource is chosen from the delivery model by getOrderButtonTextId. The button
        // shows loading when either flag is set. For example, with isClickDisabled false but
        // delivery params still loading, it still shows loading.
        ActionButton(
            modifier = Modifier
                .testTag(tag = "proceed_button_tag")
                .padding(start = 16.dp, end = 16.dp, bottom = 24.dp)
                .fillMaxWidth(),
            buttonText = stringResource(id = getOrderButtonTextId(deliveryModel = deliveryModel)),
            onActionClick = onProceedClick,
            isLoading = isClickDisabled || deliveryModel.isDeliveryParamsLoading,
            colors = ActionButtonDefaults.colors(),
        )
    }
}

/**
 * Draws a fixed label above a horizontally scrolling chip row with one chip per value. Unlike
 * ChipsField, the label and row appear even when there is a single value or none.
 */
@Composable
fun ListWithLabelField(

    model: CertificateCreateModel.FieldModel.ListModelWithLabel,

    onChipWithLabelClick: (CertificateCreateModel.Value) -> Unit,

) {
    StatementText(
        modifier = Modifier.padding(horizontal = 18.dp),
        text = stringResource(id = StringIds.certificatecreatev2_with_income),
        typographyStyle = LocalStatementTypography.current.statementB4Display,
        color = ColorTokens.labelText(),
    )
    TordaLix(
        modifier = Modifier.fillMaxWidth(),
        chipItemList = model.value.map { value ->
            valueItem(
                value = value,
                onValueClick = onChipWithLabelClick,
            )
        },
        scrollState = rememberScrollState(),
    )
}

/**
 * The chip row appears only with two or more values. With zero or one value nothing at all is
 * drawn, so a single fixed choice gets no chip.
 */
@Composable
fun ChipsField(

    model: CertificateCreateModel.FieldModel.ListModel,

    onChipClick: (CertificateCreateModel.Value) -> Unit,

) {
    if (model.value.size > 1) {
        TordaLix(
            modifier = Modifier
                .fillMaxWidth()
                .testTag(tag = "chips_tag"),
            chipItemList = model.value.map { value ->
                valueItem(
                    value = value,
                    onValueClick = onChipClick,
                )
            },
            scrollState = rememberScrollState(),
        )
    }
}

/**
 * Shows the model's name as primary text and its description as secondary text, with a calendar
 * icon and a chevron. Tapping sends a DateClick carrying the whole date model.
 */
@Composable
fun DateField(

    model: CertificateCreateModel.FieldModel.DateModel,

    onDateClick: (CertificateCreateAction.DateClick) -> Unit,

) {
    val cardLayoutParams = rememberSquircleCellDimensions(
        paddingValues = PaddingValues(
            start = 16.dp,
            top = 16.dp,
            end = 16.dp,
            bottom = 16.dp,
        ),
    )
    val iconModel = SquircleIconModel(
        painter = painterResource(id = ViennaIconIds.vienna_icon_calendar),
        colors = DefaultViennaSquircleColors(
            ColorTokens.basePress(),
            ColorTokens.overlayPress(),
            ColorTokens.baseIconContainer(),
            ColorTokens.overlayIconContainer(),
        ),
    )
    val titleFirstContent = DescriptionFirstContent(
        primaryText = TextValue(text = model.name),
        secondaryText = TextValue(text = model.description),
    )
    val iconContent = painterResource(id = ViennaIconIds.vienna_icon_chevron)
    // The click lambda is remembered with model and onDateClick as keys. A new lambda is made only
    // when one of them changes, so recomposition with equal inputs reuses it.
    val cardModifier = Modifier
        .viennaClickable(
            onClick = remember(model, onDateClick) { { onDateClick(CertificateCreateAction.DateClick(model)) } },
        )
        .cellEffect()
        .testTag(tag = "card_date_tag")
    SquircleCell(
        iconModel = iconModel,
        mainContent = titleFirstContent,
        endContent = IconContent(icon = iconContent),
        modifier = cardModifier,
        cellDimensions = cardLayoutParams,
    )
}

/**
 * Uses the first selected entry of filteredValues, not of the full value list. If several entries
 * are selected, only the first one found is shown.
 */
@Composable
fun PickListBottomField(

    model: CertificateCreateModel.FieldModel.PickListBottomModel,

    onBottomListClick: (CertificateCreateAction.BottomListClick) -> Unit,

) {
    val checkedItem = model.filteredValues.find { it.isSelect }
    val cardLayoutParams = rememberSquircleCellDimensions(
        paddingValues = PaddingValues(
            start = 16.dp,
            top = 16.dp,
            end = 16.dp,
            bottom = 16.dp,
        ),
    )
    val iconModel = SquircleIconModel(
        painter = painterResource(id = ViennaIconIds.vienna_icon_calendar),
        colors = DefaultViennaSquircleColors(
            ColorTokens.basePress(),
            ColorTokens.overlayPress(),
            ColorTokens.baseIconContainer(),
            ColorTokens.overlayIconContainer(),
        ),
    )
    // Typed as GarroVoLeftSideContent so that both layouts fit the same parameter. With a
    // selection, the fixed balances title sits over the chosen item's name in the
    // description-first layout. Without one, only the title is shown.
    val title: GarroVoLeftSideContent = checkedItem?.let {
        DescriptionFirstContent(
            primaryText = TextValue(text = stringResource(id = StringIds.certificatecreatev2_with_balances)),
            secondaryText = TextValue(text = checkedItem.name),
        )
    } ?: TitleFirstContent(
        primaryText = TextValue(text = stringResource(id = StringIds.certificatecreatev2_with_balances)),
        secondaryText = null,
    )
    val iconContent = painterResource(id = ViennaIconIds.vienna_icon_chevron)
    // Unlike the date and product cells, this cell has no test tag.
    val cardModifier = Modifier
        .viennaClickable(
            onClick = remember(model, onBottomListClick) { { onBottomListClick(CertificateCreateAction.BottomListClick(model)) } },
        )
        .cellEffect()
    SquircleCell(
        iconModel = iconModel,
        mainContent = title,
        endContent = IconContent(icon = iconContent),
        modifier = cardModifier,
        cellDimensions = cardLayoutParams,
    )
}

/**
 * Shows one summary cell built from the products whose isSelect is true. The field's enabled and
 * clickable flags apply whatever branch is taken.
 */
@Composable
fun ProductField(

    fieldModel: CertificateCreateModel.FieldModel.ProductModel,

    onProductClick: (CertificateCreateAction.ProductClick) -> Unit,

) {
    val selectedProducts = fieldModel.products.filter { it.isSelect }
    val selectedProductCount = selectedProducts.size
    // Keyed on both the callback and the field model, so the ProductClick always carries the
    // current model.
    val productChosenClick = remember(onProductClick, fieldModel) { { onProductClick(CertificateCreateAction.ProductClick(fieldModel)) } }

    // Several selected products are summarized by count, a single one is shown in full.
    when {
        // The branches run from the highest count down, so the order matters. For example, 5
        // selected uses the over-4 string with 5 as its argument, while 3 selected fails this test
        // and uses the plain chosen-accounts string with 3.
        selectedProductCount > 4 -> {
            ProductInfo(
                title = stringResource(
                    id = StringIds.certificatecreatev2_chosen_accounts_over4,
                    selectedProductCount,
                ),
                description = null,
                descriptionFirst = false,
                icon = ViennaIconIds.vienna_icon_docs,
                statusIcon = null,
                isEnabled = fieldModel.isEnabled,
                isClickable = fieldModel.isClickable,
                onClickListener = productChosenClick,
            )
        }

        selectedProductCount > 1 -> {
            ProductInfo(
                title = stringResource(
                    id = StringIds.certificatecreatev2_chosen_accounts,
                    selectedProductCount,
                ),
                description = null,
                descriptionFirst = false,
                icon = ViennaIconIds.vienna_icon_docs,
                statusIcon = null,
                isEnabled = fieldModel.isEnabled,
                isClickable = fieldModel.isClickable,
                onClickListener = productChosenClick,
            )
        }

        // Exactly one selection shows that product's own title, description, icon and status
        // badge. With zero selected, the else branch draws nothing, so the field vanishes.
        selectedProductCount == 1 -> {
            val product = selectedProducts.first()
            ProductInfo(
                title = product.title,
                description = product.description,
                descriptionFirst = product.isDescriptionFirst,
                icon = product.icon,
                statusIcon = product.statusIcon,
                isEnabled = fieldModel.isEnabled,
                isClickable = fieldModel.isClickable,
                onClickListener = productChosenClick,
            )
        }

        else -> Unit
    }
}

/**
 * Builds one product cell. The badge is added to the icon only when statusIcon is non-null,
 * through statusBadgeIcon.
 */
@Composable
fun ProductInfo(
    title: String,
    description: String?,
    descriptionFirst: Boolean,
    @DrawableRes icon: Int,
    statusIcon: CertificateCreateModel.FieldModel.StatusIcon?,
    isEnabled: Boolean,
    isClickable: Boolean,
    onClickListener: () -> Unit,
) {
    val cardLayoutParams = rememberSquircleCellDimensions(
        paddingValues = PaddingValues(
            start = 16.dp,
            top = 16.dp,
            end = 16.dp,
            bottom = 16.dp,
        ),
    )
    val iconModel = SquircleIconModel(
        painter = painterResource(id = icon),
        colors = DefaultViennaSquircleColors(
            ColorTokens.basePress(),
            ColorTokens.overlayPress(),
            ColorTokens.baseIconContainer(),
            ColorTokens.overlayIconContainer(),
        ),
        badge = statusIcon?.let { StatusBadge(icon = statusBadgeIcon(statusIcon)) },
    )
    // Description-first layout is used only when the flag is set and a description exists. For
    // example, descriptionFirst true with a null description falls through to the title-only
    // layout. In either layout with a description, the description has no line limit.
    val mainContent = when {
        descriptionFirst && description != null ->
            DescriptionFirstContent(primaryText = TextValue(text = description, maximumLines = Int.MAX_VALUE), secondaryText = TextValue(text = title))

        description != null ->
            TitleFirstContent(primaryText = TextValue(title), secondaryText = TextValue(text = description, maximumLines = Int.MAX_VALUE))

        else ->
            TitleFirstContent(primaryText = TextValue(text = title), secondaryText = null)
    }
    // The chevron depends only on isClickable, while the click handler below is gated by
    // isEnabled. The two flags act independently.
    val iconContent = if (isClickable) {
        IconContent(icon = painterResource(id = ViennaIconIds.vienna_icon_chevron))
    } else {
        null
    }
    // isEnabled is checked when the lambda runs, so a tap on a disabled cell does nothing. The
    // remember keys make sure a changed flag or listener replaces the stored lambda.
    val cardModifier = Modifier
        .viennaClickable(
            onClick = remember(isEnabled, onClickListener) { { if (isEnabled) onClickListener() } },
        )
        .cellEffect()
        .testTag(tag = "card_product_tag")
    SquircleCell(
        iconModel = iconModel,
        mainContent = mainContent,
        endContent = iconContent,
        modifier = cardModifier,
        cellDimensions = cardLayoutParams,
        isEnabled = isEnabled,
    )
}

@Composable
fun valueItem(
    value: CertificateCreateModel.Value,
    onValueClick: (CertificateCreateModel.Value) -> Unit,
): ChipsItemModel {
    return ChipsItemModel(
        textContainer = ChipsTextContainer(text = AnnotatedString(value.name)),
        state = if (value.isSelect) ChipState.Selected else ChipState.Default,
        config = ChipsItemDefaults.config(
            gravity = PaddingValues(horizontal = 16.dp, vertical = 10.dp),
            font = TypographyStyle.B2_REGULAR,
            contentPadding = 16.dp,
        ),
        colors = chipsItemColors(
            baseBackgroundSelectedColor = ColorTokens.basePress(),
        ),
        onClickListener = remember(onValueClick, value) {
            { onValueClick(value) }
        }
    )
}
