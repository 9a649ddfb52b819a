/*
 * Builds the screen state once, in `init`, from the stored card and the payload flags: a toolbar
 * title, a subtitle and up to three sections. `perform` then maps the open and back events to
 * router calls.
 */
package tortezo.presentation

import calremex.AlternativeInformationModel
import calremex.AlternativeInformationState
import calremex.SectionModel
import app.tortezo.di.StringIds
import beldeto.mapper.ResourceMapper
import app.resources8.ViennaIconIds
import ru.telvoro.tortezo.data.datastorage.TorteZoDataStorage
import ru.telvoro.tortezo.presentation.model.OnboardingEntryType
import ru.telvoro.tortezo.presentation.navigation.Router
import ru.telvoro.tortezo.presentation.ui.alternative.event.AlternativeInformationEvent
import ru.telvoro.tortezo.presentation.ui.alternative.model.AlternativeInformationPayload
import ru.telvoro.core.mvvm.typed.BaseViewModel

class AlternativeInformationViewModel(
    private val router: Router,
    private val torteZoDataStorage: TorteZoDataStorage,
    alternativeInformationMapper: ResourceMapper,
    private val payload: AlternativeInformationPayload,
) : BaseViewModel<ru.telvoro.core.mvvm.CoreViewState, AlternativeInformationEvent>() {

    init {
        // `requireNotNull` throws `IllegalArgumentException` when no card is stored, so a card
        // must be saved before this view model is created.
        val card = requireNotNull(torteZoDataStorage.getCard())
        val inLimit = payload.inLimit
        val needOpenNewAccount = payload.needOpenNewAccount
        val isWorkCard = payload.entryType == OnboardingEntryType.WORK_CARD

        val title = alternativeInformationMapper.resourceManager.getString(StringIds.tortezo_alternative_information_title)

        // The branches differ only in their fallback text. The `new_account` string wins when a
        // new account is needed outside the limit. For example, `isWorkCard=true` with
        // `needOpenNewAccount=false` gives `clow_now_work_card`.
        val subtitle = when {
            isWorkCard -> {
                if (needOpenNewAccount && !inLimit)
                    alternativeInformationMapper.resourceManager.getString(StringIds.tortezo_alternative_information_new_account)
                else
                    alternativeInformationMapper.resourceManager.getString(StringIds.tortezo_alternative_information_clow_now_work_card)
            }

            else -> {
                if (needOpenNewAccount && !inLimit)
                    alternativeInformationMapper.resourceManager.getString(StringIds.tortezo_alternative_information_new_account)
                else
                    alternativeInformationMapper.resourceManager.getString(StringIds.tortezo_alternative_information_clow_now)
            }
        }

        // The first matching case wins, so `inLimit` takes precedence. With `inLimit=true`,
        // `isWorkCard=true` and `needOpenNewAccount=true`, the result is `open_myself` with the
        // card icon, not the blocked icon.
        val topBlock = when {
            inLimit -> SectionModel(
                title = alternativeInformationMapper.resourceManager.getString(StringIds.tortezo_alternative_information_open_myself),
                iconResId = ViennaIconIds.vienna_icon_card
            )

            isWorkCard && needOpenNewAccount -> SectionModel(
                title = alternativeInformationMapper.resourceManager.getString(StringIds.tortezo_alternative_information_clow_now_work_card),
                iconResId = ViennaIconIds.vienna_icon_blocked
            )

            else -> null
        }

        // Hidden only when a new account is needed outside the limit. For example, `inLimit=false`
        // with `needOpenNewAccount=true` yields null.
        val requisitesSection =
            SectionModel(
                title = alternativeInformationMapper.resourceManager.getString(StringIds.tortezo_alternative_information_requisites),
                iconResId = ViennaIconIds.vienna_icon_wallet_2
            )
                .takeIf { (inLimit || !needOpenNewAccount) }

        val cashbackSection =
            SectionModel(
                title = alternativeInformationMapper.resourceManager.getString(StringIds.tortezo_alternative_information_cashback),
                iconResId = ViennaIconIds.vienna_icon_shines
            )
                .takeIf { card.isCardHasCashback() }

        // `listOfNotNull` drops hidden sections and keeps the order top, requisites, cashback. The
        // list can be empty: a non-work card with `inLimit=false`, `needOpenNewAccount=true` and
        // no cashback leaves all three null.
        val blocks = listOfNotNull(topBlock, requisitesSection, cashbackSection)

        updateState(
            AlternativeInformationState(
                AlternativeInformationModel(
                    toolbarTitle = title,
                    title = subtitle,
                    blocks = blocks
                )
            )
        )
    }

    override fun perform(viewEvent: AlternativeInformationEvent) {
        when (viewEvent) {
            AlternativeInformationEvent.ButtonOpenClick -> {
                // A non-working card outside the limit shows the toolbar. Every other case sets
                // progress visibility to `inLimit`; for example, a work card outside the limit
                // calls `setProgressVisible(false)`.
                if (payload.entryType == OnboardingEntryType.NON_WORKING_CARD && !payload.inLimit) {
                    router.setToolbarVisible(true)
                } else {
                    router.setProgressVisible(payload.inLimit)
                }
            }

            AlternativeInformationEvent.BackClick -> router.navigateBack()
        }
    }
}
