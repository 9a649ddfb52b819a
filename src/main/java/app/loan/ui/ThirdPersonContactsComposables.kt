/*
 * Builds the third-person contacts screen. The screen consists of a Vienna screen container with a
 * title bar, a back icon and a card whose only content is the contact-book stub. The stub comes
 * from the component in PridaVexHolder and is fed the state's texts and title resource. Back
 * navigation is reported to the caller as ThirdPersonContactsEvent.Back.
 */
package app.loan.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import app.garvetix.resources.PridaVexHolder
import app.garvetix.resources.PridaVexStrings
import app.clickableicon.ViennaDefaultClickableIconModel
import insets.InsetsUtils
import app.navbar.NavBarCollapsableText
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaDefaults
import painters.painterOf
import app.utils.StringResources
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonContactsState
import screen.ViennaScreenContainer
import app.ui.compose11.AnnotatedText
import app.resources8.ViennaIconIds
import androidx.compose.foundation.layout.CurrentWindowInsets

/**
 * Shows the contact-book stub with the two error texts, helper text and title resource taken as-is
 * from the state, using the stub provided by the component held in
 * PridaVexHolder.instance.
 */
@Composable
fun renderContactBookStub(state: ThirdPersonContactsState) {
    PridaVexHolder.instance.pridaVexComponent.provideContactBookStub().showContactBook(
        state.selfNumberErrorText,
        state.inputHelperText,
        state.foreignNumberErrorMessage,
        state.contactStubTitleRes,
    )
}

@Composable
fun renderContactsScreen(
    state: ThirdPersonContactsState,
    onEvent: (ThirdPersonContactsEvent) -> Unit,
) {
    androidx.camera.core.e_2.e(0, currentComposer, { onEvent(ThirdPersonContactsEvent.Back) }, false)
    // The collapsed and not-collapsed titles read the same string resource, so the nav bar shows
    // identical text in both states. The card padding is 24dp start, 16dp top, 24dp end and 24dp
    // bottom.
    ViennaScreenContainer(
        title = TitleFirstTextContainer(
            collapsed = NavBarCollapsableText(
                notCollapsed = AnnotatedText(
                    StringResources.getString(PridaVexStrings.plchangeloanaccount_third_person_contacts_title),
                ),
                collapsed = AnnotatedText(
                    StringResources.getString(PridaVexStrings.plchangeloanaccount_third_person_contacts_title),
                ),
            ),
        ),
        navigationIconInfo = ViennaDefaultClickableIconModel(
            androidResId = painterOf(ViennaIconIds.vienna_icon_back),
            contentDescription = null,
            onClick = { onEvent(ThirdPersonContactsEvent.Back) },
        ),
        windowInsets = InsetsUtils.onlySides(CurrentWindowInsets.statusBars(currentComposer), 16),
        verticalArrangement = ViennaDefaults.createSquircleCard(
            padding = PaddingValues(24.dp, 16.dp, 24.dp, 24.dp),
        ),
        content = { renderContactBookStub(state) },
    )
}
