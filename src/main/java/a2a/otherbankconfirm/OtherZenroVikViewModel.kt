/*
 * Shows a screen offering to set up top-ups from another bank. It builds the screen's texts once
 * from resources and the given bank, then reacts to two user events. Setup opens settings. Skip
 * saves the bank's id into a repository list of banks for which this confirmation was shown, then
 * goes back. The state is set only in init and is not changed afterwards.
 */
package a2a.otherbankconfirm

import a2a.di.A2aStringIds
import ru.telvoro.a2a.domain.entity.BankEntity
import ru.telvoro.a2a.domain.repo.ShowedBanksConfirmRepository
import ru.telvoro.a2a.presentation.navigation.Router
import ru.telvoro.a2a.presentation.ui.viewmodel.otherbankconfirm.OtherZenroVikViewEvent
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel

class OtherZenroVikViewModel(
    private val bank: BankEntity,
    private val router: Router,
    private val showedBanksConfirmRepository: ShowedBanksConfirmRepository,
    private val resourceManager: ResourceManager,
) : BaseViewModel<OtherZenroVikViewState, OtherZenroVikViewEvent>() {

    init {
        updateState(
            OtherZenroVikViewState(
                title = resourceManager.getString(A2aStringIds.a2a_other_bank_confirm_top_up_title),
                subtitle = resourceManager.getFormattedString(
                    A2aStringIds.a2a_other_bank_confirm_top_up_subtitle,
                    bank.localizedName,
                ),
                setupButtonText = if (bankIdsWithNameSubtitle.contains(bank.bankId)) {
                    resourceManager.getFormattedString(
                        A2aStringIds.a2a_set_up_from_another_bank_with_name,
                        bank.localizedName
                    )
                } else {
                    resourceManager.getString(A2aStringIds.a2a_set_up_from_another_bank)
                },
                skipButtonText = resourceManager.getString(A2aStringIds.a2a_skip),
            )
        )
    }

    override fun perform(viewEvent: OtherZenroVikViewEvent) {
        when (viewEvent) {
            is OtherZenroVikViewEvent.Skip -> launchCoroutine {
                // Reads the stored list, appends this bank's id and writes the whole list back;
                // the save finishes before goBack runs, because both run in order in the same
                // coroutine.
                val showedBanksList = showedBanksConfirmRepository.getShowBankConfirmedList()
                val newList = showedBanksList + bank.bankId
                showedBanksConfirmRepository.saveShowBankConfirmedList(newList)

                router.goBack()
            }

            is OtherZenroVikViewEvent.Setup -> {
                router.openSettings()
            }
        }
    }

    private companion object {
        val bankIdsWithNameSubtitle = setOf(
            "100000000111",
            "100000000004",
            "100000000005",
            "100000000008",
        )
    }
}
