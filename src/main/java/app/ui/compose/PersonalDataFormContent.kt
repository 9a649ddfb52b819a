/*
 * Lays out the personal data form as a scrollable column with an about-you title and fields, then
 * a passport title, an animated hint and the passport fields, with a proceed button pinned to the
 * bottom of the enclosing Box. The button writes its measured height into bottomInset, and that
 * value pads the column's bottom so the last fields can scroll out from under the button. The
 * passport title records its vertical position on each layout. A remembered callback, handed to
 * observeCommands together with proceedCommand, launches an animated scroll to that position.
 */
package app.ui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import button.ProceedButton
import ui.cell.TitleAndSubtitleContent
import app.livedata.RequestQueueHolder
import commands.observeCommands
import kotlinx.coroutines.launch
import ru.telvoro.talsara.R
import ru.telvoro.talsara.presentation.model.FormFieldContentModel
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitle
import text.AnyString

/**
 * Контентные секции формы персональных данных.
 */
@Composable
internal fun PersonalDataFormContent(
    padding: PaddingValues,
    enabled: Boolean,
    onProceed: () -> Unit,
    proceedCommand: RequestQueueHolder,
    bottomInset: MutableIntState,
    personalDataFields: List<FormFieldContentModel>,
    hasPassportData: Boolean,
    passportDataFields: List<FormFieldContentModel>,
    onPersonalFieldChanged: (FieldEvent) -> Unit,
    onPassportFieldChanged: (FieldEvent) -> Unit
) {
    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    // Y position of the passport title within the column; it stays 0 until the first layout, so a
    // scroll requested before then goes to the top.
    val passportSectionOffset = remember { mutableIntStateOf(0) }

    Box(
        modifier = Modifier
            .padding(padding)
            .fillMaxSize()
    ) {
        // Only the column scrolls; the button is a sibling in the Box drawn after it, so it stays
        // fixed on top of the content.
        Column(
            modifier = Modifier
                .verticalScroll(state = scrollState)
                // нижний отступ под высоту кнопки
                .padding(bottom = bottomInset.intValue.dp)
        ) {
            CellTitle(
                TitleAndSubtitleContent(
                    AnyString(stringResource(R.string.talsara_personal_data_about_you_section_title))
                ),
                modifier = Modifier.padding(horizontal = 8.dp)
            )
            personalDataFields.forEach { fieldModel ->
                val fieldModifier = Modifier.withFieldTag(fieldId = fieldModel.field.id)
                    .padding(horizontal = 8.dp)
                FormField(fieldModifier, fieldModel, onPersonalFieldChanged)
            }
            // The title's y within the column is stored on every layout and used as the scroll
            // target for the passport section.
            CellTitle(
                TitleAndSubtitleContent(
                    AnyString(stringResource(R.string.talsara_personal_data_passport_data_section_title))
                ),
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .onGloballyPositioned { coordinates ->
                        passportSectionOffset.intValue = coordinates.positionInParent().y.toInt()
                    }
            )
            // The hint appears and disappears with animation as hasPassportData changes, which
            // shifts the passport fields below it.
            AnimatedVisibility(visible = hasPassportData) {
                PassportDataHint()
            }
            passportDataFields.forEach { fieldModel ->
                val fieldModifier = Modifier.padding(horizontal = 8.dp)
                    .withFieldTag(fieldId = fieldModel.field.id)
                FormField(fieldModifier, fieldModel, onPassportFieldChanged)
            }
        }

        // The button writes its height into bottomInset after layout, so the column's bottom
        // padding follows the button's size on the next recomposition.
        ProceedButton(
            enabled,
            onProceed,
            Modifier
                .align(Alignment.BottomCenter)
                .onGloballyPositioned { coordinates ->
                    bottomInset.intValue = coordinates.size.height
                }
                .testTag("proceed_button_tag")
        )
        // Keyed on the scope and scrollState so the same lambda survives recompositions; the
        // command value is ignored, and the offset is read when the coroutine runs, not when the
        // lambda is created.
        val onCommand: (Any?) -> Unit = remember(coroutineScope, scrollState) {
            { _ ->
                coroutineScope.launch {
                    scrollState.animateScrollTo(passportSectionOffset.intValue)
                }
            }
        }
        observeCommands(proceedCommand, onCommand)
    }
}
