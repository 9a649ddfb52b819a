/*
 * Shows the contacts list with its own view model, created from the list params and an optional
 * initial contact list that defaults to empty. The view collects the list state, sets the window's
 * soft input mode to resize, hides the keyboard when scrolling starts, and fills a LazyColumn
 * through contactsList. Once the lambda attached to the column's modifier sets shouldShowKeyboard,
 * a contacts permission request is composed and launched on each ON_START. Its result goes back to
 * the view model as an event.
 */
package contactbook

import android.Manifest
import android.view.WindowManager
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.d0_2
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.common3.CommonUtils2
import app.state3.InitializerRegistry
import ru.telvoro.businessmodel.contactbook.ContactsListParams
import ru.telvoro.contactbook.presentation.model.list.ContactsListEvent
import ru.telvoro.contactbook.presentation.model.list.ContactsListState
import theme.ColorTokens
import app.contactbook.list.ContactsListViewModel

@Composable
fun ContactsList(
    params: ContactsListParams,
    contacts: List<ContactModel> = emptyList()
) {
    // Both params and contacts reach the view model only through init in this callback.
    val viewModelFactory = CommonUtils2.createViewModel(
        viewModelClass = ContactsListViewModel::class.java,
        registry = InitializerRegistry(2),
        onVmInitialization = { it.init(params, contacts) }
    )

    val viewModel = viewModel<ContactsListViewModel>(factory = viewModelFactory)

    return ContactsListContainer(viewModel)
}

@Composable
fun ContactsListContainer(viewModel: ContactsListViewModel) {
    // Until the state flow emits, the list renders from a default ContactsListState.
    val state by viewModel.state().collectAsStateWithLifecycle(ContactsListState())

    ContactsListView(state, viewModel::perform)
}

@Composable
private fun ContactsListView(
    state: ContactsListState,
    onEvent: (ContactsListEvent) -> Unit,
) {
    // This uses plain remember, so the flag resets to false when the composable leaves composition
    // or the activity is recreated. Once true, it stays true while the composable remains
    // composed.
    var shouldShowKeyboard by remember { mutableStateOf(false) }

    ObserveActivity()

    // ObserveOnStart is composed only once the flag is true, so no permission launcher or ON_START
    // observer exists before that.
    if (shouldShowKeyboard) {
        ObserveOnStart(onEvent)
    }

    val keyboardController = LocalSoftwareKeyboardController.current
    val listState = rememberLazyListState()

    // Hide the keyboard while the list is being scrolled
    LaunchedEffect(listState.isScrollInProgress) {
        if (listState.isScrollInProgress) {
            keyboardController?.hide()
        }
    }

    LazyColumn(
        modifier = d0_2.h(
            j2_2.j(Modifier.fillMaxSize().background(ColorTokens.background)),
        ) {
            // Setting the flag triggers a recomposition, which brings ObserveOnStart into the
            // tree.
            shouldShowKeyboard = true
        },
        state = listState,
    ) {
        contactsList(state, onEvent)
    }
}

@Composable
private fun ObserveActivity() {
    val activity = LocalActivity.current

    // Keyed on the activity, this runs once per activity instance. A null activity or window is
    // skipped by the safe calls.
    LaunchedEffect(activity) {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}

@Composable
private fun ObserveOnStart(onEvent: (ContactsListEvent) -> Unit) {
    // The launcher is remembered during composition so that it exists before launch is called. Its
    // callback turns the granted flag into an OnPermissionResult event.
    val launcher = rememberLauncherForActivityResult(k.b(4)) { isGranted ->
        onEvent(ContactsListEvent.OnPermissionResult(isGranted))
    }

    // Launch the activity result request every time the screen is started
    LifecycleEventEffect(event = Lifecycle.Event.ON_START) {
        launcher.launch(Manifest.permission.READ_CONTACTS)
    }
}
