/*
 * Renders the contacts block of a recipients search result with Jetpack Compose.
 * RecipientsTransfersContent picks a branch from the model. A LoadContactsSuccess goes to
 * ContactsSection, which shows a title cell and a capped list of rows. A NoReadContactsPermission
 * goes to a rounded card with a message and a button that starts the contacts permission request.
 * ContactItem draws every contact row, both in the section and in the scrolling list of
 * ContactsSuccessContent. Clicks and permission results are not handled here but are passed up
 * through the callback lambdas.
 */
package app.ui.compose14

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.category.ui.TitleCell
import app.category.ui.categoryColors
import app.category.ui.commonModifier
import app.permission.CollectorHelper
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.compose11.AnnotatedText
import ui.cell.CellTitleSizeDefaults
import ui.cell.TitleAndSubtitleContent
import app.ui.colors.SquircleTextModel
import app.ui.colors.ViennaSquircleCell
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.ui.permission.ReadContactsPermissionButton
import ui.text.MaxLinesText
import app.ui.theme.ColorTokens
import ru.telvoro.search.domain.entity.CategoryType
import ru.telvoro.search.presentation.model.results.RecipientsTransfersModel
import ru.telvoro.search.presentation.model.results.RecipientsTransfersModel.LoadContactsSuccess
import ru.telvoro.search.presentation.model.results.RecipientsTransfersModel.LoadContactsSuccess.ItemModel
import ru.telvoro.search.presentation.model.results.RecipientsTransfersModel.NoReadContactsPermission
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitleComposables

@Composable
fun ContactsSuccessContent(
    model: LoadContactsSuccess,
    onClickItem: (ItemModel) -> Unit,
) {
    // LazyColumn composes only the rows on screen, so this list shows every item with no cap.
    // Padding from the navigation bar insets keeps the last row clear of the system bar.
    LazyColumn(
        modifier = Modifier.background(ColorTokens.screenBackground(), RectangleShape),
        contentPadding = WindowInsets.navigationBars.asPaddingValues(),
    ) {
        items(model.items) { item ->
            ContactItem(item, onClickItem)
        }
    }
}

@Composable
fun ContactItem(
    item: ItemModel,
    onClickItem: (ItemModel) -> Unit,
) {
    // Colors come from the CONTACTS category palette. The true variant of the border and
    // background state is read once, at composition.
    val categoryColors = categoryColors(CategoryType.CONTACTS)
    val initials: String = item.initials
    val borderColor: Color = categoryColors.borderState(true).value
    val backgroundColor: Color = categoryColors.backgroundState(true).value
    val secondaryContentColor: Color = ColorTokens.secondaryContentColor()
    val secondaryBackgroundColor: Color = ColorTokens.secondaryBackgroundColor()
    // The contact's initials become the text of the squircle avatar.
    val model = SquircleTextModel(
        initials,
        DefaultViennaSquircleColors(borderColor, secondaryContentColor, backgroundColor, secondaryBackgroundColor),
        null,
        null
    )
    // The name is the title line and the phone number sits below it.
    val content = TitleFirstContent(
        TextValue(item.name, 1),
        TextValue(item.phoneNumber, 1),
    )
    // The whole cell is clickable and hands the clicked item back to the caller.
    val onClick = { onClickItem(item) }
    val modifier = Modifier.clickable(onClick = onClick)
    ViennaSquircleCell(model, content, null, modifier)
}

@Composable
fun ContactsSection(
    successState: LoadContactsSuccess,
    onClickItem: (ItemModel) -> Unit,
    onClickAll: (LoadContactsSuccess) -> Unit
) {
    val modifier = Modifier.commonModifier()
    val arrangement: Arrangement.Vertical = Arrangement.Top
    val alignment: Alignment.Horizontal = Alignment.Start
    Column(
        modifier,
        arrangement,
        alignment,
    ) {
        val title = successState.title
        // The "all" callback gets the whole success state, so the caller receives the full item
        // list and not only the rows shown here.
        val onClick = { onClickAll(successState) }
        val isShowAllButton = successState.isShowAllButton
        TitleCell(
            title,
            onClick,
            isShowAllButton
        )
        val modifier2 = Modifier.background(ColorTokens.surfaceBackground(), RectangleShape)
        Column(
            modifier2,
            arrangement,
            alignment
        ) {
            // take caps the rows. For example, 10 items with maxDisplayCount 3 give three rows,
            // and a count larger than the list shows all items. A negative count makes take throw
            // IllegalArgumentException. A plain Column composes every row it is given.
            successState.items.take(successState.maxDisplayCount).forEach {
                ContactItem(
                    item = it,
                    onClickItem = onClickItem
                )
            }
        }
    }
}

@Composable
fun NoContactsPermissionMessage(model: NoReadContactsPermission) {
    val title = model.title
    val description = model.description
    // Clipping comes before the background so the rounded corners, at 20 percent, also cut the
    // background.
    val modifier = Modifier
        .clip(RoundedCornerShape(20))
        .background(ColorTokens.surfaceBackground(), RectangleShape)
        .padding(PaddingValues(top = 8.dp, bottom = 12.dp))
    val arrangement: Arrangement.Vertical = Arrangement.Top
    val alignment: Alignment.Horizontal = Alignment.Start
    Column(
        modifier,
        arrangement,
        alignment,
    ) {
        // Int.MAX_VALUE lets the title and description wrap to any length without truncation.
        val title2 = TitleAndSubtitleContent(MaxLinesText(AnnotatedText(title), Int.Companion.MAX_VALUE), MaxLinesText(AnnotatedText(description), Int.Companion.MAX_VALUE))
        CellTitleComposables.cellTitle(
            title2,
            null,
            size = CellTitleSizeDefaults.standardSize(PaddingValues(24.dp, 12.dp, 24.dp, 12.dp)),
        )
    }
}

@Composable
fun NoContactsPermissionContent(
    model: NoReadContactsPermission,
    onReadContactPermissionEvent: (Boolean) -> Unit
) {
    // The state starts true, so the button is visible at first. It is handed to
    // ReadContactsPermissionButton as mutable state, and when it turns false, AnimatedVisibility
    // animates the button out. remember keeps the value across recompositions.
    val inProgress = remember { mutableStateOf(true) }
    val handle = CollectorHelper(4)
    // The launcher uses CollectorHelper as its contract. Its Boolean result is passed unchanged to
    // onReadContactPermissionEvent.
    val launchReadPermissionState = rememberLauncherForActivityResult(handle) { result ->
        onReadContactPermissionEvent(result)
    }
    // Two backgrounds are stacked: surfaceBackground is drawn first, then overlayBackground on top
    // of it, both inside the rounded clip.
    val modifier = Modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(20))
        .background(ColorTokens.surfaceBackground(), RectangleShape)
        .background(ColorTokens.overlayBackground, RectangleShape)
    val arrangement: Arrangement.Vertical = Arrangement.Top
    val alignment: Alignment.Horizontal = Alignment.Start
    Column(
        modifier,
        arrangement,
        alignment,
    ) {
        NoContactsPermissionMessage(model)
        val booleanValue = inProgress.value
        AnimatedVisibility(visible = booleanValue) {
            ReadContactsPermissionButton(model, launchReadPermissionState, inProgress)
        }
    }
}


@Composable
fun RecipientsTransfersContent(
    model: RecipientsTransfersModel,
    onClickItem: (ItemModel) -> Unit,
    onReadContactPermissionEvent: (Boolean) -> Unit,
    onAllClick: (LoadContactsSuccess) -> Unit
) {
    // Success models show the contact section, and models without the read contacts permission
    // show the permission card.
    when (model) {
        is LoadContactsSuccess -> ContactsSection(
            model,
            onClickItem,
            onAllClick
        )

        is NoReadContactsPermission -> NoContactsPermissionContent(
            model,
            onReadContactPermissionEvent
        )
    }
}
