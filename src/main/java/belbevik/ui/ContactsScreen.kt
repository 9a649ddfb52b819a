/*
 * Shows the contacts step as a back toolbar, a title and an error stub. No contact data is read
 * here, and the only action that reaches ContactsViewModel is onBack.
 */
package belbevik.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import melvolio.personalinfo.ContactsViewModel
import ru.telvoro.belbevik.BelbeVikComponent
import ru.telvoro.belbevik.R

@Composable
fun ContactsErrorStub() {
    // The stub composable is obtained from the provider reached through BelbeVikComponent.holder
    // rather than built here. It receives the error message as resolved text and the stub name as
    // a string resource id.
    BelbeVikComponent.holder.get().contactStubProvider().ContactStub(
        text = getText(R.string.additional_card_registration_contacts_my_contact_error),
        nameRes = R.string.additional_card_registration_contacts_contact_stub_name,
    )
}

@Composable
fun ContactsContent(onBack: () -> Unit) {
    Column(
        modifier = Modifier
            .background(ViennaColors.background)
            .fillMaxSize()
            .systemBarsPadding()
    ) {
        ClickableIconBar(
            navigationIcon = ToolbarIconModel(
                onClick = onBack,
                painter = painterResource(R.drawable.vienna_icon_back),
            ),
        )
        // Title padding is 16 dp above and 24 dp below and at the sides, which separates the title
        // from the toolbar and from the stub.
        ViennaText(
            text = getText(R.string.additional_card_registration_contacts_toolbar_title),
            modifier = Modifier.padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 24.dp),
            style = LocalViennaTypography.current.title,
        )
        ContactsErrorStub()
    }
}

@Composable
fun ContactsRoute(viewModel: ContactsViewModel) {
    // The lambda wraps onBack, so ContactsContent receives a plain () -> Unit.
    ContactsContent(onBack = { viewModel.onBack() })
}
