/*
 * Two stateless composables draw an icon and a title string from a drawable resource id. One
 * stacks them vertically for card content; the other lays them out in a row for a dropdown menu
 * item. Neither takes a click handler or holds state, so any interaction and outer placement come
 * from the caller.
 */
package zalvinix.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bumptech.glide.c_2
import icon.ViennaIconDefaults
import text.ViennaText
import theme.LocalViennaTypography
import theme.ViennaColors
import alrazo.R

// Card content: an icon with its caption below it.
@Composable
fun IconTitleCardContent(iconResId: Int, title: String) {
    Column {
        // The icon uses accent and iconPrimary from ViennaColors, the same colour pair used by
        // InfoButtonItem in the screen content.
        c_2.r(
            painterResource(iconResId),
            ViennaIconDefaults.dimensions(),
            colors = ViennaIconDefaults.colors(ViennaColors.accent, ViennaColors.iconPrimary),
        )
        // The caption style is read from the LocalViennaTypography composition local, so it
        // follows whatever typography the surrounding theme provides. The 16.dp top padding sets
        // the gap between icon and caption.
        ViennaText(
            text = title,
            modifier = Modifier.padding(top = 16.dp),
            style = LocalViennaTypography.current.caption,
        )
    }
}

// Dropdown menu item content: the title, then the icon pushed to the end.
@Composable
fun DropdownMenuItemContent(title: String, iconResId: Int) {
    Row(modifier = b3_2.r(Modifier, 256.dp)) {
        Text(
            text = title,
            color = colorResource(R.color.vienna_text_and_icons_constant_white),
        )
        // The weighted spacer takes all the width left over in the row. This pushes the icon to
        // the end edge; without it the icon would sit directly after the text.
        Spacer(Modifier.weight(1f))
        // The title doubles as the content description, so accessibility services announce the
        // same text that is shown. Text and icon tint read the same colour resource, so they
        // always match.
        Icon(
            painter = painterResource(iconResId),
            contentDescription = title,
            modifier = Modifier.size(20.dp),
            tint = colorResource(R.color.vienna_text_and_icons_constant_white),
        )
    }
}
