/*
 * Renders the screen for refilling from a broker account as Jetpack Compose UI driven by a view
 * model's state stream. RefillFromBrokerScreen collects that state and passes it, with the view
 * model's perform function, to screen, which shows loaded content, an error stub or nothing, and
 * puts a loader on top while loading. Each user action goes upward as a RefillFromBrokerEvent
 * through perform, and no composable here changes the state itself. brokerSection builds the
 * loaded content from top to bottom. The amount input and the tax block are split into helpers,
 * and the tax block reads its own nested StateUpdate.
 */
package app.holders.secondary

import gartero.ui.util.StateUpdate
import amountinput.AmountInput
import amountinput.AmountInputDefaults
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import banner.Banner
import banner.BannerDefaults
import capitalcommon.R as CommonR
import errors.withErrorDetails
import errorstub.ErrorStub
import frombroker.RefillFromBrokerContentState
import app.bradefen.RefillFromBrokerViewModel
import frombroker.TaxInfo
import icons.R as IconsR
import gartero.ui.util.ResultHolder
import loader.Loader
import loader.LoaderColors
import loader.LoaderSizes
import modifiers.pressEffect
import picker.ProductPicker
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.common.refill.frombroker.RefillFromBrokerEvent
import ru.telvoro.uiext.formatAmount
import ru.telvoro.alrazo.compose.widget.cell.title.v1.TitleCell
import ru.telvoro.alrazo.compose.widget.skeleton.ViennaSkeletonStyle
import scaffold.ToolbarScaffold
import skeleton.defaultSkeletonStyle
import skeleton.rememberSkeletonColor
import cylalia.R
import switchcell.SwitchCell
import switchcell.SwitchCellDefaults
import switchmodel.SwitchText
import switchmodel.SwitchTitle
import switchmodel.SwitchValue
import text.StyledAnnotatedText
import text.StyledText
import textsource.PlainText
import theme.AppColors
import titlecell.CellTitle
import titlecell.TitleCellDefaults
import titlecell.TitleCellStyles
import titlecell.TrailingIcon
import app.ixtario.content.TypographyStyle

@Composable
fun RefillFromBrokerScreen(viewModel: RefillFromBrokerViewModel) {
    // The initial value wraps a successful null result and is shown until the view model's flow
    // emits its first update.
    val state = viewModel.state().collectAsState(StateUpdate(ResultHolder(Result.success(null))))

    screen(
        state = state,
        perform = viewModel::perform,
    )
}

@Composable
private fun screen(
    state: State<StateUpdate>,
    perform: (RefillFromBrokerEvent) -> Unit,
) {
    // The nullable cast assumes that any content present has this type. A non-null content of
    // another type would throw ClassCastException here.
    val contentState = state.value.lce.contentOrNull() as RefillFromBrokerContentState?

    val title = contentState?.title
        ?: stringResource(R.string.rcstrategyoperations_refill_from_broker_screen_title)
    // A subtitle is passed only when the content provides one, so a null here gives the scaffold
    // no subtitle line.
    val subtitle = contentState?.subtitle?.let { AnnotatedString(it) }

    // The back action and the bottom bar are set up whatever the content. The button receives the
    // whole State object rather than the content, so it reads loading and error itself.
    ToolbarScaffold(
        modifier = Modifier.fillMaxSize(),
        title = AnnotatedString(title),
        subtitle = subtitle,
        content = {
            if (contentState != null) {
                brokerSection(
                    contentState = contentState,
                    perform = perform,
                )
            } else {
                // With neither content nor error, the content area stays empty and only the title,
                // the bottom bar and perhaps the loader remain.
                state.value.lce.errorOrNull()?.let { error ->
                    errorContent(
                        error = error,
                        perform = perform,
                    )
                }
            }
        },
        onBackClick = { perform(RefillFromBrokerEvent.BackClicked) },
        bottomBar = {
            RefillFromBrokerButton(
                state = state,
                perform = perform,
            )
        },
    )

    // This is checked apart from the content, so the loader can show over loaded content as well
    // as over an empty screen.
    if (state.value.lce.isLoading()) loadingIndicator()
}

@Composable
private fun errorContent(
    error: Throwable,
    perform: (RefillFromBrokerEvent) -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // withErrorDetails combines the generic subtitle with the throwable. The button sends
        // RetryClicked and leaves reloading to the view model.
        ErrorStub(
            modifier = Modifier.padding(vertical = 16.dp),
            title = stringResource(CommonR.string.rcapitalcommon_common_error_title),
            subtitle = withErrorDetails(
                stringResource(CommonR.string.rcapitalcommon_common_error_subtitle),
                error,
            ),
            buttonText = stringResource(CommonR.string.rcapitalcommon_common_refresh),
            onButtonClick = { perform(RefillFromBrokerEvent.RetryClicked) },
        )
    }
}

/**
 * Draws a flat placeholder bar of a fixed height that takes widthFraction of the available width.
 * RoundedCornerShape(4) takes an Int, so the corners are 4 percent of the smaller side: a 14.dp
 * bar gets corners of about 0.56.dp.
 */
@Composable
private fun SectionSkeleton(
    height: Dp,
    widthFraction: Float,
    style: ViennaSkeletonStyle = defaultSkeletonStyle(),
) {
    val color = rememberSkeletonColor(style)

    Box(
        modifier = Modifier
            .fillMaxWidth(widthFraction)
            .height(height)
            .background(color.value, RoundedCornerShape(4)),
    )
}

@Composable
private fun loadingIndicator() {
    // A full-size box lets the loader sit centred over the whole area.
    Box(
        modifier = com.bumptech.glide.d_2.y(Modifier.fillMaxSize()),
    ) {
        Loader(
            modifier = Modifier.align(Alignment.Center),
            colors = LoaderColors(AppColors.accent()),
            size = LoaderSizes.regular,
        )
    }
}

// Broker, account, amount, resident switch, tax and tips blocks of the loaded screen.
@Composable
private fun brokerSection(
    contentState: RefillFromBrokerContentState,
    perform: (RefillFromBrokerEvent) -> Unit,
) {
    // One padding value is shared by the title cells and the switch cell, so their text lines up.
    val horizontalPadding = 16.dp
    // While a request is in progress, both pickers and the resident switch are disabled.
    val enabled = !contentState.inProgress

    Spacer(modifier = Modifier.height(16.dp))

    TitleCell(
        title = CellTitle(PlainText(stringResource(R.string.rcstrategyoperations_refill_from_broker_broker_title))),
        modifier = Modifier.testTag("broker_refill_broker_section_tag"),
        style = TitleCellStyles.style(contentPadding = PaddingValues(horizontalPadding)),
    )

    Spacer(modifier = Modifier.height(8.dp))

    val broker = contentState.broker
    // The subtitle shows the broker balance formatted with its currency. A click only sends
    // BrokerClicked, so choosing a broker is up to the view model.
    ProductPicker(
        modifier = com.bumptech.glide.d_2.G(Modifier)
            .testTag("broker_refill_broker_picker_tag"),
        icon = broker.icon,
        title = broker.name,
        subtitle = formatAmount(broker.balance, broker.currency, false),
        enabled = enabled,
        showFocusLine = contentState.broker.showFocusLine,
    ) { perform(RefillFromBrokerEvent.BrokerClicked) }

    Spacer(modifier = Modifier.height(16.dp))

    // The trailing hint icon marks this title as tappable, and a tap on the cell sends
    // AccountHintClicked.
    TitleCell(
        title = CellTitle(PlainText(stringResource(R.string.rcstrategyoperations_refill_from_broker_account_title))),
        trailingIcon = TrailingIcon(null, null, null, painterResource(IconsR.drawable.vienna_icon_hint_ring)),
        modifier = Modifier.testTag("broker_refill_account_section_tag"),
        onClick = { perform(RefillFromBrokerEvent.AccountHintClicked) },
        style = TitleCellStyles.style(contentPadding = PaddingValues(horizontalPadding)),
        colors = TitleCellDefaults.colors(iconColor = AppColors.textSecondary()),
    )

    Spacer(modifier = Modifier.height(8.dp))

    val account = contentState.account
    // The title joins the account name and number with one space, for example a name and a number
    // give "name number".
    ProductPicker(
        modifier = com.bumptech.glide.d_2.G(Modifier)
            .testTag("broker_refill_account_picker_tag"),
        icon = account.icon,
        title = "${account.name} ${account.number}",
        subtitle = formatAmount(account.balance, account.currency, false),
        enabled = enabled,
        showFocusLine = account.showFocusLine,
    ) { perform(RefillFromBrokerEvent.AccountClicked) }

    Spacer(modifier = Modifier.height(16.dp))

    amountInput(
        refillFromBroker = contentState,
        perform = perform,
    )

    // The switch appears only when isResident is non-null. Its value always comes from state, so a
    // click changes nothing until the view model emits an updated flag.
    contentState.isResident?.let { isResident ->
        SwitchCell(
            title = SwitchTitle(
                SwitchText(stringResource(R.string.rcstrategyoperations_refill_from_broker_resident_switch_title)),
                null,
            ),
            value = SwitchValue(isResident),
            modifier = Modifier.testTag("broker_refill_resident_switch_tag"),
            enabled = enabled,
            onClick = { perform(RefillFromBrokerEvent.ResidentSwitchClicked) },
            style = SwitchCellDefaults.style(contentPadding = PaddingValues(horizontalPadding)),
        )
    }

    // The tax block shows only when a tax state exists and taxHidden is false.
    contentState.tax?.takeIf {
        !contentState.taxHidden
    }?.let { taxState ->
        taxSection(
            contentState = taxState,
            perform = perform,
        )
    }

    // Tips are hidden while the shown tax block reports an error.
    val tips = contentState.tips?.takeUnless {
        // The inner takeIf returns the tax state only when it is both in error and visible, and a
        // non-null result makes takeUnless drop the tips. For example, a tax error with taxHidden
        // true still leaves the tips shown.
        contentState.tax
            ?.takeIf {
                it.lce.isError() && !contentState.taxHidden
            } != null
    }

    // Inside run, text, buttonText and buttonLink belong to the tips object. Without a link,
    // onClick is null and the banner gets no click handler.
    tips?.run {
        Banner(
            modifier = com.bumptech.glide.d_2.G(Modifier)
                .testTag("broker_refill_tips_tag"),
            title = text,
            action = buttonText,
            onClick = buttonLink?.let { link -> { perform(RefillFromBrokerEvent.TipsButtonClicked(link)) } },
        )
    }
}

@Composable
private fun amountInput(
    refillFromBroker: RefillFromBrokerContentState,
    perform: (RefillFromBrokerEvent) -> Unit,
) {
    val amountInputState = refillFromBroker.amountInput

    // The field starts from the amount in state converted to BigDecimal, and a null amount leaves
    // it empty.
    val initialAmount = amountInputState.amount?.bigDecimalAmount()
    // Every edit, including clearing the field to null, is reported as AmountChanged. The view
    // model then sends back the resulting state.
    val onAmountChange = { amount: java.math.BigDecimal? -> perform(RefillFromBrokerEvent.AmountChanged(amount)) }
    // Input needs both the state's editable flag and no request in progress.
    val enabled = amountInputState.editable && !refillFromBroker.inProgress

    val keyboardOptions = KeyboardOptions.Default.copy(
        capitalization = KeyboardCapitalization.None,
        keyboardType = KeyboardType.Decimal,
        imeAction = ImeAction.Done,
    )

    // The Done key sends DoneClicked only when the tax block is not hidden and submission is
    // allowed. Otherwise onDone is null and Done triggers no event.
    val keyboardActions = KeyboardActions(
        onDone = if (!refillFromBroker.taxHidden && refillFromBroker.canSubmit) {
            { perform(RefillFromBrokerEvent.DoneClicked) }
        } else {
            null
        },
    )

    val headerTitle = stringResource(R.string.rcstrategyoperations_refill_from_broker_amount_label)
    val headerSubtitle = "0\u00a0" + refillFromBroker.account.currency
    val iconEnd: Int = IconsR.drawable.vienna_icon_hint_ring
    val onIconEndClick = { perform(RefillFromBrokerEvent.AmountHintClicked) }

    val hint = amountInputState.hint
    val error = amountInputState.error
    // Whether the error is shown depends only on whether an error text exists.
    val showError = error != null

    val colors = AmountInputDefaults.colors(
        supportingTextColor = AppColors.textSecondary(),
    )

    AmountInput(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("broker_refill_amount_input_tag"),
        initialAmount = initialAmount,
        onAmountChange = onAmountChange,
        enabled = enabled,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        showSoftKeyboard = true,
        headerTitle = headerTitle,
        headerSubtitle = headerSubtitle,
        separator = true,
        iconEnd = iconEnd,
        separatorIcon = null,
        onIconEndClick = onIconEndClick,
        hint = hint,
        error = error,
        errorEnabled = showError,
        imeSubmitEnabled = false,
        colors = colors,
    )
}

@Composable
private fun taxSection(
    contentState: StateUpdate,
    perform: (RefillFromBrokerEvent) -> Unit,
) {
    // Only an error state gets the banner. Loading and loaded states both go to tax, which handles
    // loading with skeletons.
    when {
        contentState.lce.isError() -> taxError()
        else -> tax(
            contentState = contentState,
            perform = perform,
        )
    }
}

@Composable
private fun taxError() {
    Spacer(modifier = Modifier.height(16.dp))

    // The error banner has no action, and it is spaced 16.dp above and below so it stands apart
    // from the neighbouring blocks.
    Banner(
        modifier = com.bumptech.glide.d_2.G(Modifier),
        title = stringResource(R.string.rcstrategyoperations_refill_from_broker_tax_error_text),
        variant = BannerDefaults.errorColors(),
    )

    Spacer(modifier = Modifier.height(16.dp))
}

@Composable
private fun tax(
    contentState: StateUpdate,
    perform: (RefillFromBrokerEvent) -> Unit,
) {
    val lce = contentState.lce
    // taxInfo is null whenever the nested state holds no content. Each value then falls back to
    // the "will calculate later" text, but while loading the cells show skeletons instead of
    // values.
    val taxInfo = lce.contentOrNull() as TaxInfo?
    val interactionSource = remember {
        MutableInteractionSource()
    }

    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { perform(RefillFromBrokerEvent.TaxInfoClicked) },
            )
            .pressEffect(interactionSource)
            .testTag("broker_refill_tax_info_tag"),
    ) {
        // The two secondary cells show the amount before tax and the tax amount. Below them
        // taxCell shows the amount after tax in the larger primary style.
        taxSecondaryCell(
            label = stringResource(R.string.rcstrategyoperations_refill_from_broker_tax_amount_before_tax_title),
            value = taxInfo?.amountBeforeTax?.printAmountWithSymbol()
                ?: stringResource(R.string.rcstrategyoperations_refill_from_broker_tax_will_calculate_later),
            isLoading = lce.isLoading(),
        )

        Spacer(modifier = Modifier.height(4.dp))

        taxSecondaryCell(
            label = stringResource(R.string.rcstrategyoperations_refill_from_broker_tax_amount_title),
            value = taxInfo?.taxAmount?.printAmountWithSymbol()
                ?: stringResource(R.string.rcstrategyoperations_refill_from_broker_tax_will_calculate_later),
            isLoading = lce.isLoading(),
        )

        Spacer(modifier = Modifier.height(4.dp))

        taxCell(
            value = taxInfo?.amountAfterTax?.printAmountWithSymbol()
                ?: stringResource(R.string.rcstrategyoperations_refill_from_broker_tax_will_calculate_later),
            isLoading = lce.isLoading(),
        )
    }
}

@Composable
private fun taxCell(
    value: String,
    isLoading: Boolean,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("broker_refill_tax_cell_tag"),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // While loading, the label is plain text. Once loaded it gets two spaces and an inline
        // slot with the id "infoIcon", which the inlineContent map below fills.
        val label = if (isLoading) {
            AnnotatedString(stringResource(R.string.rcstrategyoperations_refill_from_broker_tax_amount_after_tax_title))
        } else {
            buildAnnotatedString {
                append(stringResource(R.string.rcstrategyoperations_refill_from_broker_tax_amount_after_tax_title))
                append("  ")
                appendInlineContent("infoIcon")
            }
        }

        // The map key must match the id passed to appendInlineContent, or no icon is drawn. The
        // 20.sp square placeholder is centred on the text line, and during loading the map goes
        // unused.
        val inlineContent = mapOf(
            "infoIcon" to InlineTextContent(
                Placeholder(20.sp, 20.sp, PlaceholderVerticalAlign.TextCenter),
            ) {
                Image(
                    painter = painterResource(IconsR.drawable.vienna_icon_hint_ring),
                    contentDescription = null,
                )
            },
        )

        StyledAnnotatedText(
            label,
            TypographyStyle.B2_REGULAR,
            Modifier.testTag("broker_refill_tax_cell_with_hint_label_tag"),
            AppColors.textPrimary(),
            inlineContent = inlineContent,
        )

        // The loading skeleton here takes 40 percent of the width, against 20 percent in the
        // secondary cells, to suggest a wider value.
        if (isLoading) {
            SectionSkeleton(height = 14.dp, widthFraction = 0.4f)
        } else {
            StyledText(
                value,
                TypographyStyle.B2_REGULAR,
                Modifier.testTag("broker_refill_tax_cell_with_hint_value_tag"),
                AppColors.textPrimary(),
            )
        }
    }
}

@Composable
private fun taxSecondaryCell(
    label: String,
    value: String,
    isLoading: Boolean,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("broker_refill_tax_secondary_cell_tag"),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        StyledText(
            label,
            TypographyStyle.B3_REGULAR,
            Modifier.testTag("broker_refill_tax_cell_label_tag"),
            AppColors.textSecondary(),
        )

        if (isLoading) {
            SectionSkeleton(height = 14.dp, widthFraction = 0.2f)
        } else {
            StyledText(
                value,
                TypographyStyle.B3_REGULAR,
                Modifier.testTag("broker_refill_tax_cell_value_tag"),
                AppColors.textSecondary(),
            )
        }
    }
}
