/*
 * Checks an amount against the sum range from the current filters and returns formatted error text
 * when it falls outside, otherwise null.
 */
package app.cylafen.filters

import java.math.BigDecimal
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.rcapitalstorefrontv2.domain.interactor.FiltersInteractor
import ru.telvoro.rcapitalstorefrontv2.presentation.mapper.FiltersMapper
import ru.telvoro.rcapitalstorefrontv2.presentation.model.FiltersModel
import ru.telvoro.rcapitalstorefrontv2.presentation.validator.SumValidator
import ru.telvoro.uiext.NumberFormats
import storefront2.StorefrontStrings

class AmountSumValidator(
    private val resourceManager: ResourceManager,
    filtersInteractor: FiltersInteractor,
    filtersMapper: FiltersMapper,
) : SumValidator {

    /**
     * Filters are read and mapped once at construction, so later filter changes do not move the
     * bounds; the cast throws if the mapper returns another type.
     */
    private val filtersModel = filtersMapper.map(filtersInteractor.getFilters()) as FiltersModel

    /**
     * A null value gives null, the same as a valid amount.
     */
    override fun validate(value: BigDecimal?): String? = value?.run {
        when {
            // Only strictly smaller or larger values fail: with a range of 100 to 500, 99 gives
            // the from error while 100 and 500 give null.
            this < filtersModel.sumRangeFilterModel.minFromValue -> resourceManager.getFormattedString(
                StorefrontStrings.rcstorefront_filters_from_error,
                NumberFormats.formatAmountDefault(null, filtersModel.sumRangeFilterModel.minFromValue, 1, true)
            )
            this > filtersModel.sumRangeFilterModel.maxToValue -> resourceManager.getFormattedString(
                StorefrontStrings.rcstorefront_filters_to_error,
                NumberFormats.formatAmountDefault(null, filtersModel.sumRangeFilterModel.maxToValue, 1, true)
            )
            else -> null
        }
    }
}
