/*
 * Hosts the mobile payment contact-and-operator screen. ContactsOperatorsScreen collects the view
 * model's state and routes UI events to viewModel.perform. ContactsOperatorsBody then decides what
 * appears under a fixed back top bar: a centered progress indicator while operators load,
 * otherwise the phone input followed by either the operators for a selected contact or the
 * contacts list. The phone input is a classic Android view built by WidgetEventHandler and updated
 * from the selected contact's number.
 */
package app.operators.ui

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.prideno.statemutators.ContactsOperatorsViewModel
import app.zalmelor.PrideNoStrings
import progressstyle.ProgressColor
import progressstyle.ProgressSize
import ru.telvoro.prideno.presentation.model.contactsoperators.ContactsOperatorsFlowEvent
import ru.telvoro.prideno.presentation.model.contactsoperators.ContactsOperatorsFlowState
import ru.telvoro.alrazo.widget.input.ViennaSimpleInput
import app.navbar.ViennaTopAppBar
import app.resources8.ViennaIcons
import app.clickableicon.ViennaDefaultClickableIconModel
import viennaprogress.ViennaProgressIndicator
import theme.ColorTokens as ViennaTheme

@Composable
fun ContactsOperatorsScreen(viewModel: ContactsOperatorsViewModel) {

    val stateLC = viewModel.state()

    // A default ContactsOperatorsFlowState is used until the flow emits, so the first frame
    // renders from default values.
    val state = stateLC.collectAsState(ContactsOperatorsFlowState()).value

    ContactsOperatorsBody(
        state = state,
        onEvent = viewModel::perform
    )

    // System back calls viewModel.onBackPressed directly, separate from the top bar's OnBackClick,
    // which goes through onEvent.
    BackHandler { viewModel.onBackPressed() }
}

@Composable
fun ContactsOperatorsBody(
    state: ContactsOperatorsFlowState,
    onEvent: (ContactsOperatorsFlowEvent) -> Unit,
) {
    Column(j2_2.s(Modifier.fillMaxSize())) {
        // Remembered without a key, so this lambda keeps the onEvent captured in the first
        // composition.
        val onBackClick = remember { { onEvent(ContactsOperatorsFlowEvent.OnBackClick) } }
        BackTopBar(onBackClick)

        // Comparing with true treats a null operatorsState as not loading.
        if (state.operatorsState?.isLoadingOperators == true) {
            LocalSoftwareKeyboardController.current?.a()
            ProgressIndicator()
        } else {
            PhoneNumberField(state.selectedContact?.phoneNumber, onEvent)

            // Operators are shown only when both operatorsState and selectedContact are non-null.
            // A selected contact without operator state, or operator state without a contact,
            // falls back to the contacts list.
            if (state.operatorsState != null && state.selectedContact != null) {
                OperatorsContent(
                    state.operatorsState,
                    onEvent,
                    state.selectedContact
                )
            } else {
                ContactsScreen(
                    state.contactsState,
                    onEvent
                )
            }
        }
    }
}

@Composable
fun PhoneNumberField(
    phone: String?,
    onEvent: (ContactsOperatorsFlowEvent) -> Unit,
) {
    @Suppress("UNCHECKED_CAST")
    val viewFactoryFun = remember(phone, onEvent) {
        WidgetEventHandler(phone, onEvent as (Any?) -> Unit, 0) as (Context) -> ViennaSimpleInput
    }

    // Runs as the AndroidView update step. A null phone leaves the field's current text untouched,
    // while a non-null phone overwrites it with that number.
    val updateFun = remember(phone) {
        { input: ViennaSimpleInput ->
            if (phone != null) {
                input.setText(phone)
            }
        }
    }

    // The test tag lets UI tests locate the contact input. The two padding calls add 24 dp on the
    // sides and 24 dp on top.
    AndroidView(
        viewFactoryFun,
        Modifier
            .testTag("set_contact_field_tag")
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .padding(top = 24.dp),
        updateFun
    )
}

@Composable
fun ProgressIndicator() {
    // Fills the space left under the top bar and centers the indicator in it.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        ViennaProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = ProgressColor(ViennaTheme.progressColor),
            size = ProgressSize(32, 4)
        )
    }
}

@Composable
fun BackTopBar(onBackClick: () -> Unit) {
    // The title comes from payment_mobile_title. The icon model gets null for its first two
    // arguments, onBackClick as the click action and the back icon painter.
    ViennaTopAppBar(
        title = stringResource(PrideNoStrings.payment_mobile_title),
        navigationIcon = ViennaDefaultClickableIconModel(null, null, onBackClick, painterResource(ViennaIcons.vienna_icon_back))
    )
}
