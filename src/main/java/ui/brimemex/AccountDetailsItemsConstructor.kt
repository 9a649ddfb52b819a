/*
 * Filters action and transfer-method enum entries, dropping the card-to-card entry when the
 * account has no cards, and keeps lists of account settings items in step with flags or statuses
 * by adding or removing one item of a given type. Each toggle method finds the first item of its
 * type and adds one when the flag calls for it and none exists. It removes that item when the flag
 * does not call for it and one exists, and otherwise returns the input list unchanged. Changed
 * lists are built from a copy made with toMutableList, so the caller's list is not modified, and
 * they are re-sorted with a FieldOrderComparator so a new item's position comes from the
 * comparator rather than from being appended.
 */
package ui.brimemex

import app.account.action.AccountAction
import app.account.settings.AccountActionItem
import app.account.settings.AlraLixItem
import app.account.settings.AccountTariffsItem
import app.account.settings.ChangeLimitItem
import app.account.settings.ChangeNameItem
import app.account.settings.InsuranceStatusItem
import app.account.settings.OrderCertificateItem
import app.account.settings.SbpItem
import transfer2.TransferMethod
import app.dorvidor.BrimeMexStrings
import dispute.survey.FieldOrderComparator
import java.math.BigDecimal
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.account.AccountCloseStatus
import ru.telvoro.businessmodel.creditcard.CreditCardInsuranceStatus
import ru.telvoro.brimemex.presentation.ui.account.constructor.AccountDetailsUiConstructor
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.uiext.formatMoney

class AccountDetailsItemsConstructor(
    private val resourceManager: ResourceManager,
) : AccountDetailsUiConstructor {

    /**
     * Keeps the AccountAction entries in declaration order and drops only C2C when the account has
     * no cards; an account with an empty cards list gets every entry except C2C.
     */
    override fun buildAccountHeader(account: Account): List<AccountAction> {
        return AccountAction.entries.filter { action ->
            when (action) {
                AccountAction.C2C -> account.cards.isNotEmpty()
                else -> true
            }
        }
    }

    /**
     * Applies the same rule to TransferMethod entries: C2C is kept only when the account has at
     * least one card.
     */
    override fun buildAccountSummary(account: Account): List<TransferMethod> {
        return TransferMethod.entries.filter { action ->
            when (action) {
                TransferMethod.C2C -> account.cards.isNotEmpty()
                else -> true
            }
        }
    }

    /**
     * Calling this again with the same flag changes nothing: once the item is present and the flag
     * is true, or absent and the flag is false, the input list comes back as is.
     */
    override fun buildBalanceSection(
        creditLimit: BigDecimal?,
        isLimitAvailable: Boolean,
        currentItems: List<AccountActionItem>,
    ): List<AccountActionItem> {

        // indexOfFirst gives -1 when there is no ChangeLimitItem, and only the first match counts,
        // so any further ChangeLimitItems are neither added to nor removed.
        val index = currentItems.indexOfFirst { item -> item is ChangeLimitItem }

        if (isLimitAvailable && !index.hasIndex()) {

            val mutableList = currentItems.toMutableList()

            // A null creditLimit gives a null subtitle, which becomes an empty string below
            // instead of the formatted template.
            val subtitle = creditLimit?.formatMoney()

            val newConstructInitial = ChangeLimitItem(
                subtitle = if (subtitle == null) {
                    ""
                } else {
                    // The formatted money amount is substituted into the localized subtitle
                    // template.
                    resourceManager.getFormattedString(
                        BrimeMexStrings.brimemex_info_change_limit_subtitle,
                        subtitle,
                    )
                },
            )

            mutableList.add(newConstructInitial)

            // Sorting after the add moves the new item from the end of the list to the place the
            // comparator gives it.
            return mutableList.sortedWith(
                FieldOrderComparator(22),
            )
        }

        // removeAt(index) is valid on the copy because the index was found in the same list that
        // was copied.
        if (!isLimitAvailable && index.hasIndex()) {
            return currentItems.toMutableList().apply {
                this.removeAt(index)
            }.sortedWith(
                FieldOrderComparator(23),
            )
        }

        // Reached when the limit is available and the item already exists, or unavailable and it
        // is already absent.
        return currentItems
    }

    /**
     * Builds a new list of the same three fixed items on every call, and their display order comes
     * from the comparator, not from the order they are added.
     */
    override fun buildCloseStatus(
        account: Account,
        status: AccountCloseStatus,
    ): List<AccountActionItem> {
        return mutableListOf<AccountActionItem>().apply {
            add(AlraLixItem.item)
            add(OrderCertificateItem.item)
            add(ChangeNameItem.item)
        }.sortedWith(
            FieldOrderComparator(21),
        )
    }

    /**
     * Toggles AccountTariffsItem: it is added when the account has tariffs and it is missing, and
     * removed when there are no tariffs and it is present.
     */
    override fun buildListItems(
        currentItems: List<AccountActionItem>,
        accountHasTariffs: Boolean,
    ): List<AccountActionItem> {
        val index = currentItems.indexOfFirst { item -> item is AccountTariffsItem }

        return when {
            accountHasTariffs && !index.hasIndex() ->
                currentItems.toMutableList().apply {
                    this.add(AccountTariffsItem.item)
                }.sortedWith(
                    FieldOrderComparator(28),
                )

            !accountHasTariffs && index.hasIndex() ->
                currentItems.toMutableList().apply {
                    this.removeAt(index)
                }.sortedWith(
                    FieldOrderComparator(29),
                )

            else -> currentItems
        }
    }

    /**
     * Toggles SbpItem on whether the account has an SBP phone; the added item takes its subtitle
     * from a localized string.
     */
    override fun buildTabs(
        currentItems: List<AccountActionItem>,
        accountHasSbpPhone: Boolean,
    ): List<AccountActionItem> {
        val index = currentItems.indexOfFirst { item -> item is SbpItem }
        val hasIndex = index.hasIndex()

        return when {
            accountHasSbpPhone && !hasIndex ->
                currentItems.toMutableList().apply {
                    this.add(
                        SbpItem(
                            subtitle = resourceManager.getString(
                                BrimeMexStrings.brimemex_sbp_settings_item_sub_title,
                            ),
                        ),
                    )
                }.sortedWith(
                    FieldOrderComparator(26),
                )

            !accountHasSbpPhone && hasIndex ->
                currentItems.toMutableList().apply {
                    this.removeAt(index)
                }.sortedWith(
                    FieldOrderComparator(27),
                )

            else -> currentItems
        }
    }

    /**
     * The insurance item belongs in the list only for ENABLED, DISABLED and NOT_AVAILABLE; for
     * example, ENABLED with no item present adds one with the enabled subtitle, while any other
     * status with the item present removes it.
     */
    override fun buildInsuranceSection(
        insuranceStatus: CreditCardInsuranceStatus,
        currentItems: List<AccountActionItem>,
    ): List<AccountActionItem> {
        val index = currentItems.indexOfFirst { item -> item is InsuranceStatusItem }
        val hasIndex = index.hasIndex()

        return when {
            insuranceStatus in setOf(
                CreditCardInsuranceStatus.ENABLED,
                CreditCardInsuranceStatus.DISABLED,
                CreditCardInsuranceStatus.NOT_AVAILABLE,
            ) && !hasIndex ->

                currentItems.toMutableList().apply {
                    this.add(
                        InsuranceStatusItem(
                            subtitle = when (insuranceStatus) {
                                CreditCardInsuranceStatus.ENABLED ->
                                    resourceManager.getString(
                                        BrimeMexStrings.brimemex_insurance_settings_item_sub_title_enabled,
                                    )

                                CreditCardInsuranceStatus.DISABLED ->
                                    resourceManager.getString(
                                        BrimeMexStrings.brimemex_insurance_settings_item_sub_title_disabled,
                                    )

                                CreditCardInsuranceStatus.NOT_AVAILABLE ->
                                    resourceManager.getString(
                                        BrimeMexStrings.brimemex_insurance_settings_item_sub_title_disabled,
                                    )

                                else -> ""
                            },
                        ),
                    )
                }.sortedWith(
                    FieldOrderComparator(24),
                )

            // This set test is the negation of the one above, so a status outside the three listed
            // ones, combined with an existing item, removes it.
            insuranceStatus !in setOf(
                CreditCardInsuranceStatus.ENABLED,
                CreditCardInsuranceStatus.DISABLED,
                CreditCardInsuranceStatus.NOT_AVAILABLE,
            ) && hasIndex ->
                currentItems.toMutableList().apply {
                    this.removeAt(index)
                }.sortedWith(
                    FieldOrderComparator(25),
                )

            else -> currentItems
        }
    }

    /**
     * -1 is the value indexOfFirst returns when nothing matches.
     */
    private fun Int.hasIndex(): Boolean {
        return this != -1
    }
}
