/*
 * Renders dropdown variant lists as cells and reports taps to an OnDropdownItemClickListener.
 * FormEditorStateContent draws a list only for a DropDownInputModel state, and passes its content
 * to CountryDadataItems. CountryDadataItems keeps the selected id in local state and marks that
 * row with a checkmark through DropdownVariantItem. AddressDadataItems renders rows through
 * SingleSelectDropdown, which shows no mark and only forwards clicks.
 */
package lansaria.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource

import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import collections.ImmutableList
import ru.telvoro.lansaria.presentation.model.DropdownEditorVariantModel
import ru.telvoro.lansaria.presentation.model.FormEditorStateModel
import ru.telvoro.lansaria.presentation.ui.compose.OnDropdownItemClickListener
import theme.ColorTokens
import garrovo.GarroVoDefaults
import garrovo.ViennaSimpleCell
import app.resources8.ViennaIconIds

@Composable
fun SingleSelectDropdown(
    model: DropdownEditorVariantModel,
    onItemClickListener: OnDropdownItemClickListener,
    modifier: Modifier,
) {
    // Only the variant's value text is shown, and the second cell argument is null here, where
    // DropdownVariantItem passes its checkmark.
    val titleContent = TitleFirstContent(TextValue(model.value), null)
    ViennaSimpleCell(
        titleContent,
        null,
        modifier.clickable {
            // The whole model goes back to the listener, so the caller decides what choosing it
            // means.
            onItemClickListener.onItemClick(model)
        },
    )
}

@Composable
fun CountryDadataItems(
    items: ImmutableList<DropdownEditorVariantModel>,
    onItemClickListener: OnDropdownItemClickListener,
    modifier: Modifier = Modifier,
) {
    // Id of the variant selected initially, empty when none is selected
    val selectedItemId = remember {
        // If several variants are flagged selected, firstOrNull keeps only the first, and the
        // flags are read once when this state is remembered, not on later recompositions.
        mutableStateOf(items.value.firstOrNull { it.isSelected }?.id.orEmpty())
    }
    // An empty list produces no LazyColumn at all, so the test tag is absent then.
    if (items.value.isNotEmpty()) {
        LazyColumn(
            modifier = modifier.testTag("lansaria_country_dadata_items_lazy_column_tag"),
        ) {
            // Variant ids serve as lazy keys, so they must be unique within the list, or
            // LazyColumn rejects them.
            items(
                items = items.value,
                key = { it.id },
            ) { item ->
                DropdownVariantItem(
                    model = item,
                    selected = item.id == selectedItemId.value,
                    selectedItemId = selectedItemId,
                    onItemClickListener = onItemClickListener,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}

@Composable
fun AddressDadataItems(
    items: ImmutableList<DropdownEditorVariantModel>,
    onItemClickListener: OnDropdownItemClickListener,
    modifier: Modifier = Modifier,
) {
    if (items.value.isNotEmpty()) {
        LazyColumn(
            modifier = modifier.testTag("lansaria_address_dadata_items_lazy_column_tag"),
        ) {
            items(
                items = items.value,
                key = { it.id },
            ) { item ->
                SingleSelectDropdown(
                    model = item,
                    onItemClickListener = onItemClickListener,
                    modifier = Modifier,
                )
            }
        }
    }
}

/**
 * The selected flag decides the checkmark, while selectedItemId is the shared state this row
 * writes on click.
 */
@Composable
fun DropdownVariantItem(
    model: DropdownEditorVariantModel,
    selected: Boolean,
    selectedItemId: MutableState<String>,
    onItemClickListener: OnDropdownItemClickListener,
    modifier: Modifier,
) {
    val titleContent = TitleFirstContent(TextValue(model.value), null)
    val iconContent = when (selected) {
        true -> IconContent(null, painterResource(ViennaIconIds.vienna_icon_checkmark))
        else -> null
    }
    val colors = GarroVoDefaults.colors(iconColor = ColorTokens.iconPrimary())

    ViennaSimpleCell(
        titleContent,
        iconContent,
        modifier.clickable {
            // Local state moves before the listener is told, so the checkmark moves at once: with
            // a selected and b tapped, selectedItemId becomes b's id, and a loses the mark while b
            // gains it.
            selectedItemId.value = model.id
            onItemClickListener.onItemClick(model)
        },
        true,
        colors = colors,
    )
}

@Composable
fun FormEditorStateContent(
    formEditorStateModel: FormEditorStateModel,
    onItemClickListener: OnDropdownItemClickListener?,
) {
    if (formEditorStateModel is FormEditorStateModel.DropDownInputModel) {
        // A dropdown state without a listener throws IllegalArgumentException here, but other
        // states never use the listener, so null is allowed for them.
        requireNotNull(onItemClickListener) { "OnDropdownItemClickListener is null" }
        // Fades between lists when a different dropdown state arrives, and each target state is
        // composed separately, so its remembered selection is recomputed.
        AnimatedContent(
            targetState = formEditorStateModel,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "editorAnimatedContent",
        ) { targetState ->
            CountryDadataItems(
                items = targetState.content,
                onItemClickListener = onItemClickListener,
            )
        }
    }
}
