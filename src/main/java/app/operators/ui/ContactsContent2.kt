/*
 * Draws the contacts part of the operator flow. ContactsScreen sends RequestPermissions each time
 * the lifecycle reaches ON_START. It attaches a window-focus listener to the hosting view for as
 * long as it stays composed, and stacks a blank text field and the list in a Box. ContactsList
 * renders one row per contact with the full name, an optional phone line and a leading image taken
 * from the name's first character.
 */
package app.operators.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import lifecycleext.OnLifecycleEvent
import ru.telvoro.prideno.presentation.model.contactsoperators.ContactsOperatorsFlowEvent
import ru.telvoro.prideno.presentation.model.contactsoperators.ContactsState
import viennafield.ViennaTextField
import theme.ColorTokens as ViennaTheme
import androidx.compose.foundation.layout.CurrentWindowInsets

@Composable
fun ContactsList(
    state: ContactsState,
    onEvent: (ContactsOperatorsFlowEvent) -> Unit,
) {
    // The list fills the screen over the theme background, and its contentPadding comes from the
    // navigation bar insets, so the last rows can scroll clear of the system navigation bar.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(ViennaTheme.backgroundColor, RectangleShape),
        contentPadding = CurrentWindowInsets.navigationBars().asPaddingValues()
    ) {
        // Each contact becomes one navigation row with a top separator. When the phone number's
        // text is empty, the supporting-text lambda returns early, so that row shows no second
        // line.
        items(state.contacts) { contact ->
            GarroVoNavigation(
                margin = 16.dp,
                isTopSeparatorVisible = true,
                text = {
                    ViennaTextLeadRoleHeader(
                        text = contact.fullName
                    )
                },
                supportingText = {
                    val phoneNumber = (contact.phoneNumber.takeIf { it.text.isNotEmpty() } ?: return@GarroVoNavigation)
                    ViennaTextBodyRoleCapable(
                        text = phoneNumber,
                        labelColor = ViennaTheme.textInactive
                        )
                }
            ) {
                // Uses the first character of the full name, or a space when the name is empty,
                // because first() throws on an empty string.
                ViennaAssetImage(
                    modifier = Modifier
                        .requiredSize(24.dp),
                    iconFromAssets = contact.fullName.takeIf { it.isNotEmpty() }?.first() ?: ' ',
                    tintColor = ViennaTheme.accent
                )
            }
        }
    }
}

@Composable
fun ContactsScreen(
    state: ContactsState,
    onEvent: (ContactsOperatorsFlowEvent) -> Unit,
) {
    // Remembered per onEvent, so OnLifecycleEvent gets the same callback across recompositions.
    // RequestPermissions is sent on every ON_START, not just the first.
    val onStart = remember(onEvent) {
        { onEvent(ContactsOperatorsFlowEvent.RequestPermissions) }
    }
    OnLifecycleEvent(Lifecycle.Event.ON_START, onStart)

    val view = LocalView.current

    // Keyed on the view. The listener is added once per view and removed in onDispose, so a
    // replaced view does not keep a listener from the previous one.
    DisposableEffect(view) {
        // The View-taking constructor gives touch focus to this view the first time the window
        // gains focus, after which the listener unregisters itself.
        val listener = WindowFocusListener2(view)
        view.viewTreeObserver.addOnWindowFocusChangeListener(listener)
        onDispose {
            view.viewTreeObserver.removeOnWindowFocusChangeListener(listener)
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        // The field always shows an empty value and its change handler ignores input. The no-op
        // lambda is remembered so the same instance is passed on each recomposition.
        ViennaTextField(
            onValueChange = remember { { _: String -> } },
            value = ""
        )
        ContactsList(state, onEvent)
    }
}
