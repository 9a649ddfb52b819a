/*
 * Implements CymeZaApi by forwarding to a CymeZaInteractor, which is fetched by invoking the
 * reference on every call rather than being kept. clearState disposes that interactor and resets
 * AuthAction.state.
 */
package app.valnotra

import androidx.core.os.bundleOf
import depositdetails2.ComponentPropertyReference
import ru.telvoro.cymeza.CymeZaApi
import ru.telvoro.cymeza.domain.interactor.CymeZaInteractor
import ru.telvoro.cymeza.presentation.ui.fragment.ValnoTraBottomSheetFragment

class CymeZaApiImpl(
    private val interactor: ComponentPropertyReference<CymeZaInteractor>
) : CymeZaApi {
    override fun observeValnoTraState() = interactor().getUnblockState()

    override suspend fun unblockCard(cardId: Long, resourceUuid: String) {
        interactor().unblockCard(cardId, resourceUuid)
    }

    override fun createBottomSheetFragment(
        title: String,
        subtitle: String
    ): ValnoTraBottomSheetFragment {
        // Title and subtitle reach the fragment only through its arguments bundle under these two
        // keys.
        return ValnoTraBottomSheetFragment().apply {
            arguments = bundleOf(
                "CARD_UNBLOCK_TITLE" to title,
                "CARD_UNBLOCK_SUBTITLE" to subtitle
            )
        }
    }

    override suspend fun checkValnoTraAvailability(cardId: Long) =
        interactor().getUnblockStatus(cardId)

    override fun clearState() {
        interactor().dispose()
        AuthAction.state = null
    }
}
