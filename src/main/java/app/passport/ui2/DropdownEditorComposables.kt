/*
 * Compose pieces for dropdown form editors: a clickable cell for one variant, a list of suggestion
 * strings, and two wrappers that draw only for a DropDownInputModel. DadataDropDownField passes
 * the model's dadataVariants to DadataVariantsList with a ScreenContent row that reports the
 * clicked string. FormEditorField instead wraps the model in an animated switch whose target state
 * is the model itself. Any other FormEditorModel subtype draws nothing.
 */
package app.passport.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.animation3.TransitionDefaults2
import app.elverio.ui.ScreenContent
import app.compose10.LazyListContent
import app.compose6.clickable
import app.info.Utils2
import app.paging.res.LambdaDispatcher
import app.ui.compose.ListRowBuilder
import app.ui.compose.StateContentRenderer
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import ru.telvoro.passportupdatingv2.presentation.model.DropdownEditorVariantModel
import ru.telvoro.passportupdatingv2.presentation.model.FormEditorModel
import garrovo.ViennaSimpleCell

@Composable
public fun DropdownEditorVariant(
    model: DropdownEditorVariantModel,
    onClick: (DropdownEditorVariantModel) -> Unit
) {
    ViennaSimpleCell.CellWithError(
        content = TitleFirstContent(
            textValue = TextValue(
                text = if (model.isValueDisplayedWithDescription) {
                    // With the description flag set, the text comes from Utils2.concat3 of value,
                    // a one-space string and description; otherwise it is value alone.
                    Utils2.concat3(model.value, " ", model.description)
                } else {
                    model.value
                }
            ),
            null
        ),
        null,
        modifier = Modifier.clickable {
            // The click hands back the whole model, not only its displayed text.
            onClick.invoke(model)
        }
    )
}

@Composable
public fun DadataVariantsList(
    variants: List<String>,
    itemContent: @Composable (String) -> Unit
) {
    // An empty list returns before remember runs, so no list is emitted.
    if (variants.isEmpty()) {
        return
    }
    // Keyed on variants, so the row builder is rebuilt only when an unequal list arrives, not on
    // every recomposition.
    val content = remember(variants) {
        ListRowBuilder(
            items = variants,
            content = itemContent,
            2
        )
    }
    LazyListContent.show(
        content = content
    )
}

@Composable
public fun DadataDropDownField(
    model: FormEditorModel,
    onClick: (String) -> Unit
) {
    if (model is FormEditorModel.DropDownInputModel) {
        DadataVariantsList(
            variants = model.dadataVariants,
            itemContent = ScreenContent(16, onClick)
        )
    }
}

@Composable
public fun FormEditorField(
    formEditorStateModel: FormEditorModel,
    onItemClickListener: (newValue: String) -> Unit
) {
    if (formEditorStateModel is FormEditorModel.DropDownInputModel) {
        // A keyless remember keeps one LambdaDispatcher across recompositions.
        TransitionDefaults2.AnimatedSwitch(
            targetState = formEditorStateModel,
            onEvent = remember { LambdaDispatcher(3) },
            label = "",
            content = StateContentRenderer(onItemClickListener, false, 14)
        )
    }
}
