/*
 * Loads the accounts for the view model's tariff, builds the purchase screen's content state from
 * the result, and seeds the account and date selections. It then subscribes to the account and
 * date interactors, at most once per view model, so that later picks update the shown content. All
 * shared state lives on the view model: the selected account id and date, the accounts list and
 * the two observed flags.
 */
package app.mbb.purchase

import androidx.lifecycle.viewModelScope
import app.capture.formatDateDotted
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import mbb.insurance.bridge.LorbeVoStrings
import app.resources8.ViennaIconIds
import ru.lorbevo.mapper.toPurchaseAccount
import ru.telvoro.businessmodel.vienna.infrastructure.getDrawableRes
import ru.telvoro.lorbevo.presentation.model.purchase.MbbPurchaseViewState

internal class LoadPurchaseLambda(private val viewModel: MbbPurchaseViewModel) {

    suspend operator fun invoke() {
        val changeDate = viewModel.changeDateInteractor
        val changeAccount = viewModel.changeAccountInteractor

        val entity = viewModel.repository.loadAccounts(viewModel.tariffId)

        val resourceManager = viewModel.mapper.resourceManager
        // The accounts chevron appears only when there is more than one account to choose from,
        // for example two accounts give a chevron and one gives null; first() throws
        // NoSuchElementException if the accounts list is empty.
        val model = MbbPurchaseViewState.Content(
            entity.title,
            entity.accountsTitle,
            entity.startDateTitle,
            formatDateDotted(entity.startDateString),
            entity.startDateSubtitle,
            ViennaIconIds.vienna_icon_chevron,
            entity.accountsIcon.getDrawableRes(),
            if (entity.accounts.size > 1) ViennaIconIds.vienna_icon_chevron else null,
            entity.buttonText,
            resourceManager.getFormattedString(
                LorbeVoStrings.mbb_insurance_purchase_agreement_message,
                entity.buttonText
            ),
            resourceManager.getString(LorbeVoStrings.mbb_insurance_purchase_agreement_link),
            entity.statementLink,
            account = entity.accounts.first().toPurchaseAccount(),
        )

        viewModel.updateState(model)

        // The selected id is stored before selectAccount, so if the interactor echoes this same
        // id, the mapNotNull filter below drops it instead of rebuilding the state.
        viewModel.selectedAccountId = model.account.accountNumber
        changeAccount.selectAccount(model.account.accountNumber)
        // Clearing before adding replaces the list on a reload, so account picks are only looked
        // up among the accounts from this load.
        viewModel.accountsList.clear()
        viewModel.accountsList.addAll(entity.accounts)

        viewModel.selectedDate = entity.startDateString
        changeDate.selectDate(entity.startDateString)

        // The flags stop each reload from adding another collector; collectors run in
        // viewModelScope and end when it is cancelled.
        if (!viewModel.accountChangesObserved) {
            changeAccount
                .getAccountState()
                // Skip values equal to the current selection
                .mapNotNull { id -> id.takeIf { it != viewModel.selectedAccountId } }
                .onEach { newId ->
                    val stateVal = viewModel.stateData as? MbbPurchaseViewState.Content
                        ?: return@onEach
                    // An id that is not in the current list is ignored and the previous selection
                    // stays.
                    val account = viewModel.accountsList.firstOrNull { it.accNumber == newId } ?: return@onEach
                    viewModel.selectedAccountId = newId
                    viewModel.updateState(stateVal.copy(account = account.toPurchaseAccount()))
                }
                .launchIn(viewModel.viewModelScope)
            viewModel.accountChangesObserved = true
        }

        if (!viewModel.dateChangesObserved) {
            changeDate
                .getDateState()
                // Skip values equal to the current selection
                .mapNotNull { date -> date.takeIf { it != viewModel.selectedDate } }
                .onEach { date ->
                    val stateVal = viewModel.stateData as? MbbPurchaseViewState.Content ?: return@onEach
                    // The screen shows the formatted date, while selectedDate keeps the raw string
                    // that the filter above compares against.
                    viewModel.updateState(stateVal.copy(startDate = formatDateDotted(date)))
                    viewModel.selectedDate = date
                }
                .launchIn(viewModel.viewModelScope)
            viewModel.dateChangesObserved = true
        }
    }
}
