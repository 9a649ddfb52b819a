package mitebex.ui

import amount.mask.ViennaMaskFilter
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.ixtario.content.TypographyStyle
import app.currencyinput.ViennaMaskChain
import app.mitebex.MiteBexViewModel
import app.resources8.ViennaIconIds
import app.support2.ViennaTextInputField
import app.ui.compose9.chipsItemColors
import app.screen2.BackTitleBar
import app.screen2.ScreenTemplate
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.ui.state.ComposeHelpers
import app.ui.theme2.ColorTokens
import app.ui.theme2.LocalViennaTypography
import app.utils.StringResources
import chips.item.ChipState
import chips.item.ChipsItemDefaults
import chips.item.ChipsItemModel
import chips.item.ChipsTextContainer
import sybeza.resources.SybeZaStringIds
import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexItemModel
import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexMoreInfoEvent
import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexMoreInfoState
import textinput.ViennaTextInputDefaults
import garrovo.AnswerColors
import garrovo.ViennaSimpleCell
import garrovo.viennaSimpleCellDimensions
import alrazo.tordalix.TordaLix

@Composable
internal fun MoreInfoScreen(viewModel: MiteBexViewModel) {
    // The empty default state is shown until the view model emits its first state.
    val state by viewModel.state().collectAsState(MiteBexMoreInfoState())
    MoreInfoContent(state = state, onEvent = viewModel::perform)
}

@Composable
private fun MoreInfoContent(state: MiteBexMoreInfoState, onEvent: (MiteBexMoreInfoEvent) -> Unit) {
    Box(modifier = Modifier.fillMaxSize()) {
        // While loading, only a title bar without a back button is shown, so no items or continue
        // button can be used.
        if (state.isLoading) {
            BackTitleBar(onClick = { onEvent(MiteBexMoreInfoEvent.Cancel) }, showBackButton = false)
        } else {
            ScreenTemplate(
                modifier = Modifier.fillMaxSize(),
                items = state.items,
                itemKey = { index, _ -> index },
                title = AnnotatedString(StringResources.getString(SybeZaStringIds.sybeza_passport_scanner_more_info_screen_title)),
                description = state.description?.let { AnnotatedString(it) },
                descriptionStyle = LocalViennaTypography.current.b2Regular,
                backIcon = ViennaIconIds.vienna_icon_back,
                closeIcon = ViennaIconIds.vienna_icon_closecancelx,
                bottomContent = { ContinueButton(onEvent) },
                onBackClick = { onEvent(MiteBexMoreInfoEvent.Back) },
                onCloseClick = { onEvent(MiteBexMoreInfoEvent.Cancel) }
            ) { item -> ItemRenderer(item, onEvent) }
        }
    }
}

@Composable
private fun ItemCell(item: MiteBexItemModel.Item, onEvent: (MiteBexMoreInfoEvent) -> Unit) {
    // Hidden items draw nothing at all, including no divider and no error text.
    if (!item.isVisible) return
    ViennaSimpleCell(
        leftSideContent = if (item.value.isNotEmpty()) {
            DescriptionFirstContent(TextValue(item.label), TextValue(item.value))
        } else {
            TitleFirstContent(TextValue(item.label), null)
        },
        rightSideContent = IconContent(null, painterResource(ViennaIconIds.vienna_icon_chevron)),
        dimensions = viennaSimpleCellDimensions(PaddingValues(16.dp, 12.dp, 16.dp, 12.dp)),
        colors = AnswerColors.colors(
            if (item.value.isNotEmpty()) ColorTokens.primary else ColorTokens.secondary
        ),
        modifier = Modifier.fillMaxWidth().clickable { onEvent(MiteBexMoreInfoEvent.OpenPicker(item.id)) }
    )
    // The divider turns red together with the error text below it.
    Divider(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        color = if (item.errorResId != null) ColorTokens.error else ColorTokens.divider
    )
    item.errorResId?.let {
        val errorText = StringResources.getString(it)
        StringResources.Text(
            text = errorText,
            modifier = Modifier.padding(top = 8.dp).padding(horizontal = 16.dp),
            color = ColorTokens.error,
            style = LocalViennaTypography.current.b2Regular
        )
    }
}

/**
 * The unchecked casts are sound here: with isMoreInfo set to true, both handlers only pass
 * MoreInfo events to onEvent.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun ItemTextField(
    item: MiteBexItemModel.Item,
    onEvent: (MiteBexMoreInfoEvent) -> Unit
) {
    if (!item.isVisible) return
    // Focus is kept by position in the composition, not by item, so it survives the handlers being
    // rebuilt when the item changes.
    val hasFocus = remember { mutableStateOf(false) }
    // Rebuilt whenever the item or callback changes, so validation always uses the current item
    // id.
    val onFocusChange: (FocusState) -> Unit = remember(item, onEvent) {
        FocusChangeHandler(isMoreInfo = true, onEvent as (Any) -> Unit, item, hasFocus)
    }
    ViennaTextInputField(
        modifier = Modifier.onFocusChanged(onFocusChange),
        value = item.value,
        onValueChange = remember(item, onEvent) { TextChangeHandler(true, onEvent as (Any) -> Unit, item) },
        singleLine = true,
        title = item.label,
        focused = hasFocus.value,
        errorText = item.errorResId?.let { StringResources.getString(it) },
        isError = item.errorResId != null
    )
}

@Composable
private fun PhoneTextField(
    phone: MiteBexItemModel.Phone,
    onEvent: (MiteBexMoreInfoEvent) -> Unit
) {
    val hasFocus = remember { mutableStateOf(false) }
    // Same focus rules as FocusChangeHandler: validate on losing focus, clear the error on gaining
    // it.
    val onFocusChange: (FocusState) -> Unit = remember(phone, onEvent) {
        { focusState ->
            if (hasFocus.value && !focusState.isFocused) {
                onEvent(MiteBexMoreInfoEvent.Validate(phone.id))
            } else if (focusState.isFocused) {
                onEvent(MiteBexMoreInfoEvent.ClearError(phone.id))
            }
            hasFocus.value = focusState.isFocused
        }
    }
    ViennaTextInputField(
        modifier = Modifier.onFocusChanged(onFocusChange),
        value = phone.value,
        onValueChange = remember(phone, onEvent) { { value -> onEvent(MiteBexMoreInfoEvent.TextChanged(phone.id, value)) } },
        errorText = phone.errorResId?.let {
            StringResources.getString(it)
        },
        isError = phone.errorResId != null,
        trailingIcon = if (hasFocus.value) ViennaIconIds.vienna_icon_clear_filled else null,
        colors = ViennaTextInputDefaults.colors(
            containerColor = ColorTokens.secondary,
        ),
        mask = ViennaMaskFilter(ViennaMaskChain(ComposeHelpers.getRussianPhoneMask())),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done),
        singleLine = true,
        title = phone.label,
        onTrailingIconClick = remember(phone, onEvent) { { onEvent(MiteBexMoreInfoEvent.TextChanged(phone.id, "")) } }
    )
}

@Composable
private fun ChipsGroup(chips: MiteBexItemModel.Chips, onEvent: (MiteBexMoreInfoEvent) -> Unit) {
    val scrollState = rememberScrollState()
    // The label is drawn above the chips, not inside TordaLix.
    StringResources.Text(
        text = chips.label,
        modifier = Modifier.padding(horizontal = 16.dp).padding(top = 16.dp),
        color = ColorTokens.labelText,
        style = LocalViennaTypography.current.b2Regular
    )
    TordaLix(
        chipsData = chips.chips.map { chip ->
            ChipsItemModel(
                null,
                ChipsTextContainer(AnnotatedString(chip.value), null),
                null,
                modifier = Modifier,
                state = if (chip.isSelected) ChipState.Selected else ChipState.Default,
                dimensions = ChipsItemDefaults.dimensions(
                    contentPadding = PaddingValues(16.dp, 10.dp, 16.dp, 10.dp),
                    typographyStyle = TypographyStyle.B2_REGULAR,
                    cornerRadius = 16.dp
                ),
                colors = chipsItemColors(
                    indicatorDefaultColor = ColorTokens.chipIndicator
                ),
                onClick = remember(onEvent, chips.id, chip) {
                    { onEvent(MiteBexMoreInfoEvent.ChipClick(chips.id, chip)) }
                }
            )
        },
        modifier = Modifier.fillMaxWidth(),
        scrollState = scrollState
    )
}
