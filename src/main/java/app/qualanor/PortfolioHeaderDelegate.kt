/*
 * Binds a portfolio balance header in a composite list adapter from a ProductModel: a formatted
 * amount, a title, an optional info hint, a profit delta or empty message, and an optional top-up
 * button. onViewCreated attaches click listeners once per holder; they forward to the constructor
 * callbacks and read the bound item only when clicked. Both bind paths run renderHeader, which
 * compares the incoming investor type with the stored item before overwriting it, because that
 * comparison decides whether animations run. buildDeltaState turns the model into an EmptyState or
 * ValueState, and renderHeader chooses which delta view to show from that result.
 */
package app.qualanor

import ru.telvoro.compositeadapter.DelegateAdapter2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.broker.model.EmptyState
import app.broker.model.ValueState
import app.qualanor.views.HeaderPairBinding
import qualevex.QualaNorString
import app.di.cylafen.CommonUtils2
import app.formatting.ProfitabilityFormatter
import app.holder.FormatConfig
import app.holder.PriceFormatter
import app.resources8.ViennaColorIds
import app.ui.helpers3.AppHelpers
import balance.ui.BalanceContent
import balance.ui.Profitability
import ru.telvoro.qualanor.data.network.dto.ProfitabilityPeriod
import ru.telvoro.qualanor.presentation.model.AggregatedProductModel.ProductModel
import ru.telvoro.businessmodel.broker.InvestorType
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.compositeadapter.getItem
import ru.telvoro.uiext.getColorOf
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.setShownState
import ru.telvoro.uiext.show

class PortfolioHeaderDelegate(
    private val profitabilityFormatter: ProfitabilityFormatter,
    private val priceFormatter: PriceFormatter,
    internal val onChangeCurrencyClick: () -> Unit,
    private val onProfitabilityPeriodClick: (ProfitabilityPeriod) -> Unit,
    internal val onInfoClick: (ProfitabilityPeriod) -> Unit,
    internal val onPrimaryButtonClick: () -> Unit
) : DelegateAdapter2<ProductModel, HeaderPairBinding>() {

    private val currencySymbolLazy: Lazy<String> = lazy { "0" }

    override val inflater: (LayoutInflater, ViewGroup, Boolean) -> HeaderPairBinding =
        HeaderPairBinding::inflate

    /**
     * Only ProductModel items are handled by this delegate, so each such item uses this header
     * layout.
     */
    public override fun isForViewType(item: ItemType): Boolean {
        return item is ProductModel
    }

    /**
     * Items count as the same row only when their investor type matches, so a change of any other
     * field is treated as an update of that row rather than a new row.
     */
    public override fun checkItemsSame(oldItem: ProductModel, newItem: ProductModel): Boolean {
        return oldItem.investorType == newItem.investorType
    }

    /**
     * The new model itself is the payload; the payload path ignores it and re-renders from the
     * item, like a full bind.
     */
    override fun createChangePayload(oldItem: ProductModel, newItem: ProductModel): Any? {
        return newItem
    }

    override fun bindItem(holder: BindingViewHolder<HeaderPairBinding>, item: ProductModel) {
        holder.renderHeader(item)
    }

    override fun bindItemWithPayloads(holder: BindingViewHolder<HeaderPairBinding>, item: ProductModel, payloads: List<Any>) {
        holder.renderHeader(item)
    }

    /**
     * The hint listener reads the holder's current item when clicked, so it uses the period of the
     * latest bind and does nothing if no item is bound yet.
     */
    override fun onViewCreated(holder: BindingViewHolder<HeaderPairBinding>) {
        val header = holder.binding.previousHeader
        header.setOnAmountClickListener { onChangeCurrencyClick() }
        header.setOnHintClickListener { holder.getItem<ProductModel>()?.let { onInfoClick(it.profitabilityPeriod) } }
        header.setOnRefillButtonClick { onPrimaryButtonClick() }
        header.setOnPeriodClickListener { onProfitabilityPeriodClick(it) }

        header.setTickerBackgroundColor(header.getColorOf(ViennaColorIds.vienna_background_alt_primary))
        header.setNeedAnimateButton(false)
    }

    fun BindingViewHolder<HeaderPairBinding>.renderHeader(entity: ProductModel) {
        val investorType = entity.investorType
        // This must run before the item is reassigned below, since it compares against the
        // previously bound model; a first bind, with no item, counts as changed.
        val isInvestorTypeChanged = investorType != getItem<ProductModel>()?.investorType
        binding.previousHeader.apply {
            // When the investor type changes the ticker jumps at once (0 ms) and the performance
            // animation is off; otherwise digits roll over 750 ms.
            setTickerViewAnimationDuration(
                if (isInvestorTypeChanged) {
                    0L
                } else {
                    TICKER_ANIMATION_DURATION
                }
            )
            setPerformanceAnimationEnabled(isInvestorTypeChanged.not())

            // Storing the entity here is what the click listeners and the next render's comparison
            // read.
            this@renderHeader.item = entity

            val amount = priceFormatter.format(
                entity.plannedAssetsValue,
                FormatConfig(entity.currency.symbol),
            )
            val title = entity.title
            val infoHintEnabled = entity.infoHintEnabled
            // The symbol is used only when it is longer than one character and currency switching
            // is enabled; otherwise it becomes an empty string.
            val currencySymbol = (
                if (currencySymbolLazy.value.length > 1 && entity.currencySwitchEnabled) {
                    currencySymbolLazy.value
                } else {
                    null
                }
                ).orEmpty()

            val content = BalanceContent(
                amount = amount,
                title = title,
                infoHintEnabled = infoHintEnabled,
                currencySymbol = currencySymbol,
                balance = buildDeltaState(entity),
            )
            // The label depends on the investor type, and takeIf turns it into null when
            // showTopUpButton is false, which hides the button below.
            val buttonText = when (entity.investorType) {
                InvestorType.Investor, InvestorType.IIA -> context.getString(QualaNorString.qualanor_panel_refill)
                InvestorType.CylaFen -> context.getString(QualaNorString.qualanor_panel_new_fund)
            }.takeIf {
                entity.showTopUpButton
            }

            with(headerBinding) {
                portfolioBalancePerformanceSkeleton.hide()
                portfolioBalanceAmountSkeleton.hide()
                portfolioBalanceNotAvailableView.hide()
                portfolioBalanceHeaderInfoTextViewSkeleton.hide()
                portfolioBalanceAmountTextView.show()
                portfolioBalanceHeaderInfoTextView.text = content.title
                portfolioBalanceHeaderInfoTextView.show()
                portfolioBalanceHeaderHintImgView.visibility =
                    if (content.infoHintEnabled) View.VISIBLE else View.GONE

                // The ticker can animate only through characters in these lists: digits plus the
                // currency symbol.
                portfolioBalanceAmountTextView.setCharacterLists("0123456789", content.currencySymbol)
                // Highlighting is applied only to a symbol longer than one character; otherwise an
                // empty list is passed.
                portfolioBalanceAmountTextView.setHighlightedCharacterLists(
                    content.currencySymbol.takeIf { it.length > 1 }.orEmpty()
                )
                portfolioBalanceAmountTextView.setText(content.amount)

                when (val balance = content.balance) {
                    is EmptyState -> {
                        // An empty message, as produced when profitability is missing, hides the
                        // text view instead of showing blank text.
                        portfolioBalanceEmptyDeltaAccountTextView.setShownState(balance.message.isNotBlank())
                        portfolioBalanceEmptyDeltaAccountTextView.text = balance.message
                        portfolioBalancePerformanceDeltaPeriodView.hide()
                    }
                    is ValueState -> {
                        portfolioBalanceEmptyDeltaAccountTextView.hide()
                        portfolioBalancePerformanceDeltaPeriodView.show()
                        portfolioBalancePerformanceDeltaPeriodView.bind(balance.value)
                    }
                }

                // Slide the top-up button in, or keep it shifted out when there is no button text.
                if (buttonText != null) {
                    portfolioBalanceButtonTextView.text = buttonText
                    // The slide-in takes 400 ms when animateButton is set, and 0 ms otherwise.
                    val duration = 400L.takeIf { animateButton } ?: 0L
                    portfolioBalanceButtonContainer.animate()
                        .translationX(0f)
                        .setInterpolator(buttonInterpolator)
                        .setDuration(duration)
                        .start()
                } else {
                    val hiddenTranslation = buttonHiddenTranslation
                    // The container is moved out only for a positive offset; with zero or a
                    // negative offset it keeps its current position.
                    if (!(hiddenTranslation <= 0f)) {
                        portfolioBalanceButtonContainer.animate()
                            .translationX(hiddenTranslation)
                            .setInterpolator(buttonInterpolator)
                            .setDuration(0L)
                            .start()
                    }
                }
            }
            buildDeltaState(entity)
        }
    }

    /**
     * A zero planned value, for example 0.00, yields the localized empty-balance message;
     * otherwise profitability data yields a ValueState, and missing data yields an EmptyState
     * whose blank message hides the delta text.
     */
    private fun BindingViewHolder<HeaderPairBinding>.buildDeltaState(entity: ProductModel): CommonUtils2 {
        return if (AppHelpers.isZero(entity.plannedAssetsValue)) {
            EmptyState(
                message = context.getString(
                    QualaNorString.qualanor_profitability_balance_empty
                )
            )
        } else {
            val profitability = entity.profitability
                ?.let { profitabilityUiModel ->
                    Profitability(
                        delta = profitabilityFormatter.formatChange(
                            profitabilityUiModel.valueDeltaAmount,
                            profitabilityUiModel.valueDeltaPercent,
                            entity.currency.symbol,
                        ),
                        period = context.periodLabel(entity),
                        infoHintVisible = entity.profitabilitySwitchEnabled,
                    )
                }
            if (profitability != null) {
                ValueState(profitability)
            } else {
                EmptyState(message = "")
            }
        }
    }

    companion object {
        /**
         * Ticker roll duration in milliseconds, used only when the investor type is unchanged
         * between binds.
         */
        private const val TICKER_ANIMATION_DURATION = 750L
    }
}
