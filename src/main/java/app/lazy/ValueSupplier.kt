/*
 * Supplies one value per call, chosen by an integer fixed when the object is built. Indexes 0 to
 * 28 each select a factory call or a constant, and any other index, negative or above 28, falls
 * through to ContractDetailsDto.createThirdLazyValue. Several indexes yield Unit, 7 yields
 * Int.MAX_VALUE and 16 yields a Locale. The result type is Any, so the caller must know which
 * index it built with to cast the value.
 */
package app.lazy

import norviro.NorviRoHolder
import java.util.Locale
import ru.telvoro.lantato.presentation.ui.fragment.UnitedFormFragment
import ru.telvoro.dalrarel.data.network.dto.chart.ChartDetailsRequest
import ru.telvoro.brivilix3.data.network.model.history.HistoryMessageItem
import ru.telvoro.mirovan.presentation.model.LoanRequestModel
import ru.telvoro.mirovan.presentation.model.WidgetV2DataModel
import ru.telvoro.eldalin.domain.entity.PromotionPointsEntity
import ru.telvoro.torravan.data.network.dto.strategy.ContractAdditionalInvestmentDto
import ru.telvoro.torravan.data.network.dto.strategy.ContractDetailsDto
import ru.telvoro.alledex.data.network.dto.DateSlotDto
import ru.telvoro.alledex.data.network.dto.DeliverySlotDto

/**
 * factoryIndex is not range-checked; for example 29 or -1 both reach the final else branch.
 */
class ValueSupplier(
    val factoryIndex: Int
) : () -> Any {
    override fun invoke(): Any {
        // Nothing is cached here, so each invoke runs the selected factory again and may return a
        // new object each time.
        return when (factoryIndex) {
            0 -> LoanRequestModel.createFirstLazyValue()
            1 -> LoanRequestModel.createSecondLazyValue()
            2 -> WidgetV2DataModel.createLazyValue()
            3 -> HistoryMessageItem.createFirstLazyValue()
            4 -> HistoryMessageItem.createSecondLazyValue()
            5 -> HistoryMessageItem.createThirdLazyValue()
            6 -> HistoryMessageItem.createFourthLazyValue()
            7 -> Int.MAX_VALUE
            8 -> Unit
            9 -> Unit
            10 -> {
                // The companion is evaluated before the component call, so the UnitedFormFragment
                // class is loaded before the value is requested from NorviRoHolder's component.
                UnitedFormFragment.Companion
                NorviRoHolder.instance.component().provideUnitedFormValue()
            }
            11 -> ChartDetailsRequest.createLazyValue()
            12 -> Unit
            13 -> PromotionPointsEntity.createLazyValue()
            14 -> DateSlotDto.createLazyValue()
            15 -> DeliverySlotDto.createLazyValue()
            16 -> {
                // Only English and Russian are supported, anything else falls back to ru-RU
                val locale = Locale.getDefault()
                // Only the language subtag is compared, so en-US or ru-KZ come back unchanged,
                // while a default of de-DE yields ru-RU.
                if (locale.language != "en" && locale.language != "ru") {
                    Locale.forLanguageTag("ru-RU")
                } else {
                    locale
                }
            }
            17 -> Unit
            18 -> Unit
            19 -> Unit
            20 -> Unit
            21 -> Unit
            // Indexes 22 to 26 map in order to the first through fifth
            // ContractAdditionalInvestmentDto factories, and 27 and 28 to the first two
            // ContractDetailsDto ones.
            22 -> ContractAdditionalInvestmentDto.createFirstLazyValue()
            23 -> ContractAdditionalInvestmentDto.createSecondLazyValue()
            24 -> ContractAdditionalInvestmentDto.createThirdLazyValue()
            25 -> ContractAdditionalInvestmentDto.createFourthLazyValue()
            26 -> ContractAdditionalInvestmentDto.createFifthLazyValue()
            27 -> ContractDetailsDto.createFirstLazyValue()
            28 -> ContractDetailsDto.createSecondLazyValue()
            else -> ContractDetailsDto.createThirdLazyValue()
        }
    }
}
