/*
 * Shows the state where contacts cannot be read: one line of explanation and a button to provide
 * access. The composable does not request the permission itself; tapping the button only forwards
 * to the supplied ClickListener.
 */
package app.contacts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import buttons.AppButton
import buttonstyle.ButtonStyles
import listeners.ClickListener
import prideno.R
import theme.LocalTypography
import text.AppText
import uitext.resourceString

@Composable
fun noContactsPermission(
        modifier: Modifier,
        onClickListener: ClickListener
) {
    // Content gets 24dp of horizontal padding and is stacked from the top start, so the text and
    // the button share the same left edge.
    Column(
            modifier = modifier.padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
    ) {

        AppText(
                text = resourceString(R.string.payment_mobile_contact_no_read_contacts_permission),
                modifier = Modifier.padding(vertical = 12.dp),
                style = LocalTypography.current.body
        )

        val permissionString = R.string.payment_mobile_contact_provide_access
        AppButton(
                text = resourceString(permissionString),
                onClick = { onClickListener.onClick() },
                buttonStyle = ButtonStyles.style(),
                buttonSize = ButtonStyles.size()
        )
    }
}
