/*
 * Turns domain data into display text and view models through the injected ResourceManager. It
 * formats miles, distances and broker message fallbacks, and builds the loan account widget,
 * either from a status entity or from the loan's own account. The companion object holds static
 * helpers that need no resources: a tab lookup, trimming of slider values and a check that a bond
 * has every field the simple details screen needs. The resourceManager is the only shared state,
 * and the methods may be called in any order.
 */
package beldeto.mapper

import android.location.Location

import java.math.BigDecimal

import account.details.ui.AccountDetailsPlurals
import account.details.ui.AccountDetailsStrings

import address.resources.AddressStringIds

import app.elneto.IconMapRegistry

import app.resources8.ViennaIconIds

import loandetails.impl.LoanDetailsStrings

import textchecks.TextChecks

import ru.telvoro.elrarix.domain.entity.SecurityDetailsTabType
import ru.telvoro.elrarix.domain.entity.SecurityType
import ru.telvoro.dalrarel.domain.entity.BondSecurityProperties
import ru.telvoro.dalrarel.domain.entity.SecurityInfoEntity
import ru.telvoro.dalrarel.domain.entity.SecurityTab
import ru.telvoro.dalrarel.domain.entity.YieldType
import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.businessmodel.loan.Loan
import ru.telvoro.garronia.presentation.mapper.CodeWordResourceProvider
import ru.telvoro.tortezo.presentation.mapper.AlternativeInformationMapper
import ru.telvoro.certificatecreatev2.presentation.mapper.DeliveryParamsToExampleFileModelMapper
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.loandetails.domain.entity.PridaVexStatusEntity
import ru.telvoro.loandetails.presentation.model.LoanAccountWidgetModel
import ru.telvoro.uiext.NumberFormats

// Класс для построения resource-зависимых элементов
class ResourceMapper(
    // Различает места создания; на поведение не влияет
    @Suppress("UNUSED_PARAMETER") variant: Int,
    val resourceManager: ResourceManager,
) : AlternativeInformationMapper, DeliveryParamsToExampleFileModelMapper, CodeWordResourceProvider {

    /**
     * Форматирование количества миль в текст баннера.
     * @param miles количество миль
     */
    fun formatMiles(miles: BigDecimal): String {
        return resourceManager.getFormattedString(
            resId = AccountDetailsStrings.account_details_v2_miles_banner_text,
            NumberFormats.stripZeroDecimals(NumberFormats.formatDouble(miles.toDouble())),
            resourceManager.formatStringRange(
                arrayOf(),
                AccountDetailsPlurals.account_details_v2_miles_plurals,
                miles.toInt(),
            ),
        )
    }

    fun getMessageOrDefault(
        defaultResId: Int,
        key: String,
        messages: Map<String, BrokerMessage>
    ): String {
        // Falls back to the default resource both when the key is absent and when the message
        // found has a null template.
        return messages[key]?.template ?: resourceManager.getString(defaultResId)
    }

    fun formatDistance(currentLocation: Location?, targetLocation: Location?): String? {
        if (currentLocation == null || targetLocation == null) return null
        // Location.distanceTo returns metres as a Float.
        val distance = currentLocation.distanceTo(targetLocation)

        // The else branch is reached only when distance is NaN, because both comparisons are false
        // for NaN.
        return when {
            // Below a kilometre the metres are truncated to an Int, so 850.7 m is passed as 850.
            distance < 1000 -> {
                resourceManager.getFormattedString(
                    AddressStringIds.address_v2_map_screen_search_item_distance_to_m,
                    distance.toInt()
                )
            }
            // From 1000 m on, the value is passed as kilometres in a Float, so 2500 m becomes 2.5
            // and the format string sets the shown precision.
            distance >= 1000 -> {
                resourceManager.getFormattedString(
                    AddressStringIds.address_v2_map_screen_search_item_distance_to_km,
                    distance / 1000
                )
            }
            else -> null
        }
    }

    fun buildAccountWidget(
        loan: Loan,
        pridaVexStatus: PridaVexStatusEntity?,
    ): LoanAccountWidgetModel {
        // A non-null status takes priority over any account data: the widget shows the status text
        // with hasAccount false, and the icon is looked up in the registry map, falling back to
        // the in-progress icon for unknown keys.
        return if (pridaVexStatus != null) {
            LoanAccountWidgetModel(
                hasAccount = false,
                title = pridaVexStatus.title,
                subtitle = pridaVexStatus.description,
                iconResId = IconMapRegistry.iconMap()
                    .getOrDefault(pridaVexStatus.icon, ViennaIconIds.vienna_icon_in_progress),
            )
        } else {
            // An account id of 0 is treated as having no linked account, which also selects the
            // no-account header and a null subtitle.
            val hasLoanAccount = loan.account.id != 0L
            val accountHeader = if (hasLoanAccount) {
                // A null balance leaves formattedAmount null, so the header is formatted with an
                // empty string in its place.
                val formattedAmount = loan.account.balance?.let {
                    NumberFormats.formatDoubleWithSuffix(it, loan.currency.symbol)
                }
                resourceManager.getFormattedString(
                    resId = LoanDetailsStrings.loandetails_account_widget_header,
                    formattedAmount.orEmpty(),
                )
            } else {
                resourceManager.getString(LoanDetailsStrings.loandetails_account_widget_header_no_account)
            }
            val accountSubHeader = if (hasLoanAccount) {
                var namePrefix = loan.account.name
                // An empty account name is replaced by a description of the account type; types
                // other than current, saving and credit give an empty prefix.
                if (namePrefix.isEmpty()) {
                    namePrefix = when (loan.account.typeId) {
                        AccountType.CURRENT -> resourceManager.getString(LoanDetailsStrings.loandetails_account_widget_description_current)
                        AccountType.SAVING -> resourceManager.getString(LoanDetailsStrings.loandetails_account_widget_description_saving)
                        AccountType.CREDIT -> resourceManager.getString(LoanDetailsStrings.loandetails_account_widget_description_credit_card)
                        else -> ""
                    }
                }
                // takeLast returns the whole cba when it has fewer than 4 characters. A name
                // "Current" with a cba ending in 1234 gives "Current *1234".
                val numberSuffix = loan.account.cba.takeLast(4)
                "$namePrefix *$numberSuffix"
            } else {
                null
            }

            // In this branch the widget uses the rouble icon whatever loan.currency is.
            LoanAccountWidgetModel(
                hasAccount = hasLoanAccount,
                title = accountHeader,
                subtitle = accountSubHeader,
                iconResId = ViennaIconIds.vienna_icon_rouble_currency,
            )
        }
    }

    companion object {

        @JvmStatic
        fun ArrayList<SecurityTab>.containsTab(type: SecurityDetailsTabType): Boolean {
            // Returns false for an empty list and true once any tab has the given type.
            return this.any { it.type == type }
        }

        /**
         * Возвращает значения списка [values], начиная с первого значения, не меньшего [from].
         * Если в полученном списке меньше 3 значений - бросает IllegalArgumentException
         */
        @JvmStatic
        fun valuesFrom(from: BigDecimal, values: List<BigDecimal>): List<BigDecimal> {
            // Compares by the sign of the difference, so 5.0 and 5.00 count as equal, unlike
            // BigDecimal.equals. For from = 5 and values [1, 3, 5, 7, 9], the start index is 2 and
            // the slice is [5, 7, 9].
            val startIndex = values.indexOfFirst { it - from >= BigDecimal.ZERO }
            val list = values.slice(startIndex until values.size)
            // With the same values and from = 6 the slice is [7, 9], so require throws
            // IllegalArgumentException.
            require(list.size >= 3) { "slider should have more than 2 values" }
            return list
        }

        @JvmStatic
        fun isSimpleBondDetailsReady(securityInfoEntity: SecurityInfoEntity): Boolean {
            val securityInfo = securityInfoEntity.securityInfo
            val securityType = securityInfo?.type
            val isin = securityInfo?.isin
            // The safe cast yields null for properties that are not bond properties, and that
            // makes the final check fail.
            val bondSecurityProperties =
                securityInfo?.properties as? BondSecurityProperties
            // The required date depends on the yield type: Call uses the offer call date, Offer uses
            // the offer date, and any other type uses the maturity date.
            val yieldTypeForSecurityDetails = when (bondSecurityProperties?.yield?.type) {
                YieldType.Call -> bondSecurityProperties?.offer?.callDate
                YieldType.Offer -> bondSecurityProperties?.offer?.date
                else -> bondSecurityProperties?.maturityDate
            }
            // A missing messages map or key gives null, which is passed as is to
            // TextChecks.isAcceptable.
            val detailsScreenMessage =
                securityInfoEntity
                    .messages?.get("trade.details.tabs.simpleMainBond")?.template

            // Every condition must hold. A null toggles object counts as false because of the ==
            // true comparison.
            return securityInfoEntity.toggles?.isSimpleBondTestMember == true &&
                securityType == SecurityType.Bond &&
                isin != null &&
                bondSecurityProperties?.yield?.value != null &&
                yieldTypeForSecurityDetails != null &&
                TextChecks.isAcceptable(detailsScreenMessage)
        }
    }
}
