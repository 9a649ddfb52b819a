/*
 * Shows a card's miles screen. It first fills the amount and button text from the card passed in
 * the arguments, then redraws whenever the view model emits a loading, miles or error state.
 * renderState sends each state to a binding extension that shows or hides the content, error and
 * chart groups and cross-fades the chart between its skeleton and its list. While a finger is on
 * the chart, the header is kept from intercepting the gesture. When the PIN preference is on, the
 * chart is hidden shortly after it is filled and the sensitive preference data is cleared.
 */
package ru.telvoro.melrinex.presentation.ui.fragment

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.cashback.state.BaseViewState
import app.cashback.state.ErrorViewState
import app.cashback.state.LoadingViewState
import app.cashback.state.MilesEntityState
import app.overlay.Popover
import app.ui.helpers4.crossFadeAnimator
import by.kirich1409.viewbindingdelegate.viewBinding
import cashback.events.CardAction
import cashback.events.LoadCardMilesEntity
import cashback.events.OnCardDetailsClick
import cashback.events.OnMilesButtonClick
import cashback.events.OnMilesInfoClick
import cashback.events.OnNavigateToUrl
import cashback.events.OnPeriodItemClick
import chart.bar.ChartBarItem
import melrinex.cashback.CardDiscountsViewModel
import melrinex.ui.CashbackMonthsIds
import melrinex.ui.MelriNexComponentHolder
import melrinex.ui.LayoutIds
import melrinex.ui.MilesStringIds
import melrinex.ui.StringIds
import app.resources8.ViennaIconIds
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.melrinex.databinding.MelrinexMilesFmtBinding
import ru.telvoro.uiext.fadeIn
import ru.telvoro.uiext.formatAmount
import ru.telvoro.uiext.formatDecimal
import ru.telvoro.uiext.formatLong
import ru.telvoro.uiext.getThemeDrawable
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.makeInvisible
import ru.telvoro.uiext.setImmersiveMode
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.show
import ru.telvoro.uiext.stripZeroDecimals
import java.math.BigDecimal

class MilesFragment :
    CoreMvvmFragment<BaseViewState, CardAction, CardDiscountsViewModel>(LayoutIds.melrinex_miles_fmt) {

    lateinit var tracker: Popover

    /**
     * Built on first access from this fragment's own ViewModelProvider, so it shares the
     * fragment's lifetime. NONE adds no locking, so it must only be read from one thread.
     */
    override val viewModel: CardDiscountsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this).get(CardDiscountsViewModel::class.java)
    }

    private val preferences = MelriNexComponentHolder.get().corePreferences()

    private val binding by viewBinding(MelrinexMilesFmtBinding::bind)

    /**
     * Any state other than these three is ignored, and the views keep whatever they showed before.
     */
    override fun renderState(state: BaseViewState) {
        when (state) {
            is LoadingViewState -> binding.onLoadingState()
            is MilesEntityState -> binding.onMilesState(state)
            is ErrorViewState -> binding.onErrorState()
        }
    }

    /**
     * Needs the Card serialized under its class name in the arguments. If that value is missing or
     * has another type, the cast throws on first access.
     */
    private val card by lazy {
        requireArguments().getSerializable(Card::class.java.name) as Card
    }

    /**
     * A null amount shows a dash and uses the plural for 0. Otherwise the amount is truncated for
     * both checks: 12.5 becomes 12, which picks the spend-miles button text and plural 12. A value
     * of 0 or 0.5 becomes 0 and picks the personal-account text.
     */
    private fun updateMilesInfo(amount: BigDecimal?) {
        val milesText = if (amount != null && amount.toInt() > 0) {
            getString(StringIds.melrinex_spent_miles_button_text)
        } else {
            getString(StringIds.melrinex_to_personal_account_button_text)
        }
        val descriptionText = if (amount != null) {
            val milesAmount = resources.getQuantityString(MilesStringIds.melrinex_miles_genetive, amount.toInt())
            resources.getString(StringIds.melrinex_miles_can_be_spent_description_text, milesAmount)
        } else {
            val milesAmount = resources.getQuantityString(MilesStringIds.melrinex_miles_genetive, 0)
            resources.getString(StringIds.melrinex_miles_can_be_spent_description_text, milesAmount)
        }
        binding.apply {
            milesAmountText.text = amount?.formatAmount()?.stripZeroDecimals() ?: "\u2013"
            milesButton.title = milesText
            milesDescription.text = descriptionText
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sends the event on every view creation. The card's stored amount is then shown as a
        // first value until a miles state replaces it.
        viewModel.handleEvent(OnCardDetailsClick.INSTANCE)
        updateMilesInfo(card.milesAmount)
        with(binding) {
            root.setImmersiveMode()
            header.setToolbarBackClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            refreshButton.setOnClickHandler {
                viewModel.handleEvent(LoadCardMilesEntity)
            }
            milesButton.setOnClickHandler {
                viewModel.handleEvent(OnMilesButtonClick)
            }
            val milesAmount = card.milesAmount
            // With no known amount the right header icon is removed. onMilesState may set it again
            // later.
            if (milesAmount == null) {
                header.setButtonRightIcon(null)
            }
            // Touches go to the chart's list if it has one, otherwise to the chart itself
            val chartTouchView = milesChartBar.children.firstOrNull { it is RecyclerView } ?: milesChartBar
            // Returning false leaves the event to the view's own handling. The header may
            // intercept again only once the gesture ends or is cancelled.
            chartTouchView.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> header.requestDisallowInterceptTouchEvent(true)
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> header.requestDisallowInterceptTouchEvent(false)
                }
                false
            }
        }
    }

    private fun MelrinexMilesFmtBinding.onLoadingState() {
        zeroMilesContent.hide()
        contentErrorGroup.hide()
        milesButtonContainer.hide()
        milesChartBarTitle.makeInvisible()
        allMilesEarnedTip.hide()
        with(milesChartBar) {
            // Clears the selection and ends any running fade before the new one starts, so only
            // one animator drives the chart at a time.
            selectedIndex = -1
            animatorSet?.end()
            animatorSet = crossFadeAnimator(skeletonView, recyclerView)
            animatorSet?.start()
        }
    }

    private fun MelrinexMilesFmtBinding.onErrorState() {
        contentErrorGroup.fadeIn()
        milesButtonContainer.show()
        with(milesChartBar) {
            animatorSet?.end()
            // Passes the same argument order as onMilesState, the reverse of onLoadingState.
            animatorSet = crossFadeAnimator(recyclerView, skeletonView)
            animatorSet?.start()
        }
    }

    private fun MelrinexMilesFmtBinding.onMilesState(state: MilesEntityState) {
        val entity = state.entity
        // Spent once the year's amount reaches the yearly cap, for example 5000 of 5000. This
        // removes the info button and shows the all-earned tip.
        val isMilesSpent = entity.amountOfYear >= entity.maxMilesPerYear

        // Replaces the amount that was taken from the card arguments in onViewCreated.
        updateMilesInfo(BigDecimal(entity.milesAmount))

        if (isMilesSpent) {
            header.setButtonRightIcon(null)
        } else {
            header.setButtonRightIcon(requireContext().getThemeDrawable(ViennaIconIds.vienna_icon_info_ring))
            header.setToolbarRightButtonClickListener {
                viewModel.handleEvent(OnMilesInfoClick(state.entity))
            }
        }
        // Without a primary URL, the container keeps its previous visibility and the button keeps
        // the click handler set in onViewCreated.
        val primaryUrl = entity.primaryButton?.url
        primaryUrl?.let {
            milesButtonContainer.show()
            milesButton.setOnClickHandler {
                viewModel.handleEvent(OnNavigateToUrl(primaryUrl))
            }
        }

        with(entity.period) {
            with(milesChartBar) {
                animatorSet?.end()
                animatorSet = crossFadeAnimator(recyclerView, skeletonView)
                animatorSet?.start()
            }
            if (isNotEmpty()) {
                allMilesEarnedTip.visibility = if (isMilesSpent) View.VISIBLE else View.GONE
                milesChartBarTitle.show()
                milesChartBar.setChartBarItems(map {
                    // The bar height truncates the amount to an Int, while the label uses the
                    // formatted full value.
                    val barValue = it.cashbackAmount.toInt()
                    val monthNum = it.monthNum
                    val year = it.year.toString()
                    // monthNum is a zero-based index into the short-month array, so it must be
                    // below the array's size or this throws.
                    val shortMonth = resources
                        .getStringArray(CashbackMonthsIds.melrinex_cashback_months_short)[monthNum]
                    // January also shows the two last digits of the year
                    val month = if (monthNum == 0) "$shortMonth'${year.takeLast(2)}" else shortMonth
                    val amount = it.cashbackAmount.formatLong()
                    val color = it.status.colorRes
                    ChartBarItem(month, barValue, amount, color)
                })
                // The index looks up the period entry that produced the bar, so the bars must stay
                // in the order of the period list.
                milesChartBar.setOnItemClickListener { _, index ->
                    viewModel.handleEvent(OnPeriodItemClick(get(index), isMilesSpent))
                }
                // The hide runs 300 ms after the items are set, while clearSensitiveData runs at
                // once. If the view is already gone when this line runs, nothing is hidden.
                if (preferences.isPinEnabled) {
                    view?.postDelayed({
                        milesChartBarTitle.hide()
                        milesChartBar.hide()
                        allMilesEarnedTip.hide()
                    }, 300)
                    preferences.clearSensitiveData()
                }
            }
        }

        // Shown only for an empty period. A later non-empty state does not hide it here; only
        // onLoadingState does.
        if (entity.period.isEmpty()) {
            zeroMilesContent.fadeIn()
        }

        // The percentage is formatted with at most one fraction digit.
        cashbackPercentText.text = getString(
            StringIds.melrinex_miles_info_description,
            entity.cashbackPercent.formatDecimal(maxFractionDigits = 1)
        )
    }

    companion object
}
