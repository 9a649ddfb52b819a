/*
 * Shows an insurer's contact list from the view model's state. The screen collects the state,
 * starting from Loading, and picks colors from a boolean flag. ContactsContent then draws either
 * skeleton placeholders or the title, subtitle and contact rows inside a colored container. A tap
 * on a row goes through ContactClickAdapter to the view model as a ContactClick event.
 */
package insurance.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import designkit.R as DesignR
import listitem.ListItem
import listitem.ListItemIcon
import listitemcolors.listItemColors
import listitempadding.listItemPaddings
import listitemtext.ListItemText
import listitemtext.ListItemTexts
import paddings.copy
import ru.telvoro.insurancepolicy.domain.entity.InsurerContactsEntity
import ru.telvoro.insurancepolicy.presentation.model.InsurerContactsViewState
import ru.telvoro.insurancepolicy.presentation.ui.compose.InsuranceColors
import app.insurance.retail.InsurerContactsViewModel
import ru.telvoro.alrazo.compose.widget.skeleton.ViennaSkeletonStyle
import bravitro.ui3.ScreenContainer
import skeleton.rememberSkeletonColor
import skeletonlist.SkeletonListItem
import surface.ContentSurface
import textkit.AppText
import theme.LocalTypography
import viewstate.collectState

@Composable
internal fun InsurerContactsScreen(
    viewModel: InsurerContactsViewModel,
    someHardcodedFlag: Boolean
) {
    // Loading is the initial value, so the skeleton shows until the view model emits.
    val state by viewModel.state().collectState(InsurerContactsViewState.Loading)
    // The flag alone decides the color set; the same set is passed down to every child below.
    val insuranceColors = createInsuranceColors(someHardcodedFlag)
    ContentSurface {
        ContactsContent(
            state = state,
            onContactClick = ContactClickAdapter(viewModel),
            colors = insuranceColors
        )
    }
}

@Composable
fun ContactsContent(
    state: InsurerContactsViewState,
    onContactClick: (InsurerContactsEntity.Contact) -> Unit,
    colors: InsuranceColors
) {
    ScreenContainer(background = colors.background, foreground = colors.foreground) {
        // The when is used as a statement, so a state matching neither branch leaves the container
        // empty.
        when (state) {
            is InsurerContactsViewState.Loading -> ContactsSkeleton(colors = colors)
            is InsurerContactsViewState.Data -> ContactsList(
                data = state,
                onContactClick = onContactClick,
                colors = colors
            )
        }
    }
}

@Composable
fun ContactsSkeleton(
    colors: InsuranceColors
) {
    // Three placeholder lines get narrower at 90%, 60% and 45% of the available width. Two
    // list-item placeholders with 12.dp vertical padding follow them.
    SkeletonLine(widthFraction = 0.9f, style = colors.skeleton.skeletonStyle)
    Spacer(Modifier.height(8.dp))
    SkeletonLine(widthFraction = 0.6f, style = colors.skeleton.skeletonStyle)
    Spacer(Modifier.height(8.dp))
    SkeletonLine(widthFraction = 0.45f, style = colors.skeleton.skeletonStyle)
    Spacer(Modifier.height(16.dp))
    val itemPadding = PaddingValues(vertical = 12.dp)
    SkeletonListItem(contentPadding = itemPadding, style = colors.skeleton.skeletonStyle)
    SkeletonListItem(contentPadding = itemPadding, style = colors.skeleton.skeletonStyle)
}

@Composable
fun SkeletonLine(
    widthFraction: Float,
    style: ViennaSkeletonStyle
) {
    val skeletonColor by rememberSkeletonColor(style)
    // The bar is 20.dp tall with a fraction of the available width; 0.6 inside a 300.dp parent
    // gives 180.dp.
    Box(
        Modifier
            .height(20.dp)
            .fillMaxWidth(widthFraction)
            .background(skeletonColor, RoundedCornerShape(4.dp))
    )
}

@Composable
fun ContactsList(
    data: InsurerContactsViewState.Data,
    onContactClick: (InsurerContactsEntity.Contact) -> Unit,
    colors: InsuranceColors
) {
    // The title is drawn in the primary color and the subtitle 8.dp below it in the secondary
    // color.
    val title = data.title
    AppText(title, color = colors.primaryText, style = LocalTypography.current.titleStyle)
    val subtitle = data.subtitle
    AppText(
        subtitle,
        Modifier.padding(top = 8.dp),
        color = colors.secondaryText,
        style = LocalTypography.current.subtitleStyle
    )
    Spacer(Modifier.height(8.dp))
    // One row is drawn per contact, in list order; with an empty list only the title, subtitle and
    // spacer remain. Each row's callback captures its own contact, so the click reports the right
    // entry.
    data.contacts.forEach { contact ->
        ContactItem(
            header = contact.header,
            body = contact.value,
            colors = colors
        ) { onContactClick(contact) }
    }
}

@Composable
fun ContactItem(
    header: String,
    body: String,
    colors: InsuranceColors,
    onClick: (() -> Unit)?
) {
    // A null onClick disables clicking, and the same condition is passed to ListItem as its
    // enabled flag, so both agree.
    val modifier = Modifier.clickable(enabled = onClick != null) { onClick?.invoke() }
    // Every row shows the phone icon. The default content padding is copied with only start and
    // end set to zero, so top and bottom keep their default values.
    ListItem(
        ListItemIcon(painterResource(DesignR.drawable.vienna_icon_phone), colors.icon, null),
        ListItemTexts(
            ListItemText(header),
            ListItemText(body)
        ),
        null,
        modifier,
        onClick != null,
        paddings = listItemPaddings(
            contentPadding = listItemPaddings().contentPadding.copy(start = 0.dp, end = 0.dp)
        ),
        colors = listItemColors(titleColor = colors.primaryText, subtitleColor = colors.secondaryText)
    )
}
