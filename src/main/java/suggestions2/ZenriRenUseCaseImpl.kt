package suggestions2

import ru.telvoro.transfersv2.domain.interactor.ZenriRenUseCase
import ru.telvoro.transfersv2.infrastructure.preferences.ZenriRenPreferences

class ZenriRenUseCaseImpl(
    private val zenriRenPreferences: ZenriRenPreferences
) : ZenriRenUseCase {
    /**
     * Both members pass straight through to ZenriRenPreferences, and this class keeps no state
     * of its own.
     */
    override fun shouldShowSuggestion(): Boolean =
        zenriRenPreferences.isSuggestionShown()

    override fun dismissSuggestion() =
        zenriRenPreferences.markSuggestionShown()
}
