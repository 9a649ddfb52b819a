/*
 * Composables that show the address-suggestion lists of a form editor as clickable cells.
 * FormEditor reacts only to dropdown and search input models: it animates between successive
 * models and hands each one to FormEditorInput. FormEditorInput feeds that model's dadataVariants
 * into DropdownVariantList, which draws every variant with DropdownEditorVariant. A tapped cell
 * passes its own variant model back to the caller's listener. Other model kinds draw nothing.
 * SelectableVariantItem draws a variant as a cell with a radio marker that follows isSelected.
 */
package app.ui.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.layout.RadioContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import garrovo.ViennaSimpleCell
import ru.telvoro.talsara.presentation.model.DropdownEditorVariantModel
import ru.telvoro.talsara.presentation.model.FormEditorModel

@Composable
internal fun DropdownEditorVariant(model: DropdownEditorVariantModel, onClick: (DropdownEditorVariantModel) -> Unit) {
    // With the description flag set, value "A" and description "B" give the title "A B"; otherwise
    // the value alone is shown.
    val title = if (model.isValueDisplayedWithDescription) "${model.value} ${model.description}" else model.value

    ViennaSimpleCell(
        TitleFirstContent(TextValue(title), null),
        null,
        Modifier.clickable { onClick.invoke(model) },
    )
}

@Composable
internal fun DropdownVariantList(
    modifier: Modifier,
    list: List<DropdownEditorVariantModel>,
    content: @Composable (DropdownEditorVariantModel) -> Unit,
) {
    // An empty list emits no LazyColumn at all, so the modifier is not applied and nothing takes
    // up layout space.
    if (list.isEmpty().not()) {
        LazyColumn(modifier) {
            // No key is given, so rows are identified by their position in the list.
            items(list) { suggest -> content(suggest) }
        }
    }
}

@Composable
internal fun SelectableVariantItem(model: DropdownEditorVariantModel, onClick: (DropdownEditorVariantModel) -> Unit) {
    ViennaSimpleCell(
        TitleFirstContent(TextValue(model.value), null),
        RadioContent(model.isSelected),
        Modifier.clickable { onClick.invoke(model) },
        true,
    )
}

@Composable
internal fun FormEditorInput(model: FormEditorModel, onClick: (Any) -> Unit, modifier: Modifier) {
    // The (Any) -> Unit listener can be passed where a (DropdownEditorVariantModel) -> Unit is
    // expected because function parameters are contravariant, so the listener receives the variant
    // model at runtime.
    when (model) {
        is FormEditorModel.DropDownInputModel -> DropdownVariantList(modifier, model.dadataVariants) { variant: DropdownEditorVariantModel -> DropdownEditorVariant(variant, onClick) }
        is FormEditorModel.SearchInputModel -> DropdownVariantList(modifier, model.dadataVariants) { variant: DropdownEditorVariantModel -> DropdownEditorVariant(variant, onClick) }
        else -> Unit
    }
}

@Composable
fun FormEditor(formEditorStateModel: FormEditorModel, onItemClickListener: (Any) -> Unit, modifier: Modifier) {
    // When the model changes to a kind outside these two branches, the else branch runs and
    // AnimatedContent leaves composition at once, with no exit animation.
    when (formEditorStateModel) {
        is FormEditorModel.DropDownInputModel,
        is FormEditorModel.SearchInputModel,
        -> AnimatedContent(
            targetState = formEditorStateModel,
            transitionSpec = {
                (fadeIn() + scaleIn(initialScale = 0.8f)).togetherWith(fadeOut() + scaleOut(targetScale = 0.8f))
                    .using(SizeTransform(clip = false))
            },
            label = "",
        ) {
            // The lambda gets the animated state rather than the outer parameter, so during a
            // transition the outgoing and incoming models each draw their own list.
            FormEditorInput(model = it, onClick = onItemClickListener, modifier = modifier)
        }

        else -> Unit
    }
}
