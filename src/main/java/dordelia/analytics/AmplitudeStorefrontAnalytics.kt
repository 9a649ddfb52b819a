/*
 * Sends Amplitude events for the storefront screen through AmplitudeActions, adding state kept
 * from earlier calls. logScreen stores the source and logFilterSelected stores the default product
 * filter, and both are attached to later events, so if they are not called first those events
 * carry an empty source and an empty list. logProductClick marks that a change happened, and
 * logFiltersApplied reports that flag together with a nested map of the chosen filters.
 */
package dordelia.analytics

import java.math.BigDecimal
import ru.telvoro.rcapitalstorefrontv2.AmplitudeActions
import ru.telvoro.rcapitalstorefrontv2.domain.entity.FiltersState
import ru.telvoro.rcapitalstorefrontv2.infrastructure.analytics.DordeLiaAnalytics

internal class AmplitudeStorefrontAnalytics(private val amplitudeActions: AmplitudeActions) : DordeLiaAnalytics {
    /**
     * Empty until logScreen runs; every event sent here includes it.
     */
    override var source = ""
    private var defaultSelectedProducts: List<String> = emptyList()
    /**
     * Set by logProductClick and read only by logFiltersApplied; nothing in this class sets it
     * back to false.
     */
    private var isChanged = false

    override fun logScreen(source: String) {
        this.source = source
    }

    override fun logFilterSelected(productsSelected: ArrayList<String>) {
        // The stored list is sent as products_filter_default_selected by logResultCount,
        // logProductsShown and logProductClick.
        this.defaultSelectedProducts = productsSelected
    }

    override fun logResultCount(count: Int) {
        amplitudeActions.sendEvent(
            "Investments_With_Expert_Help_Opened",
            mapOf(
                "source" to source,
                "products_filter_default_selected" to defaultSelectedProducts,
                "qty_offers" to count,
            )
        )
    }

    override fun logProductsShown(count: Int, selectedProducts: List<String>) {
        amplitudeActions.sendEvent(
            "Investments_With_Expert_Help_Button_Clicked",
            mapOf(
                "source" to source,
                "products_filter_default_selected" to defaultSelectedProducts,
                "qty_offers" to count,
                "products_filter_selected" to selectedProducts
            )
        )
    }

    override fun logProductClick(count: Int, filterType: String?, filterName: String?, selectedProducts: List<String>) {
        // The flag is raised before the null check, so a click with no filter type still counts as
        // a change even though no event is sent for it.
        isChanged = true
        if (filterType == null) return

        amplitudeActions.sendEvent(
            "Investments_With_Expert_Help_Filter_Clicked",
            mapOf(
                "source" to source,
                "products_filter_default_selected" to defaultSelectedProducts,
                "qty_offers" to count,
                "products_filter_selected" to selectedProducts,
                "filter_type" to filterType,
                "filter_name" to filterName
            )
        )
    }

    override fun logFiltersReset() {
        // Only the source goes with this event.
        amplitudeActions.sendEvent(
            "Investments_With_Expert_Help_Open_Error",
            mapOf("source" to source)
        )
    }

    override fun logFiltersApplied(
        selectedProducts: List<String>,
        sortTypeSelected: FiltersState.PropertiesFiltersState.SortType,
        sumSelected: BigDecimal?,
        selectedTerm: String,
        incomeSelected: String?,
        productType: String,
        productName: String,
    ) {
        // Null sum and income are replaced by fixed labels: a call with sumSelected = null and
        // incomeSelected = null sends sum_amt "none" and do_w_income "all", while a sum of 1000 is
        // sent as the string "1000".
        amplitudeActions.sendEvent(
            "Investments_With_Expert_Help_Specific_Product_Clicked",
            mapOf(
                "source" to source,
                "product_type" to productType,
                "product_name" to productName,
                "is_changes" to isChanged,
                "filter_selected" to mapOf(
                    "product_type" to selectedProducts,
                    "risk_status" to when(sortTypeSelected) {
                        // Maps each sort type to a risk_status label, for example HIGH_INCOME
                        // gives "profit" and DEFAULT gives "popular".
                        FiltersState.PropertiesFiltersState.SortType.DEFAULT -> { "popular" }
                        FiltersState.PropertiesFiltersState.SortType.LOW_RISK -> { "low" }
                        FiltersState.PropertiesFiltersState.SortType.HIGH_RISK -> { "high" }
                        FiltersState.PropertiesFiltersState.SortType.HIGH_INCOME -> { "profit" }
                    },
                    "sum_amt" to (sumSelected?.toString() ?: "none"),
                    "term" to selectedTerm,
                    "do_w_income" to (incomeSelected ?: "all")
                )
            ),
        )
    }
}
