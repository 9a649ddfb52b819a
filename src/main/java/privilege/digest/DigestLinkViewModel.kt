/*
 * Opens the link carried by a digest bottom-sheet click through the router; any other event type
 * makes the cast throw ClassCastException.
 */
package privilege.digest

import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.privilege.presentation.model.digest.DigestBottomSheetLinkClickedEvent
import ru.telvoro.privilege.presentation.navigation.Router

class DigestLinkViewModel(internal val router: Router) : BaseViewModel() {

    override fun perform(event: CoreViewEvent) {
        event as DigestBottomSheetLinkClickedEvent

        router.openDocument(event.link)
    }
}
