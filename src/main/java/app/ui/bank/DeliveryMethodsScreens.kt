/*
 * Renders the delivery-methods bottom sheet from a view model's LiveData state.
 * DeliveryMethodsContent observes the state, starting from the loading object. While loading it
 * shows LoadingPlaceholder; otherwise it expects DeliveryGroupContent and hands it to
 * DeliveryGroupSheet, which wraps the group's list in a titled sheet. Closing calls the view
 * model's onDismiss, and list selections are wrapped in MethodsSelected and passed to handle.
 * ChipGroup draws a headline above a row of coloured tags.
 */
package app.ui.bank

import actions.MethodsSelected
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import colors.resolveColor
import ru.telvoro.tortezo.presentation.model.DeliveryGroupModel
import ru.telvoro.tortezo.presentation.state.DeliveryMethodsState
import skeleton.rememberSkeletonColor
import tortezo.state.DeliveryGroupContent
import states.DeliveryMethodsLoading
import tags.Tag
import tags.TagColors
import texts.PlainText
import theme.LocalTypography
import titledsheet.TitledSheet
import app.tortezo.viewmodel.DeliveryMethodsViewModel

/**
 * onGroupClick is used as the sheet's close action, and the group's title becomes the sheet title.
 */
@Composable
fun DeliveryGroupSheet(
    groupContent: DeliveryGroupContent,
    onGroupClick: () -> Unit,
    onSelect: (List<*>) -> Unit,
) {
    TitledSheet(
        title = groupContent.group.title,
        onClose = onGroupClick,
        content = { DeliveryGroupList(groupContent.group, onSelect) }
    )
}

@Composable
fun DeliveryMethodsContent(viewModel: DeliveryMethodsViewModel) {
    val liveData = viewModel.state()
    val loading = DeliveryMethodsLoading
    // observeAsState is seeded with the loading object, so the first composition, before the
    // LiveData emits, shows the placeholder instead of a null state.
    val state: DeliveryMethodsState = liveData.observeAsState(loading).value
    val state0 = state
    // The check is an equality test against the loading object, and return stops this composition
    // so the sheet below is not drawn in the same pass.
    if (state0 == loading) {
        LoadingPlaceholder {
            viewModel.onDismiss()
        }
        return
    }

    // Any state that is neither the loading object nor DeliveryGroupContent throws during
    // composition.
    if (state0 !is DeliveryGroupContent) {
        throw NoWhenBranchMatchedException()
    }
    DeliveryGroupSheet(
        groupContent = state0,
        onGroupClick = {
            viewModel.onDismiss()
        },
        onSelect = { list ->
            viewModel.handle(MethodsSelected(list))
        }
    )
}

/**
 * Skeleton layout with a close button row, then three rounded bars 24, 116 and 96 dp tall,
 * separated by gaps of 38 and 8 dp. The button invokes onRetry, which DeliveryMethodsContent binds
 * to the view model's onDismiss.
 */
@Composable
fun LoadingPlaceholder(onRetry: () -> Unit) {
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        Box(modifier = Modifier.fillMaxWidth().padding(vertical = 10.dp)) {
            IconButton(onClick = onRetry, modifier = Modifier.size(24.dp)) {
                CloseIcon()
            }
        }
        Spacer(Modifier.height(26.dp))
        // A single remembered skeleton colour is read by all three bars, so they always show the
        // same value.
        val skeletonColor = rememberSkeletonColor()
        Box(
            Modifier.fillMaxWidth().height(24.dp)
                .background(skeletonColor.value, RoundedCornerShape(16.dp))
        )
        Spacer(Modifier.height(38.dp))
        Box(
            Modifier.fillMaxWidth().height(116.dp)
                .background(skeletonColor.value, RoundedCornerShape(16.dp))
        )
        Spacer(Modifier.height(8.dp))
        Box(
            Modifier.fillMaxWidth().height(96.dp)
                .background(skeletonColor.value, RoundedCornerShape(16.dp))
        )
    }
}

@Composable
fun ChipGroup(title: String, chips: List<DeliveryGroupModel.ChipModel>) {
    Column {
        PlainText(
            text = title,
            style = LocalTypography.current.headline
        )
        Spacer(Modifier.height(12.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // Each chip becomes one Tag in order. Its textColor fills the first and third
            // TagColors slots, and its backgroundColor fills the second.
            val iterator = chips.iterator()
            while (iterator.hasNext()) {
                val chip = iterator.next()
                val title0 = chip.value
                val color = resolveColor(chip.backgroundColor)
                val color0 = resolveColor(chip.textColor)
                Tag(
                    text = title0,
                    colors = TagColors(color0, color, color0)
                )
            }
        }
    }
}
