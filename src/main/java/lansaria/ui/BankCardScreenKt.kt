/*
 * Renders a bank card form screen in Compose and turns user gestures into BankCardFormEvent values
 * sent through one onEvent callback. BankCardForm picks the content or error layout by state type.
 * The content path goes through BankCardContent, which splits onEvent into the separate callbacks
 * that FormScaffold hands to ContentRenderer inside a ZelfNavBar, and it also shows a
 * BottomSheetDialog field editor. FormFields, CreditCardSection and CardTypePicker render the
 * field rows, the credit card switch with its animated fields, and the card type radio list, and
 * each sends events straight to onEvent. Test tags on many nodes give UI tests stable handles.
 */
package lansaria.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

import bottomsheet.BottomSheetDialog
import cell.SelectableView
import garrovo.ViennaSimpleCellDimensionsFactory
import cellcontent.ProtoString
import app.ui.layout.RadioContent
import app.ui.layout.TitleFirstContent
import app.utils.StringResources
import app.utils.StringResources.getString
import debugtags.tag
import formfield.ClickableFormField
import app.clickableicon.ViennaDefaultClickableIconModel
import navbar.ZelfNavBar
import app.navbar.NavBarCollapsableText
import app.navbar.TitleFirstTextContainer
import navbarmodel.ZelfNavBarDefaults
import lansaria.R
import ru.telvoro.lansaria.presentation.model.BankCardRadioButtonModel
import ru.telvoro.lansaria.presentation.model.FormFieldContentModel
import ru.telvoro.lansaria.presentation.model.FormFieldModel
import ru.telvoro.lansaria.presentation.model.FormFieldValueModel
import ru.telvoro.lansaria.presentation.model.state.BankCardFormState
import collections.StableList
import switches.ClickableSwitch
import theme.LocalViennaTypography
import vienna.R as ViennaR

/**
 * The scaffold owns no event logic; every callback and the enabled flag are passed to
 * ContentRenderer or the nav bar icon unchanged.
 */
@Composable
fun FormScaffold(
    onBackClick: (FormFieldModel) -> Unit,
    onNavigate: (Action) -> Unit,
    onSelect: (Int) -> Unit,
    onClose: () -> Unit,
    content: BankCardFormState.Content,
    onHelp: () -> Unit,
    onToggle: (Boolean) -> Unit,
    enabled: Boolean,
    modifier: Modifier
): Unit {
    // The scroll, int and float states are remembered here so they survive recomposition of the
    // scaffold; the int and float start at 0 and, in this code, are only passed to
    // ContentRenderer.
    val intState = remember { mutableIntStateOf(0) }
    val floatState = remember { mutableFloatStateOf(0f) }
    val scrollState = rememberScrollState()
    // The same title string is used for both texts of the collapsible nav bar text, so both show
    // identical wording.
    val title = getString(R.string.paperless_form_card_screen_toolbar_title)
    // The caller's modifier comes first, then status and navigation bar insets, so the bar is kept
    // clear of the system bars; the icon action calls onHelp, which BankCardContent maps to
    // OnBack.
    ZelfNavBar(
        modifier = modifier.statusBarsPadding().navigationBarsPadding().fillMaxWidth(),
        content = TitleFirstTextContainer(NavBarCollapsableText(AnnotatedString(title), AnnotatedString(title)), null, null),
        actions = ViennaDefaultClickableIconModel(null, null, onHelp, painterResource(ViennaR.drawable.vienna_icon_back)),
        params = ZelfNavBarDefaults.params(contentPadding = PaddingValues(24.dp, 16.dp, 24.dp, 24.dp)),
        testTag = "lansaria_bankc_card_form_nav_bar_tag"
    ) {
        // The callbacks arrive under different names: onClose as onLastError, onSelect as
        // onSingleError, onBackClick as onConfirm, onNavigate as onError, onToggle as onContent
        // and enabled as isLoading, so tracing an event means following this mapping rather than
        // the names.
        ContentRenderer(
            scrollState = scrollState,
            onLastError = onClose,
            content = content,
            isLoading = enabled,
            onSingleError = onSelect,
            onConfirm = onBackClick,
            onError = onNavigate,
            onContent = onToggle,
            intState = intState,
            floatState = floatState
        )
    }
}

@Composable
fun BankCardContent(content: BankCardFormState.Content, onEvent: (BankCardFormEvent) -> Unit, modifier: Modifier): Unit {
    // This flag starts false and holds the last value the credit card switch reported; it goes to
    // FormScaffold as enabled, so a toggle both sends OnCreditCardSwitched and changes what
    // ContentRenderer receives as isLoading. Because it is local remembered state, it returns to
    // false when this composable leaves composition, whatever the content says.
    var isActionBarVisible by remember { mutableStateOf(false) }
    FormScaffold(
        onBackClick = { field -> onEvent(OnEditField(field)) },
        onNavigate = { action -> onEvent(OnAction(action)) },
        onSelect = { index -> onEvent(OnCardTypeSelected(index)) },
        onClose = { onEvent(OnClose) },
        content = content,
        onHelp = { onEvent(OnBack) },
        onToggle = { checked ->
            isActionBarVisible = checked
            onEvent(OnCreditCardSwitched(checked))
        },
        enabled = isActionBarVisible,
        modifier = modifier.background(colorResource(ViennaR.color.vienna_background_primary), RectangleShape)
    )
    // The dialog is composed as a sibling after the scaffold and is visible while
    // content.isFieldEditorDisplayed is true; dismissing it only sends OnEditFieldDismissed, so it
    // stays open until the state holder clears that flag.
    BottomSheetDialog(
        visible = content.isFieldEditorDisplayed,
        content = { FieldEditor(content, onEvent) },
        onDismissRequest = { onEvent(OnEditFieldDismissed) }
    )
}

@Composable
fun ErrorContent(error: BankCardFormState.Error, onEvent: (BankCardFormEvent) -> Unit, modifier: Modifier): Unit {
    // Only the retry button produces an event here (Retry); whether the retry loader shows is read
    // from the error state.
    FormErrorContent(error = error.error, isRetryBtnLoaderVisible = error.isRetryBtnLoaderVisible, modifier = modifier, onRetry = { onEvent(Retry) })
}

@Composable
fun BankCardForm(state: BankCardFormState, onEvent: (BankCardFormEvent) -> Unit, modifier: Modifier): Unit {
    // The when covers both shown state types, and only the content branch adds the content test
    // tag to the modifier.
    when(state) {
        is BankCardFormState.Content -> BankCardContent(state, onEvent, modifier.tag("lansaria_bank_card_form_content_tag"))
        is BankCardFormState.Error -> ErrorContent(state, onEvent, modifier)
    }
}

/**
 * One clickable row is composed per model, in list order; tags depend only on the field type, so
 * two models with the same field would get the same tag.
 */
@Composable
fun FormFields(fields: StableList<FormFieldContentModel>, onEvent: (BankCardFormEvent) -> Unit): Unit = fields.items.forEach { model ->
    // Only the card fields carry a test tag
    val tag = when (model.field) {
        FormFieldModel.DebitCardLastFourDigits -> "lansaria_field_debit_last_four_digits_tag"
        FormFieldModel.DebitCardId -> "lansaria_field_debit_id_tag"
        FormFieldModel.CreditCardLastFourDigits -> "lansaria_field_credit_last_four_digits_tag"
        FormFieldModel.CreditCardId -> "lansaria_field_credit_id_digits_tag"
        else -> null
    }
    // Each row starts from the bare Modifier rather than a parameter, so untagged fields get no
    // modifier at all.
    var modifier: Modifier = Modifier
    if (tag != null) {
        modifier = modifier.tag(tag)
    }
    // Each of the three handled value types sends OnEditField with the row's field on click: Error
    // shows its value marked as an error with errorText, None shows only the label, and Text shows
    // the value. Any other subtype throws IllegalArgumentException during composition, so a new
    // FormFieldValueModel subtype needs a branch here.
    when (val fieldValue = model.fieldValue) {
        is FormFieldValueModel.Error -> ClickableFormField(
            label = model.label,
            onClick = { onEvent(OnEditField(model.field)) },
            modifier = modifier,
            value = fieldValue.value,
            isError = true,
            errorText = fieldValue.errorText
        )
        is FormFieldValueModel.None -> ClickableFormField(
            label = model.label,
            onClick = { onEvent(OnEditField(model.field)) },
            modifier = modifier
        )
        is FormFieldValueModel.Text -> ClickableFormField(
            label = model.label,
            onClick = { onEvent(OnEditField(model.field)) },
            modifier = modifier,
            value = fieldValue.value
        )
        else -> throw IllegalArgumentException("Can't handle this type")
    }
}

/**
 * The title, the switch row and the credit fields are emitted in order without a container of
 * their own, so the caller's layout stacks them.
 */
@Composable
fun CreditCardSection(
    onEvent: (BankCardFormEvent) -> Unit,
    checked: Boolean,
    onSwitch: (Boolean) -> Unit,
    fields: StableList<FormFieldContentModel>
): Unit {
    // The title padding is 24dp at the sides, 18dp above and 36dp below.
    StringResources.Text(
        text = getString(R.string.paperless_form_card_screen_credit_card_details_input_title),
        modifier = Modifier.padding(start = 24.dp, top = 18.dp, end = 24.dp, bottom = 36.dp),
        textStyle = LocalViennaTypography.current.captionMedium
    )
    Row(modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 26.dp), verticalAlignment = Alignment.CenterVertically) {
        StringResources.Text(text = getString(R.string.paperless_form_card_screen_credit_card_switcher_text), textStyle = LocalViennaTypography.current.h3)
        // A weight of 1 takes up all the free row width, which pushes the switch to the end edge
        // whatever the label's length.
        Spacer(modifier = Modifier.weight(1f))
        // The switch only reports the new value; because checked comes from the caller, the switch
        // moves only when the caller passes the new value back in.
        ClickableSwitch(checked = checked, onCheckedChange = { onSwitch(it) }, modifier = Modifier.tag("lansaria_credit_card_input_switcher_tag"))
    }
    // The fields expand over 500 ms when checked becomes true and shrink over 500 ms when it
    // becomes false; once hidden they leave composition, so their tags can no longer be found.
    AnimatedVisibility(
        visible = checked,
        enter = expandVertically(tween(500)),
        exit = shrinkVertically(tween(500))
    ) { FormFields(fields, onEvent) }
}

/**
 * Each radio row reports selected in accessibility semantics from model.isChecked, matching its
 * radio prefix; this composable holds no selection of its own.
 */
@Composable
fun CardTypePicker(models: StableList<BankCardRadioButtonModel>, onEvent: (BankCardFormEvent) -> Unit): Unit {
    // The title sits 24dp from the sides and top and 10dp above the first radio row.
    StringResources.Text(
        text = getString(R.string.paperless_form_card_screen_card_choice_title),
        modifier = Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 10.dp).tag("lansaria_bank_card_form_card_type_title_tag"),
        textStyle = LocalViennaTypography.current.captionMedium
    )
    // The test tag adds the index after a space, for example
    // "lansaria_bank_card_form_type_picker_tag 2" for the third item. A click sends the whole
    // model, not the index.
    models.items.forEachIndexed { index, model -> SelectableView(
        modifier = Modifier.semantics { selected = model.isChecked }.tag("lansaria_bank_card_form_type_picker_tag $index"),
        content = TitleFirstContent(ProtoString(model.name), null),
        prefix = RadioContent(isChecked = model.isChecked),
        dimensions = ViennaSimpleCellDimensionsFactory.createDefaultDimensions(),
        onClick = { onEvent(OnListItemClick(model)) }
    ) }
}
