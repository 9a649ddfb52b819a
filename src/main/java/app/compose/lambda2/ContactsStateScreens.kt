/*
 * Shows the contacts part of the flow from a ContactsState. ContactsRoute reads the view model's
 * LiveData and, once a value exists, passes it on together with a ContactsContent obtained from
 * ValnoDexComponents. Loading shows a centred spinner, and Content renders its recent transfers.
 */
package app.compose.lambda2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.animation.coroutines.CircularProgress
import app.torlemex.ContactsViewModel
import app.resources7.ValnoDexComponents
import app.ui.state.rememberLiveDataState
import ru.telvoro.valnodexV2.presentation.model.contacsbanksflow.contacts.ContactsState
import ru.telvoro.valnodexV2.presentation.ui.compose.ContactsContent

@Composable
fun ContactsStateContent(
    state: ContactsState,
    contactsContent: ContactsContent,
) = when (state) {
    is ContactsState.Loading -> {
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier.fillMaxSize(),
        ) {
            CircularProgress()
        }
    }

    is ContactsState.Content -> {
        contactsContent.renderContacts(state.recentTransfers)
    }

    else -> {
        // Any other state draws nothing.
        Unit
    }
}

@Composable
fun ContactsRoute(viewModel: ContactsViewModel) {
    val state = viewModel.state().rememberLiveDataState()
    // Before the LiveData first emits, the value is null and nothing is composed.
    state.value?.let { value ->
        ContactsStateContent(
            state = value,
            contactsContent = ValnoDexComponents.contactsBanksFlowComponent
                .contactsContent(),
        )
    }
}
