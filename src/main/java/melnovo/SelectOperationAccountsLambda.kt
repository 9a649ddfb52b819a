/*
 * Builds the screen state for choosing which accounts an operation group covers. It loads the
 * products for the view model's group type and fails when there are none. It then takes the
 * earlier selection from the interactor's flow when confirmation is required, or from the amount
 * limit's chosen products otherwise. Each kept account becomes a product cell with a balance, an
 * icon, a masked title and an optional checkbox, plus a card section for its linked cards. The
 * model is wrapped in a successful result and pushed through updateState, while exceptions from
 * loading or the empty check go to the caller.
 */
package melnovo

import app.cardcomponent.CardComponentModel
import app.cardcomponent.CardSectionModel
import app.cardcomponent.GrayStyle
import app.resources13.DrawableResources
import app.resources8.ViennaIconIds
import app.ui.resources.CyteLixResourceIds2
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import cardstyle.CardStyles
import kotlin.text.q
import paymentsystem.PaymentSystemUi
import productcell.model.Checkbox
import productcell.model.ProductCellContainerModel2
import productcell.model.ProductCellModel
import ru.telvoro.businessmodel.card.CardPaymentSystem
import ru.telvoro.cytelix.domain.entity.ProductToProtectEntity
import ru.telvoro.cytelix.presentation.model.melnovo.OperationAccountId
import ru.telvoro.cytelix.presentation.model.melnovo.SelectOperationAccountsModel
import ru.telvoro.uiext.NumberFormats

class SelectOperationAccountsLambda(private val model: SelectOperationAccountsViewModel) {

    suspend fun execute() {
        val productsToProtect =
            model.operationsInteractor.loadOperationGroups(model.groupType)
        // error throws IllegalStateException, so an empty product list never reaches the state as
        // a success.
        if (productsToProtect.isEmpty()) error("Check failed.")

        // The selection is null when the flow holds no entry for this group type, or when no
        // amount limit or selection is set.
        val selectedOperationGroupsEntity =
            (if (model.withConfirmation) model.operationsInteractor.operationGroupsFlow().value.selectedAccountsToProtect[model.groupType] else model.amountLimit?.selectedProducts?.productItems?.toSet()).let { value ->
                // Without confirmation only the accounts chosen in the amount limit are listed
                val contextAccounts: List<ProductToProtectEntity> = productsToProtect.filter { item ->
                    (model.withConfirmation || value.isNullOrEmpty() || value.any {
                        // Matching compares a selected item's cbaNumber with the account's cba.
                        // With confirmation, or with no prior selection, every loaded account
                        // passes the filter.
                        it.cbaNumber == item.cba
                    })
                }
                val data = contextAccounts.map { account ->
                    val isSelected = value.isNullOrEmpty() || value.any { it.cbaNumber == account.cba }
                    val balance = account.balance?.available?.let {
                        // Formats the available amount with the currency symbol and two decimals.
                        // A missing balance or available amount shows three bullets instead.
                        NumberFormats.formatAmount(account.currency.symbol, it, 2, false)
                    } ?: "\u2022\u2022\u2022"
                    val id = OperationAccountId.AccountId(account.cba)
                    // Only SAVING gets the money bag icon. CURRENT, CREDIT and any other type get
                    // the wallet icon.
                    val icon = when (account.type.value) {
                        ProductToProtectEntity.AccountTypeValueEntity.CURRENT,
                        ProductToProtectEntity.AccountTypeValueEntity.CREDIT -> ViennaIconIds.vienna_icon_wallet_2
                        ProductToProtectEntity.AccountTypeValueEntity.SAVING -> ViennaIconIds.vienna_icon_money_bag
                        else -> ViennaIconIds.vienna_icon_wallet_2
                    }
                    // Falls back from the user's preferred name to the product name, then to an
                    // empty string.
                    val name = account.preferences?.name ?: account.product?.name ?: ""
                    // Name "Main" with a cba ending in 1234 gives "Main *1234". An empty name
                    // yields " *1234", and a cba shorter than four characters is used whole.
                    val title = StringBuilder().append(name).append(" ").append("*" + account.cba.takeLast(4)).toString()
                    val cell = ProductCellModel(
                        icon,
                        balance,
                        subtitle = title,
                        description = "",
                        checkbox = Checkbox(isSelected).takeIf { model.withConfirmation },
                        showDivider = false
                    )
                    // Accounts without linked cards get no card section at all.
                    val cards = if (account.linkedCards.isEmpty()) {
                        null
                    } else {
                        CardSectionModel(
                            account.linkedCards.map { card ->
                                val paymentSystem = CardPaymentSystem.get(card.paymentSystemId?.name ?: "")
                                val cardId = card.cardId
                                val logo = PaymentSystemUi.logoRes(paymentSystem)
                                val lastDigits = card.pan.takeLast(4)
                                // Temporarily blocked cards are drawn gray whatever their product
                                // style.
                                val style = if (card.statusId == ProductToProtectEntity.CardEntity.CardStatusIdEntity.TEMPORARY_BLOCKED) {
                                    GrayStyle
                                } else {
                                    CardStyles.fromProduct(card.product)
                                }
                                val tintLogo = PaymentSystemUi.isLogoTinted(paymentSystem)
                                // The first matching branch wins: blocked, then
                                // product.q("Sticker"), then digital, then alien. A blocked
                                // digital card therefore shows the blocked badge.
                                val status = when {
                                    card.statusId == ProductToProtectEntity.CardEntity.CardStatusIdEntity.TEMPORARY_BLOCKED ->
                                        DrawableResources.ui_v2_card_component_status_blocked
                                    card.product.q("Sticker") -> DrawableResources.ui_v2_card_component_status_sticker
                                    card.digital -> DrawableResources.ui_v2_card_component_status_virtual
                                    card.alien -> DrawableResources.ui_v2_card_component_status_extra
                                    else -> null
                                }
                                CardComponentModel(
                                    cardId,
                                    logo,
                                    lastDigits,
                                    status,
                                    style = style,
                                    tintLogo = tintLogo,
                                    contentDescription = ""
                                )
                            }
                        )
                    }
                    // Rows can be selected only in confirmation mode, matching the checkbox rule
                    // above.
                    ProductCellContainerModel2(id, cell, cards, isSelectable = model.withConfirmation)
                }

                SelectOperationAccountsModel(
                    data = data,
                    buttonTitle = model.resourceManager.getString(CyteLixResourceIds2.trust_hand_select_operation_accounts_button_got_it),
                    selectedOperations = null
                )
            }

        // Only the success path reaches this line, because failures throw out of execute before
        // it.
        model.updateState(StateUpdate(ResultHolder(result = kotlin.Result.success(selectedOperationGroupsEntity))))
    }
}
