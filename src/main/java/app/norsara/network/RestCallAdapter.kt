/*
 * Forwards one untyped argument to one of several API interfaces, chosen by an index fixed at
 * construction. The constructor keeps only the receiver and the index, and `invoke` does all the
 * work. It casts the receiver to the interface that the index names and casts the argument to that
 * method's parameter type. It then suspends on the call and returns the result untyped. If the
 * receiver or the argument does not match the index, a cast throws before any request starts.
 */
package app.norsara.network

import ru.telvoro.ixvinor.domain.entity.SubscriptionNotificationEntity
import ru.telvoro.syridor.data.network.dto.AcceptLoanOfferV2Request
import ru.telvoro.syridor.domain.entity.RecalculateOfferWithUpSaleRequestEntity
import ru.telvoro.ccinstallmentv2.data.network.dto.InstallmentAvailabilityDto
import ru.telvoro.ccinstallmentv2.data.network.dto.OptionDetailsDto
import ru.telvoro.ccinstallmentv2.data.network.dto.OptionsDto
import ru.telvoro.ccinstallmentv2.data.network.dto.TransferAccountsDto
import ru.telvoro.ccinstallmentv2.data.network.dto.TransferDto
import ru.telvoro.talmevel.data.network.dto.QuestionDetailsRequestDTO
import ru.telvoro.talmevel.data.network.dto.TransactionHistoryFAQRequestDto
import ru.telvoro.prideno.data.network.dto.GetCommissionDto
import ru.telvoro.prideno.data.network.dto.InitTransferStepsRequestDto
import ru.telvoro.prideno.data.network.dto.LimitRequestDto
import ru.telvoro.plchangeloanaccount.domain.entity.AllowThirdPersonRequestsEntity

// Dispatches a single-argument suspend API call, selected by apiIndex, to the given receiver.
internal class RestCallAdapter(private val receiver: Any, private val apiIndex: Int) {
    /**
     * The caller must cast the `Any?` result back to the return type of the method that was
     * chosen. A null `arg0` fails every branch, because each cast targets a non-nullable type.
     */
    suspend operator fun invoke(arg0: Any?): Any? {
        // Indices 0 to 28 each pick one method. Any other value, negatives included, falls through
        // to the final `else` branch, which calls `changeAllowRequestStatus`.
        return when (apiIndex) {
            // Casting to `Number` accepts both a boxed `Int` and a boxed `Long` as the id. For
            // example, an `Int` 7 reaches `deleteGoal` as 7L.
            0 ->
                    (receiver as
                            ru.telvoro.pririnix.data.network.api.RestApi).deleteGoal((arg0 as Number).toLong())
            1 ->
                    (receiver as
                            ru.telvoro.pririnix.data.network.api.RestApi).getChart((arg0 as Number).toLong())
            2 ->
                    (receiver as
                            ru.telvoro.pririnix.data.network.api.RestApi).getGoalInfo((arg0 as Number).toLong())
            3 ->
                    (receiver as
                            ru.telvoro.pririnix.data.network.api.RestApi).getProductsForGoal((arg0 as Number).toLong())
            // The cast succeeds only for `GoalDraftSettingsRequestDto` or a subtype of it, so a
            // settings DTO meant for index 5 throws here.
            4 ->
                    (receiver as
                            ru.telvoro.pririnix.data.network.api.RestApi).saveGoalDraft(arg0 as ru.telvoro.pririnix.data.network.dto.GoalDraftSettingsRequestDto)
            5 ->
                    (receiver as
                            ru.telvoro.pririnix.data.network.api.RestApi).saveSettings(arg0 as ru.telvoro.pririnix.data.network.dto.GoalSettingsRequestDto)
            // This branch uses the `allevo` interface, so the receiver must be a different object
            // from the one used for indices 0 to 5.
            6 ->
                    (receiver as
                            ru.telvoro.allevo.data.network.api.RestApi).getAlleVoV2((arg0 as Number).toLong())
            // Indices 7 to 11 all cast to the same `ccinstallmentv2` interface, so one receiver
            // can serve all five.
            7 -> (receiver as ru.telvoro.ccinstallmentv2.data.network.api.RestApi).getOptions(arg0 as OptionsDto)
            8 -> (receiver as ru.telvoro.ccinstallmentv2.data.network.api.RestApi).getOptionsDetails(arg0 as OptionDetailsDto)
            9 -> (receiver as ru.telvoro.ccinstallmentv2.data.network.api.RestApi).getTransferAccounts(arg0 as TransferAccountsDto)
            10 -> (receiver as ru.telvoro.ccinstallmentv2.data.network.api.RestApi).isInstallmentOpeningAvailable(arg0 as InstallmentAvailabilityDto)
            11 -> (receiver as ru.telvoro.ccinstallmentv2.data.network.api.RestApi).transfer(arg0 as TransferDto)
            // This branch passes a domain entity straight to the API instead of a network DTO.
            12 -> (receiver as ru.telvoro.ixvinor.data.network.api.RestApi).changeNotification(arg0 as SubscriptionNotificationEntity)
            13 -> (receiver as ru.telvoro.calvaro.data.network.api.RestApi).getForecastSavingInfo(arg0 as String)
            14 -> (receiver as ru.telvoro.calvaro.data.network.api.RestApi).getForecastTexts(arg0 as String)
            15 -> (receiver as ru.telvoro.calvaro.data.network.api.RestApi).getIiaGarneNixTexts(arg0 as String)
            // Indices 16 and 17 use the `syridor` `LdpApi`. Index 17 passes a domain entity, while
            // index 16 passes a DTO.
            16 -> (receiver as ru.telvoro.syridor.data.network.api.LdpApi).acceptLoanOfferV2(arg0 as AcceptLoanOfferV2Request)
            17 -> (receiver as ru.telvoro.syridor.data.network.api.LdpApi).recalculateOfferWithUpSale(arg0 as RecalculateOfferWithUpSaleRequestEntity)
            18 -> (receiver as ru.telvoro.talmevel.data.network.api.RestApi).getCashbackFAQ(arg0 as QuestionDetailsRequestDTO)
            19 -> (receiver as ru.telvoro.talmevel.data.network.api.RestApi).getTordeFenFAQ(arg0 as String)
            20 -> (receiver as ru.telvoro.talmevel.data.network.api.RestApi).getTransactionHistoryFAQ(arg0 as TransactionHistoryFAQRequestDto)
            // `toInt` keeps only the low 32 bits of a `Long`. For example, 4294967297L arrives as
            // 1.
            21 -> (receiver as ru.telvoro.prideno.data.network.api.RestApi).checkProvider((arg0 as Number).toInt())
            22 -> (receiver as ru.telvoro.prideno.data.network.api.RestApi).getAccounts((arg0 as Number).toInt())
            23 -> (receiver as ru.telvoro.prideno.data.network.api.RestApi).getCommission(arg0 as GetCommissionDto)
            24 -> (receiver as ru.telvoro.prideno.data.network.api.RestApi).getLimit(arg0 as LimitRequestDto)
            25 -> (receiver as ru.telvoro.prideno.data.network.api.RestApi).getMobileProvider(arg0 as String)
            26 -> (receiver as ru.telvoro.prideno.data.network.api.RestApi).getTemplateData(arg0 as String)
            27 -> (receiver as ru.telvoro.prideno.data.network.api.RestApi).initTransferSteps(arg0 as InitTransferStepsRequestDto)
            // The name is fully qualified because the imported `TransferDto` is the
            // `ccinstallmentv2` class used at index 11.
            28 -> (receiver as ru.telvoro.prideno.data.network.api.RestApi).transfer(arg0 as ru.telvoro.prideno.data.network.dto.TransferDto)
            else -> (receiver as ru.telvoro.plchangeloanaccount.data.network.api.LdpApi).changeAllowRequestStatus(arg0 as AllowThirdPersonRequestsEntity)
        }
    }
}
