/*
 * Runs a screen for picking a financial product. It loads filter settings and a product list from
 * the repository, keeps the sum slider, term button and option chips in screen state, and shows
 * the product that matches the entered sum. View events arrive through perform and are routed by
 * handleViewEvent, and most of them end in updateSumSlider or reloadProducts. Whenever filter
 * content exists, updateSumSlider finishes with updateProductState, so the shown product follows
 * each sum change, and a chip change requests a new product list that goes down the same path.
 * Term choices come back asynchronously from the interactor state, and analytics events are sent
 * only while a product is on screen.
 */
package app.finpicker.ui2

import androidx.lifecycle.viewModelScope
import app.bridge5.MultiActionAdapter
import collections.StableList
import app.finpicker.FinPickerStringIds
import ru.telvoro.finpicker.presentation.mapper.FinPickerStateMapper
import app.sorting.toComparable
import app.text.sanitizeInput
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.vienna.ViennaIconName
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.finpicker.domain.entity.FiltersEntity
import ru.telvoro.finpicker.domain.entity.ProductEntity
import ru.telvoro.finpicker.domain.entity.ProductsRequestEntity
import ru.telvoro.finpicker.domain.entity.TermItemEntity
import ru.telvoro.finpicker.domain.interactor.SolroRaInteractor
import ru.telvoro.finpicker.domain.repo.FinPickerRepository
import ru.telvoro.finpicker.presentation.model.FinPickerEvent
import ru.telvoro.finpicker.presentation.model.FinPickerEvent.AcceptOfferButtonClicked
import ru.telvoro.finpicker.presentation.model.FinPickerEvent.BackClicked
import ru.telvoro.finpicker.presentation.model.FinPickerEvent.ChipClicked
import ru.telvoro.finpicker.presentation.model.FinPickerEvent.ChooseTermButtonClicked
import ru.telvoro.finpicker.presentation.model.FinPickerEvent.GoToMainScreenClicked
import ru.telvoro.finpicker.presentation.model.FinPickerEvent.ReloadClicked
import ru.telvoro.finpicker.presentation.model.FinPickerEvent.SumClearButtonClicked
import ru.telvoro.finpicker.presentation.model.FinPickerEvent.SumInputFocusChanged
import ru.telvoro.finpicker.presentation.model.FinPickerEvent.SumInputValueChanged
import ru.telvoro.finpicker.presentation.model.FinPickerEvent.SumSliderValueChange
import ru.telvoro.finpicker.presentation.model.FinPickerEvent.SumSliderValueFinallyChanged
import ru.telvoro.finpicker.presentation.model.FinPickerState
import ru.telvoro.finpicker.presentation.model.FinPickerState.ProductState
import ru.telvoro.finpicker.presentation.model.SumSliderModel
import ru.telvoro.finpicker.presentation.model.analytics.AnalyticsParamsModel
import ru.telvoro.finpicker.presentation.model.solrora.SolroRaParams
import ru.telvoro.finpicker.presentation.navigation.Router
import ru.telvoro.uiext.NumberFormats

class FinPickerViewModel(
    private val entryPoint: String,
    internal val repository: FinPickerRepository,
    private val mapper: FinPickerStateMapper,
    private val solroRaInteractor: SolroRaInteractor,
    private val sumSliderDelegate: SumErrorMessageProvider,
    private val router: Router,
    private val resourceManager: ResourceManager,
    private val analyticsEventHandler: MultiActionAdapter
) : BaseViewModel<FinPickerState, CoreViewEvent>() {

    /**
     * The cast assumes every event delivered here is a FinPickerEvent; any other CoreViewEvent
     * throws ClassCastException.
     */
    override fun perform(event: CoreViewEvent) = handleViewEvent(event as FinPickerEvent)

    /**
     * Last filter configuration received in loadFilters; it stays null until the first load
     * completes, and ChooseTermButtonClicked requires it to be set.
     */
    var filters: FiltersEntity? = null

    /**
     * Reported to analytics as is_filter_default_selected. It starts true and becomes false once
     * the user toggles a chip, types a sum or releases the slider, and nothing here sets it back.
     */
    private var filtersUntouched = true

    /**
     * Product list from the latest pull, matched against the entered sum in updateProductState;
     * while it is empty, losing input focus does not clamp the sum.
     */
    internal var products: List<ProductEntity> = emptyList()

    private var debounceMillis: Long = 1000

    var collectionJob: Job? = null

    /**
     * Order matters: loadProducts puts the skeleton state in place and starts loading filters; a
     * term emitted while filters are not yet Content is dropped by updateCurrentTerm.
     */
    init {
        loadProducts()
        solroRaInteractor.state.onEach(this::updateCurrentTerm).launchIn(viewModelScope)
    }

    fun handleViewEvent(viewEvent: FinPickerEvent) {
        when (viewEvent) {
            is ChipClicked -> {
                // Only the chip whose value equals the clicked option name flips its selection.
                // With no filter content nothing changes, yet the flag is still cleared, and
                // reloadProducts then returns early.
                getFiltersContent()?.let {
                    updateState(
                        stateData.copy(filters = it.copy(
                            options = StableList(it.options.map { option ->
                                if (option.value == viewEvent.optionName) {
                                    option.copy(
                                        isSelected = !option.isSelected
                                    )
                                } else {
                                    option
                                }
                            })
                        ))
                    )
                }
                filtersUntouched = false
                // The reload shows a skeleton only in the product area, so the filters stay on
                // screen while the new list is requested with the changed chips.
                reloadProducts()
            }
            is AcceptOfferButtonClicked -> {
                router.openDeeplink(viewEvent.deeplink)
                // Analytics is skipped when no product content is shown; options are appended
                // after the fixed keys, so an option whose value equals one of those keys replaces
                // its entry.
                buildAnalyticsParams()?.run {
                    analyticsEventHandler.amplitudeActions.sendEvent(
                        "Fin_Selector_Product_Click",
                        mapOf(
                            "is_filter_default_selected" to defaultFiltersSelected,
                            "product_name" to productName,
                            "max_inv_amt" to amount,
                            "time_filt_selected" to term
                        ) + options
                    )
                }
            }
            is ChooseTermButtonClicked -> {
                // Throws if filters have not been loaded yet; the chosen term returns later
                // through the interactor state collected in init.
                val termItems = requireNotNull(filters).terms
                router.openSolroRa(
                    SolroRaParams(
                        title = termItems.title,
                        selectedTerm = viewEvent.selectedTerm,
                        terms = termItems.terms,
                        buttonTitle = termItems.buttonTitle
                    )
                )
            }
            // Clearing shows zero and validates a zero sum, while the stored sum falls back to the
            // minimum and the slider moves to its minimum position.
            SumClearButtonClicked -> updateSumSlider(clear = true)
            is SumInputValueChanged -> {
                updateSumSlider(inputText = viewEvent.inputText)
                filtersUntouched = false
                buildAnalyticsParams()?.run {
                    analyticsEventHandler.amplitudeActions.sendEvent(
                        "Fin_Selector_View",
                        mapOf(
                            "source" to entryPoint,
                            "is_filter_default_selected" to defaultFiltersSelected,
                            "product_name" to productName,
                            "max_inv_amt" to amount,
                            "time_filt_selected" to term
                        ) + options
                    )
                }
            }
            is SumInputFocusChanged -> {
                // Losing focus clamps a typed sum into the allowed range and clears its error
                // through the else branch of updateSumSlider; nothing happens before products
                // exist.
                if (!viewEvent.isFocused && products.isNotEmpty()) {
                    updateSumSlider(clear = false)
                }
            }
            is SumSliderValueChange -> updateSumSlider(sliderValue = viewEvent.sliderValue)
            // Dragging only moves the value; clearing the flag and sending the view analytics
            // event wait until the drag ends.
            SumSliderValueFinallyChanged -> {
                filtersUntouched = false
                buildAnalyticsParams()?.run {
                    analyticsEventHandler.amplitudeActions.sendEvent(
                        "Fin_Selector_View",
                        mapOf(
                            "source" to entryPoint,
                            "is_filter_default_selected" to defaultFiltersSelected,
                            "product_name" to productName,
                            "max_inv_amt" to amount,
                            "time_filt_selected" to term
                        ) + options
                    )
                }
            }
            BackClicked -> router.goBack()
            GoToMainScreenClicked -> router.finish()
            is ReloadClicked -> {
                // A product-only reload keeps the loaded filters, while a full reload turns the
                // whole screen into a skeleton and fetches the filters again.
                if (viewEvent.reloadProductsOnly) {
                    reloadProducts()
                } else {
                    loadProducts()
                }
            }
        }
    }

    /**
     * Loads products in a coroutine. With showSkeleton false the whole state becomes the skeleton
     * and the filters are fetched first; with true only the product area shows a skeleton and the
     * current filters stay. A null request is built from the current filter content, which must be
     * Content by then.
     */
    fun loadProducts(
        showSkeleton: Boolean = false,
        request: ProductsRequestEntity? = null
    ) {
        if (showSkeleton) {
            updateState(stateData.copy(product = ProductState.Skeleton))
        } else {
            updateState(FinPickerState.skeleton)
        }
        launchCoroutine(
            {
                // Failure handler: replaces only the product section with an error state whose
                // body is the failure's localized message, or empty text when that message is
                // null.
                updateState(
                    stateData.copy(
                        product = ProductState.Error(
                            icon = EMPTY_ICON_NAME,
                            title = mapper.resourceManager.getString(FinPickerStringIds.finpicker_no_product_found_title),
                            body = it.localizedMessage.orEmpty()
                        )
                    )
                )
            },
            {
                if (!showSkeleton) {
                    loadFilters()
                }
                // requireNotNull throws when the filters state is not Content at this point.
                val productsRequest = request ?: requireNotNull(getFiltersContent()).let { content ->
                    ProductsRequestEntity(
                        buildRequestJson(
                            termId = content.termButton.selectedTerm,
                            chips = content.options.map { it.value to it.isSelected }
                        )
                    )
                }
                // updateSumSlider runs after the new list is stored, so the product is matched
                // again for the current sum.
                products = repository.pullProducts(productsRequest)
                updateSumSlider()
            }
        )
    }

    /**
     * Fetches the filter configuration, builds the step scale on the mapper's slider value mapper,
     * and publishes filter content with the default term, default chip values and default amount.
     * The state snapshot is taken only after the suspending repository call returns.
     */
    suspend fun loadFilters() {
        filters = repository.loadFilters()
        val balance = requireNotNull(filters)
        val state = stateData
        val currencySymbol = Currency.Factory.create(balance.amount.currency).symbol
        val sliderValueMapper = mapper.sliderValueMapper
        val minAmount = balance.amount.minAmount.toLong()
        val maxAmount = balance.amount.maxAmount.toLong()
        // stepFor gives the increment to use at a given sum, so step sizes can differ along the
        // range.
        val stepsProvider: (BigDecimal) -> Int = { sum -> balance.amount.stepFor(sum) }

        // Slider scale: from the minimum to the maximum amount, advancing by the step for each value (at least 1)
        require(minAmount < maxAmount)
        sliderValueMapper.minValue = minAmount
        sliderValueMapper.maxValue = maxAmount
        val steps = mutableListOf(minAmount)
        var current = minAmount
        // Worked example: min 1000, max 5000 and a constant step of 1500 give 1000, 2500, 4000,
        // 5000, with the last step cut at the maximum; a step of 0 or less is raised to 1 so the
        // loop still advances.
        while (current < maxAmount) {
            val next = (stepsProvider(BigDecimal.valueOf(current)).coerceAtLeast(1) + current).coerceAtMost(maxAmount)
            if (next == current) {
                break
            }
            steps.add(next)
            current = next
        }
        // distinct and sorted keep the list strictly increasing, which the index lookup from
        // slider position in updateSumSlider relies on.
        sliderValueMapper.steps = steps.distinct().sorted()
        // Two or more entries are needed so that positions 0 and 1 map to different ends of the
        // scale through size - 1.
        require(sliderValueMapper.steps.size >= 2) {
            "\u0428\u043a\u0430\u043b\u0430 \u0434\u043e\u043b\u0436\u043d\u0430 \u0441\u043e\u0434\u0435\u0440\u0436\u0430\u0442\u044c \u0445\u043e\u0442\u044f \u0431\u044b \u0434\u0432\u0430 \u0437\u043d\u0430\u0447\u0435\u043d\u0438\u044f"
        }

        val terms = balance.terms
        // first throws NoSuchElementException when no term has defaultTerm as its month count.
        val selectedTerm = terms.terms.first { it.monthsCount == terms.defaultTerm }
        val termButton = FinPickerState.FiltersState.Content.TermButtonModel(
            selectedTerm.title,
            terms.iconName,
            terms.defaultTerm
        )
        // Each chip starts with its configured default value.
        val options = balance.options.map {
            FinPickerState.FiltersState.Content.OptionModel(
                title = it.title,
                value = it.value,
                isSelected = it.defaultValue
            )
        }
        val defaultAmount = balance.amount.defaultAmount
        // The slider itself runs from 0 to 1 while the min and max sums are kept beside it; the
        // starting position is the mapper's fraction for the default amount.
        val sumSlider = SumSliderModel(
            staticModel = SumSliderModel.StaticValues(
                balance.amount.description,
                currencySymbol,
                0f,
                1f,
                NumberFormats.formatNullableWithSuffix(currencySymbol, balance.amount.minAmount.toDouble()),
                NumberFormats.formatNullableWithSuffix(currencySymbol, balance.amount.maxAmount.toDouble()),
                balance.amount.minAmount,
                balance.amount.maxAmount
            ),
            dynamicModel = SumSliderModel.DynamicValues(
                sliderValue = sliderValueMapper.fractionAt(defaultAmount.toLong()),
                sumValueFormatted = NumberFormats.formatNullableWithSuffix(currencySymbol, defaultAmount.toDouble()),
                sumValue = defaultAmount
            )
        )
        // Replaces only the filters section and keeps the product state from the snapshot.
        updateState(
            state.copy(
                filters = FinPickerState.FiltersState.Content(sumSlider, termButton, StableList(options))
            )
        )
    }

    /**
     * Recomputes the sum slider from the first source that applies, in this order: clear, typed
     * text, slider position, otherwise the stored sum clamped to the range. Returns without change
     * when filters are not Content; otherwise it publishes the new slider and then matches the
     * product again.
     */
    fun updateSumSlider(
        clear: Boolean = false,
        inputText: String? = null,
        sliderValue: Float? = null
    ) {
        val content = getFiltersContent() ?: return
        val sumSliderModel =
            content.sumSlider
                .let { sliderModel ->
                    when {
                        clear -> sliderModel.copy(
                            dynamicModel = sliderModel.dynamicModel.copy(
                                sumValidationError = sumSliderDelegate.validateSum(
                                    sum = 0L,
                                    minSum = sliderModel.staticModel.minSumValue.toLong(),
                                    sumSliderModel = sliderModel,
                                    maxSum = sliderModel.staticModel.maxSumValue.toLong()
                                ),
                                sumValue = sliderModel.staticModel.minSumValue,
                                sumValueFormatted = NumberFormats.formatNullableWithSuffix(
                                    sliderModel.staticModel.currencySymbol,
                                    0.0
                                ),
                                sliderValue = sliderModel.staticModel.minSliderValue,
                            )
                        )
                        inputText != null -> {
                            val minInputValue = sliderModel.staticModel.minSumValue.toLong()
                            val maxInputValue = sliderModel.staticModel.maxSumValue.toLong()
                            // The text goes through sanitizeInput, loses its last two characters
                            // and is parsed; text that does not parse becomes 0, and toLong drops
                            // any fraction, so 1234.9 becomes 1234.
                            val sanitizedValue = inputText.sanitizeInput().dropLast(2).toDoubleOrNull()?.toLong() ?: 0L
                            // Typed sums are not clamped here: an out-of-range value is kept and
                            // only flagged by validateSum, and the slider fraction comes from the
                            // delegate's mapper.
                            sliderModel.copy(
                                dynamicModel = sliderModel.dynamicModel.copy(
                                    sumValidationError = sumSliderDelegate.validateSum(
                                        sum = sanitizedValue,
                                        minSum = minInputValue,
                                        sumSliderModel = sliderModel,
                                        maxSum = maxInputValue
                                    ),
                                    sliderValue = sumSliderDelegate.sliderValueMapper.fractionAt(sanitizedValue),
                                    sumValueFormatted = NumberFormats.formatNullableWithSuffix(
                                        sliderModel.staticModel.currencySymbol,
                                        sanitizedValue.toDouble()
                                    ),
                                    sumValue = BigDecimal.valueOf(sanitizedValue)
                                )
                            )
                        }
                        sliderValue != null -> {
                            val minInputValue = sliderModel.staticModel.minSumValue.toLong()
                            val maxInputValue = sliderModel.staticModel.maxSumValue.toLong()
                            val steps = sumSliderDelegate.sliderValueMapper.steps
                            // Maps the 0 to 1 position to the nearest step index: with 4 steps,
                            // 0.5 gives 3 * 0.5 = 1.5, rounded to index 2. A position outside 0 to
                            // 1 would index past the list, so callers must stay in that range.
                            val sumValue = steps[((steps.size - 1) * sliderValue).roundToInt()]
                            sliderModel.copy(
                                dynamicModel = sliderModel.dynamicModel.copy(
                                    sumValidationError = sumSliderDelegate.validateSum(
                                        sum = sumValue,
                                        minSum = minInputValue,
                                        sumSliderModel = sliderModel,
                                        maxSum = maxInputValue
                                    ),
                                    sliderValue = sliderValue,
                                    sumValueFormatted = NumberFormats.formatNullableWithSuffix(
                                        sliderModel.staticModel.currencySymbol,
                                        sumValue.toDouble()
                                    ),
                                    sumValue = BigDecimal.valueOf(sumValue)
                                )
                            )
                        }
                        else -> {
                            val minInputValue = sliderModel.staticModel.minSumValue.toLong()
                            val maxInputValue = sliderModel.staticModel.maxSumValue.toLong()
                            // Example: with the range 1000 to 5000, a stored 500 becomes 1000 and
                            // 9000 becomes 5000; the error is cleared because the clamped value
                            // lies in range.
                            val sumValue = sliderModel.dynamicModel.sumValue.toLong().coerceIn(minInputValue, maxInputValue)
                            sliderModel.copy(
                                dynamicModel = sliderModel.dynamicModel.copy(
                                    sumValueFormatted = NumberFormats.formatNullableWithSuffix(
                                        sliderModel.staticModel.currencySymbol,
                                        sumValue.toDouble()
                                    ),
                                    sumValue = BigDecimal.valueOf(sumValue),
                                    sumValidationError = null
                                )
                            )
                        }
                    }
                }
        updateState(
            stateData.copy(
                filters = content.copy(sumSlider = sumSliderModel)
            )
        )
        updateProductState()
    }

    /**
     * Picks the product to show for the entered sum, or builds an error that tells the user which
     * way to move the sum. Returns early without filter content.
     */
    fun updateProductState() {
        val content = getFiltersContent() ?: return
        val enteredSum = content.sumSlider.dynamicModel.sumValue
        val currencySymbol = content.sumSlider.staticModel.currencySymbol
        val state = stateData
        // Sorting by minSum makes the product with the lowest minSum win when several match.
        val sortedProducts = products.sortedBy { it.minSum }
        // A product qualifies when at least one rate has no maxAmount or a maxAmount not below the
        // sum, and the sum lies between minSum and maxSum inclusive, with no upper bound when
        // maxSum is null.
        val productRate = sortedProducts
            .firstOrNull { product ->
                product.rates.filter {
                    it.maxAmount?.let { amount -> enteredSum <= amount } ?: true
                }.minByOrNull { amount -> toComparable(amount.maxAmount) } != null
                        &&
                        if (product.maxSum != null) {
                            enteredSum >= product.minSum && enteredSum <= requireNotNull(product.maxSum)
                        } else {
                            enteredSum >= product.minSum
                        }
            }
        // nextAvailableProduct is the product with the lowest minSum above the sum, and
        // maxAllowedSumForPreviousProduct is the largest maxSum the sum already exceeds. Example:
        // A covers 10000 to 100000 and B starts at 200000; a sum of 150000 matches neither, and
        // the message asks to raise the sum to 200000.
        val nextAvailableProduct = sortedProducts
            .filter { product -> product.minSum > enteredSum }
            .minByOrNull { it.minSum }
        val maxAllowedSumForPreviousProduct = sortedProducts
            .filter { product ->
                product.maxSum?.let { enteredSum > it } ?: false
            }
            .maxByOrNull { toComparable(it.maxSum) }
            ?.maxSum
        // The product section becomes Content for a matched product; otherwise it becomes an Error
        // whose body prefers the raise-sum hint, then the reduce-sum hint, then the generic text.
        updateState(
            state.copy(
                product = productRate
                    ?.let { product ->
                        val rate = requireNotNull(
                            product.rates.filter {
                                // Same rate filter as in the match above, so a matched product
                                // always yields a rate here; the rate ranked lowest by
                                // toComparable of its maxAmount is used.
                                it.maxAmount?.let { amount -> enteredSum <= amount } ?: true
                            }.minByOrNull { amount -> toComparable(amount.maxAmount) }
                        )
                        ProductState.Content(
                            title = product.title,
                            productDescription = product.subtitle,
                            backgroundColor = product.accumulateBackgroundColor,
                            accumulateInfo = run {
                                val rateValue = rate.rate
                                val multiplier = rate.multiplier
                                // The {amount} placeholder gets the sum times the rate multiplier,
                                // rounded half-up to whole units: 100000 with multiplier 1.085
                                // gives 108500.
                                val title = product.accumulateTitle?.replace(
                                    "{amount}",
                                    NumberFormats.formatNullableWithSuffix(
                                        currencySymbol,
                                        (enteredSum * multiplier.toBigDecimal()).setScale(0, RoundingMode.HALF_UP).toDouble()
                                    )
                                )
                                // The {rate} placeholder gets the formatted percent, or empty text
                                // when the rate has no value.
                                val subtitle = product.accumulateSubtitle?.replace(
                                    "{rate}",
                                    rateValue?.let { NumberFormats.formatPercent(3, it.toDouble(), null) }.orEmpty()
                                )
                                // The accumulation block appears only when both the title and
                                // subtitle templates exist.
                                if (title != null && subtitle != null) {
                                    ProductState.Content.AccumulateInfoModel(
                                        title = title,
                                        subtitle = subtitle
                                    )
                                } else {
                                    null
                                }
                            },
                            benefitWidgets = StableList(product.benefits),
                            acceptOfferButton = ProductState.Content.AcceptOfferButtonModel(
                                title = product.acceptOfferButton.title,
                                deeplink = product.acceptOfferButton.url
                            )
                        )
                    }
                    ?: ProductState.Error(
                        icon = EMPTY_ICON_NAME,
                        title = mapper.resourceManager.getString(FinPickerStringIds.finpicker_no_product_found_title),
                        body = nextAvailableProduct?.let { product ->
                            mapper.resourceManager.getFormattedString(FinPickerStringIds.finpicker_no_product_found_text_increase_sum, NumberFormats.formatNullableWithSuffix(currencySymbol, product.minSum.toDouble()))
                        } ?: maxAllowedSumForPreviousProduct?.let { maxAmount ->
                            mapper.resourceManager.getFormattedString(FinPickerStringIds.finpicker_no_product_found_text_reduce_sum, NumberFormats.formatNullableWithSuffix(currencySymbol, maxAmount.toDouble()))
                        } ?: mapper.resourceManager.getString(FinPickerStringIds.finpicker_no_product_found_text)
                    )
            )
        )
    }

    /**
     * Collects analytics fields from the current state. Returns null while no product content or
     * no filter content is shown, and every analytics call is then skipped.
     */
    fun buildAnalyticsParams(): AnalyticsParamsModel? {
        val productState = (stateData.product as? ProductState.Content) ?: return null

        val filters = getFiltersContent() ?: return null
        return AnalyticsParamsModel(
            entryPoint = entryPoint,
            defaultFiltersSelected = filtersUntouched,
            productName = productState.title,
            amount = filters.sumSlider.dynamicModel.sumValue.toLong(),
            term = filters.termButton.selectedTerm,
            options = filters.options.associate { it.value to it.isSelected }
        )
    }

    /**
     * Only the Content filters state is edited here; skeleton or any other state yields null, and
     * most methods then return early.
     */
    fun getFiltersContent(): FinPickerState.FiltersState.Content?
    {
        return (stateData.filters as? FinPickerState.FiltersState.Content)
    }

    /**
     * Handles term choices from the interactor: null emissions, and emissions that come before
     * filter content exists, are ignored. Otherwise the button title and month count are replaced
     * and the products reloaded.
     */
    private fun updateCurrentTerm(model: TermItemEntity?) {
        if (model == null) {
            return
        }

        val content = getFiltersContent() ?: return
        updateState(
            stateData.copy(
                filters = content.copy(
                    termButton = content.termButton.copy(title = model.title, selectedTerm = model.monthsCount)
                )
            )
        )
        reloadProducts()
    }

    /**
     * Rebuilds the request from the current chips and term and reloads products with a skeleton
     * only in the product area; does nothing without filter content.
     */
    fun reloadProducts() {
        val content = getFiltersContent() ?: return

        val options = content.options.map { it.value to it.isSelected }

        loadProducts(showSkeleton = true, request = ProductsRequestEntity(buildRequestJson(termId = content.termButton.selectedTerm, chips = options)))
    }

    private companion object {

        /**
         * Icon used by every product error state.
         */
        private val EMPTY_ICON_NAME = ViennaIconName("PeopleSocialLoyalty.heart-broken")

        /**
         * Request body: each chip value maps to its selection flag and "term" maps to the month
         * count; since term is put last, it overwrites a chip whose value is "term".
         */
        private fun buildRequestJson(termId: Int, chips: List<Pair<String, Boolean>>) =
            JsonObject(
                content = buildMap {
                    chips.forEach { (id, isSelected) ->
                        put(id, JsonPrimitive(isSelected))
                    }
                    put("term", JsonPrimitive(termId))
                }
            )
    }
}
