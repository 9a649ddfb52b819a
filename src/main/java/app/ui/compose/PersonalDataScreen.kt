/*
 * Renders an editable personal-data form and routes every user action upward as a
 * PersonalDataEvent. PersonalDataContent splits a PersonalDataFormState into PersonalDataScreen
 * and a bottom-sheet editor. PersonalDataScreen turns each field model into a FormField call.
 * Every field tap emits ShowPersonalDataFieldEditor carrying that field's model, and that event
 * travels through onFieldClick to onEvent. The screen's only local state is a remembered int that
 * makes commands.newRequest run once while the screen stays in composition.
 */
package app.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.t
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.protobuf.s
import app.bottomsheet.BottomSheetDialog
import app.clickableicon.ViennaDefaultClickableIconModel
import app.livedata.RequestQueueHolder
import app.navbar.NavBarCollapsableText
import app.navbar.TitleFirstTextContainer
import app.productorder.ProductOrderStrings
import app.resources8.ViennaIconIds
import app.screen.navBarWithPadding
import app.ui.compose11.AnnotatedText
import ru.telvoro.talsara.presentation.model.FormFieldContentModel
import ru.telvoro.talsara.presentation.model.FormFieldValueModel
import ru.telvoro.talsara.presentation.model.PassportDataItem
import ru.telvoro.talsara.presentation.model.PersonalDataItem
import ru.telvoro.talsara.presentation.model.state.PersonalDataFormState

/**
 * Chooses a call of s by the variant of model.fieldValue. All four branches take the label from
 * model.labelRes and get the same click action, so the editor event always carries the tapped
 * field's model. None passes no value, and Error additionally passes dataError.
 */
@Composable
fun FormField(
    modifier: Modifier,
    model: FormFieldContentModel,
    onEvent: (PersonalDataEvent.ShowPersonalDataFieldEditor) -> Unit
) {
    when (val fieldValue = model.fieldValue) {
        is FormFieldValueModel.Text -> {
            s(
                modifier = modifier,
                value = fieldValue.value,
                label = stringResource(model.labelRes),
                clickAction = { onEvent(PersonalDataEvent.ShowPersonalDataFieldEditor(model)) }
            )
        }

        is FormFieldValueModel.None -> {
            s(
                modifier = modifier,
                label = stringResource(model.labelRes),
                clickAction = { onEvent(PersonalDataEvent.ShowPersonalDataFieldEditor(model)) }
            )
        }

        is FormFieldValueModel.Error -> {
            s(
                modifier = modifier,
                value = fieldValue.value,
                label = stringResource(model.labelRes),
                dataError = "",
                clickAction = { onEvent(PersonalDataEvent.ShowPersonalDataFieldEditor(model)) }
            )
        }

        is FormFieldValueModel.Picker -> {
            s(
                modifier = modifier,
                value = fieldValue.value,
                label = stringResource(model.labelRes),
                clickAction = { onEvent(PersonalDataEvent.ShowPersonalDataFieldEditor(model)) }
            )
        }
    }
}

/**
 * Lays out, in order, the personal fields, the passport section, the passport fields and the save
 * button inside a nav bar whose back icon emits BackClicked. Field taps go to onFieldClick rather
 * than onEvent.
 */
@Composable
fun PersonalDataScreen(
    modifier: Modifier = Modifier,
    personalFields: List<FormFieldContentModel>,
    passportFields: List<FormFieldContentModel>,
    isSaveBtnLoaderActive: Boolean,
    isPassportHelperTextVisible: Boolean,
    commands: RequestQueueHolder,
    onSaveClick: () -> Unit,
    onFieldChanged: (PersonalDataEvent.UpdatePersonalDataField) -> Unit,
    onFieldClick: (PersonalDataEvent.ShowPersonalDataFieldEditor) -> Unit,
    onEvent: (PersonalDataEvent) -> Unit,
) {
    // Flag for the one-time request: 0 means it has not been sent yet and -1 means it has. It
    // lives in remember, so it resets only when the screen leaves composition.
    var listState by remember { mutableIntStateOf(0) }

    val titleText = AnnotatedText(stringResource(ProductOrderStrings.talsara_personal_data_screen_title))
    val title = TitleFirstTextContainer(NavBarCollapsableText(titleText, titleText), null, null)
    val backIcon = painterResource(ViennaIconIds.vienna_icon_back)

    navBarWithPadding(
        modifier = modifier,
        title = title,
        navigationIcon = ViennaDefaultClickableIconModel(
            null,
            null,
            { onEvent(PersonalDataEvent.BackClicked) },
            backIcon
        )
    ) {
        // The flag is flipped before newRequest is called. The recomposition caused by that state
        // write therefore sees -1 and skips the block, so newRequest runs once per composition
        // lifetime.
        if (listState == 0) {
            listState = -1
            commands.newRequest()
        }

        personalFields.forEach { field ->
            FormField(
                modifier = Modifier.fieldTestTag(field.fieldId),
                model = field,
                onEvent = onFieldClick
            )
        }

        // The passport section sits between the two field lists, and isPassportHelperTextVisible
        // is passed straight through from the state.
        passportDataSection(
            isHelperTextVisible = isPassportHelperTextVisible
        )

        passportFields.forEach { field ->
            FormField(
                modifier = Modifier.fieldTestTag(field.fieldId),
                model = field,
                onEvent = onFieldClick
            )
        }

        // A tap does nothing while isSaveBtnLoaderActive is true in the current composition. Once
        // a save shows the loader, further taps emit no SaveData.
        val handleClick: () -> Unit = {
            if (!isSaveBtnLoaderActive) {
                onSaveClick()
            }
        }

        PrimaryFilledBtnLarge(
            modifier = Modifier
                .padding(top = 20.dp)
                .fillMaxWidth()
                .padding(horizontal = 10.dp),
            label = stringResource(ProductOrderStrings.talsara_personal_data_screen_save_btn_label),
            showLoader = isSaveBtnLoaderActive,
            onClick = handleClick
        )
    }
}

/**
 * Adapts a single event sink to the screen's separate callbacks. A save click becomes SaveData,
 * and field-click and field-change events are forwarded unchanged.
 */
@Composable
fun PersonalDataContent(
    modifier: Modifier = Modifier,
    state: PersonalDataFormState,
    onEvent: (PersonalDataEvent) -> Unit,
    commands: RequestQueueHolder
) {
    PersonalDataScreen(
        modifier = modifier.t(),
        personalFields = state.personalFields,
        passportFields = state.passportFields,
        isSaveBtnLoaderActive = state.isSaveBtnLoaderActive,
        isPassportHelperTextVisible = state.isPassportHelperTextVisible,
        commands = commands,
        onSaveClick = {
            onEvent(PersonalDataEvent.SaveData)
        },
        onFieldChanged = { event ->
            onEvent(event)
        },
        onFieldClick = { event ->
            onEvent(event)
        },
        onEvent = onEvent
    )

    // The sheet's visibility comes only from state.isFieldEditorDisplayed. Dismissing it just
    // emits HidePersonalDataFieldEditor, and the editor it shows is state.fieldEditor.
    BottomSheetDialog(
        isVisible = state.isFieldEditorDisplayed,
        sheetContent = {
            BottomSheetFieldEditor(
                editor = state.fieldEditor,
                onEvent = onEvent
            )
        },
        onDismiss = {
            onEvent(PersonalDataEvent.HidePersonalDataFieldEditor)
        },
        title = null
    )
}

// Only the surname and the passport series/number fields get a test tag; others are left untouched.
fun Modifier.fieldTestTag(fieldId: String): Modifier {
    // Matching uses toString() of enum entries, so fieldId must hold exactly that text. For
    // example, an id equal to PersonalDataItem.SURNAME.toString() yields "surname_field_tag".
    val tag = when (fieldId) {
        PersonalDataItem.SURNAME.toString() -> "surname_field_tag"
        PassportDataItem.SERIES_AND_NUMBER.toString() -> "series_number_field_tag"
        else -> null
    }
    // With no tag the receiver is returned unchanged. Both lists call this on a fresh Modifier, so
    // an untagged field gets a plain Modifier.
    return tag?.let { testTag(it) } ?: this
}
