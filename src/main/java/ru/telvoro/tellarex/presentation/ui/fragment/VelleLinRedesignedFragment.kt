/*
 * Shows one loan proposition with its calculator and connects the screen to a presenter through
 * event streams. onCreate reads the proposition and its entry point from the arguments and puts
 * them on propositionSubject. onViewCreated sets up the toolbar, app bar and scroll listeners and
 * the click handlers, and each handler pushes Unit onto a private subject that the presenter reads
 * through the stream getters. The presenter is attached only between onStartVisible and
 * onStopVisible. It updates the screen through bindProposition for static content, renderState for
 * calculation progress and results, and resetInsuranceSwitch. Lifecycle changes reach it through
 * pauseSubject and resumeSubject.
 */
package ru.telvoro.tellarex.presentation.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.e_2
import app.calculator.AnyValue
import app.calculator.CalcData
import app.calculator.CalculationResult
import app.calculator.EmptyPlaceholder
import app.calculator.NoneValue
import app.calculator.Placeholder
import app.component.IdRes
import app.component.LayoutRes
import app.component.MenuRes
import app.component.TellaRexHolder
import app.component.StringRes2
import app.currency.AppBarDispatchListener
import app.currency.Currency2
import app.currency.ToolbarOffsetListener
import app.sylefen.bindings.LayoutSizeListener
import app.resource.ids.DrawableIds
import bindingcallback.EmptyBindingCallback
import bundleutil.getParcelableCompat
import compose2.loadImageWithPlaceholder
import app.forms.errors.DispatchingCallback
import kotlin.math.ceil
import util.LazyFactory
import propositionbinding.TellarexLoanRedesignedFmtBinding
import app.resources8.ViennaColorIds
import screenlistener.LoanPropositionDetailsScreenListener
import scrolling.ScrollChangeHandler
import streamadapters.toEventStream
import streams.EventStream
import eldadex.tabs.AppBarStateListener
import subjects.EventSubject
import subjects.StateSubject
import systembars.applySystemBarColorsWithNav
import ru.telvoro.businessmodel.loanapplication.tellaRex.VelleLinDetailsEntity
import ru.telvoro.core.view.CoreFragment
import ru.telvoro.tellarex.TeldeDexActions
import ru.telvoro.tellarex.presentation.model.LoanEntryPointModel
import ru.telvoro.tellarex.presentation.model.VelleLinModel
import ru.telvoro.tellarex.presentation.navigation.Router
import ru.telvoro.tellarex.presentation.navigation.RouterHandler
import ru.telvoro.tellarex.presentation.view.VelleLinDetailsNewCalcView
import ru.telvoro.uiext.disable
import ru.telvoro.uiext.formatDouble
import ru.telvoro.uiext.formatDoubleCurrency
import ru.telvoro.uiext.formatDoubleWithSuffix
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.makeInvisible
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.setShownState
import ru.telvoro.uiext.show
import ru.telvoro.alrazo.widget.GarroVoSwitch
import ru.telvoro.alrazo.widget.ViennaTextView
import ru.telvoro.alrazo.widget.cell.ViennaSquircleCell
import ru.telvoro.alrazo.widget.cell.ViennaSquircleIconDetailCell

@Suppress("LargeClass", "TooManyFunctions")
internal class VelleLinRedesignedFragment : CoreFragment(
	LayoutRes.tellarex_loan_redesigned_fmt
), VelleLinDetailsNewCalcView {

	override val isSwipeBackEnabled: Boolean = true

	/**
	 * The view binding is reached through every with(viewBinding) block, so those blocks,
	 * including paramsChangeStream, assume the fragment's view exists.
	 */
	private val viewBinding: TellarexLoanRedesignedFmtBinding by e_2.K(
		this,
		TellarexLoanRedesignedFmtBinding::bind,
		EmptyBindingCallback
	)
	private val errorRetrySubject = EventSubject.create<Unit>()
	private val retrySubject = EventSubject.create<Unit>()
	/**
	 * Each lazy field below looks up TellaRexHolder's component on first access, not when the
	 * fragment is constructed.
	 */
	private val router: Router by LazyFactory.create {
		TellaRexHolder.INSTANCE.tellaRexComponent2.router()
	}
	private val teldeDexActions: TeldeDexActions by LazyFactory.create {
		TellaRexHolder.INSTANCE.tellaRexComponent2.teldeDexActions()
	}
	/**
	 * Receives its one value from onCreate, pairing the parcelled proposition with the entry point
	 * string taken from the arguments.
	 */
	private val propositionSubject = StateSubject.create<Pair<VelleLinDetailsEntity, LoanEntryPointModel>>()
	private val amountChangeSubject = EventSubject.create<Unit>()
	private val applyClickSubject = EventSubject.create<Unit>()
	private val insuranceToggleSubject = EventSubject.create<Unit>()
	private val contractLinkSubject = EventSubject.create<Unit>()
	private val closeMenuSubject = EventSubject.create<Unit>()
	private val resumeSubject = EventSubject.create<Unit>()
	private val pauseSubject = EventSubject.create<Unit>()
	/**
	 * Holds the component's presenter under the listener type; it is attached in onStartVisible
	 * and detached in onStopVisible.
	 */
	private val analytics: LoanPropositionDetailsScreenListener by LazyFactory.create {
		TellaRexHolder.INSTANCE.tellaRexComponent2.presenter()
	}

	override fun onCreate(savedInstanceState: Bundle?) {

		super.onCreate(savedInstanceState)

		setHasOptionsMenu(true)

		// With no arguments the method returns early and propositionSubject receives nothing, so
		// the presenter never gets a proposition.
		val bundle = arguments ?: return

		// Throws if the argument is missing or is not a VelleLinDetailsEntity.
		val proposition = requireNotNull(
			bundle.getParcelableCompat("proposition", Parcelable::class.java)
		) as VelleLinDetailsEntity
		// A missing entryPoint string throws here, after the proposition cast has already
		// succeeded.
		val entryPoint = requireNotNull(bundle.getString("entryPoint"))

		propositionSubject.onNext(
			proposition to LoanEntryPointModel(entryPoint, true)
		)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		with(viewBinding) {

			// The host activity must be a RouterHandler and, further down, an AppCompatActivity;
			// otherwise these casts throw ClassCastException.
			router.attachHandler(activity as RouterHandler)

			acceptContainerConstraintLayout.viewTreeObserver.addOnGlobalLayoutListener(
				LayoutSizeListener(acceptContainerConstraintLayout, this@VelleLinRedesignedFragment)
			)

			appbarLayout.applyInsetToViewsPaddingTop(toolbar, toolbarSpace)

			appbarLayout.addOnOffsetChangedListener(
				ToolbarOffsetListener(
					toolbar,
					toolbarTitle,
					true,
					arrayOf<View>(toolbarContentScrim),
					ViennaColorIds.vienna_text_and_icons_constant_white,
					ViennaColorIds.vienna_text_and_icons_constant_white
				)
			)
			// Three offset listeners are registered on the same app bar, and each receives every
			// offset change.
			appbarLayout.addOnOffsetChangedListener(AppBarStateListener(this@VelleLinRedesignedFragment))

			appbarLayout.addOnOffsetChangedListener(
				AppBarDispatchListener(
					appbarLayout.context,
					DispatchingCallback(this@VelleLinRedesignedFragment)
				)
			)

			val appCompatActivity = activity as AppCompatActivity
			appCompatActivity.setSupportActionBar(toolbar)
			appCompatActivity.supportActionBar?.r(true)

			scrollView.setOnScrollChangeListener(ScrollChangeHandler(this@VelleLinRedesignedFragment))

			monthlyPaymentAmountTextView.setCurrency(Currency2.RUBLE)
			// Starts with empty monthly payment and rate texts, so nothing is shown until
			// renderState reports a calculation.
			monthlyPaymentAmountTextView.setText(null)
			interestRateTextView.text = null

			applyButton.setOnClickListener { applyClickSubject.onNext(Unit) }
			// The decline button publishes on retrySubject, so the presenter sees declines through
			// retryStream.
			declineButton.setOnClickListener { retrySubject.onNext(Unit) }

			overallLoanCostCell.setOnClickHandler {
				contractLinkSubject.onNext(Unit)
			}

			requireActivity().applySystemBarColorsWithNav(
				ViennaColorIds.vienna_technical_transparent,
				ViennaColorIds.vienna_background_alt_primary
			)
		}

	}

	/**
	 * Turns insurance off on the view only; whether this also fires the checked listener depends
	 * on GarroVoSwitch.
	 */
	override fun resetInsuranceSwitch() {

		with(viewBinding) {

			insuranceSwitch.setChecked(false)
		}
	}

	override fun bindProposition(model: VelleLinModel) {

		with(viewBinding) {

			productNameTextView.text = model.productName

			propositionImageView.loadImageWithPlaceholder(
				model.imageUrl,
				DrawableIds.ui_loan_placeholder
			)

			// An empty string is treated the same as null, so both fall through to hiding the
			// view.
			val shortDescription = model.shortDescriptionInitial?.takeIf { it.isNotEmpty() }
			if (shortDescription != null) {
				shortDescriptionTextView.movementMethod = LinkMovementMethod.getInstance()
				shortDescriptionTextView.text = Html.fromHtml(shortDescription.trim(), Html.FROM_HTML_MODE_COMPACT)
			} else {
				shortDescriptionTextView.hide()
			}

			dateRangeTextView.text = model.dateRange

			val header = model.header?.takeIf { it.isNotEmpty() }
			if (header != null) {
				headerTextView.movementMethod = LinkMovementMethod.getInstance()
				headerTextView.text = Html.fromHtml(header, Html.FROM_HTML_MODE_COMPACT)
				headerTextView.show()
			} else {
				headerTextView.hide()
			}

			// legalInfo is non-null here; an empty value parses to empty text and the view is
			// hidden.
			legalLineTextView.text = Html.fromHtml(model.legalInfo, Html.FROM_HTML_MODE_COMPACT)
			legalLineTextView.movementMethod = LinkMovementMethod.getInstance()
			legalLineTextView.setShownState(model.legalInfo.isNotEmpty())

			applyButton.setShownState(model.acceptVisible)
			applyButton.setTitle(model.acceptText)

			declineButton.setShownState(model.declineAvailable)

			val optionPackSwitcherModel = model.optionPackSwitcherModel

			if (optionPackSwitcherModel == null) {

				insuranceSwitch.hide()
				insuranceDetails.hide()

			} else {

				insuranceSwitch.show()
				insuranceDetails.show()

				insuranceSwitch.setTitle(optionPackSwitcherModel.optionPacksModel.name)
				insuranceSwitch.setSubtitle(optionPackSwitcherModel.optionPacksModel.subtitle)
				// The checked state is set before the listener is attached, so on the first bind
				// the initial value does not reach insuranceToggleSubject through this listener.
				insuranceSwitch.setChecked(optionPackSwitcherModel.isToggled)
				insuranceSwitch.setOnCheckedListener { insuranceToggleSubject.onNext(Unit) }

				insuranceDetails.setTitle(optionPackSwitcherModel.optionPacksModel.advantagesLinkText)
				// Clears the icon listener so that only a click on the whole cell opens the option
				// pack details.
				insuranceDetails.setOnIconClickListener(null)
				insuranceDetails.setOnClickHandler {
					router.openOptionPackDetails(optionPackSwitcherModel.optionPacksModel)
				}
			}

			// Each bind shows both cells again, undoing any hiding done by showInsuranceMsg during
			// an earlier render.
			rateCell.show()
			overallLoanCostCell.show()

			val configLoanView = model.configLoanView
			if (configLoanView != null) {
				// A null configLoanView also hides the accept container, which holds the action
				// buttons.
				setCalculatorVisible(true)
				loanCalcView.setLimits(configLoanView)
			} else {
				setCalculatorVisible(false)
			}

		}

	}

	/**
	 * EmptyPlaceholder is the loading state: the progress bar is shown, the apply button is
	 * disabled and both error views are hidden. A CalculationResult hides the progress bar and
	 * enables apply only if furtherFlowEnabled is true.
	 */
	override fun renderState(state: Placeholder) {
		when (state) {
			is EmptyPlaceholder -> {

				setMonthlyPaymentVisible(
					visible = false
				)

				setLocalErrorVisible(
					visible = false
				)

				setServerErrorVisible(
					visible = false
				)

				with(viewBinding) {

					calculationProgressBar.setShownState(true)

					applyButton
						.disable()
				}

			}

			is CalculationResult -> {

				with(viewBinding) {

					calculationProgressBar.setShownState(false)

					applyButton.setEnabled(
						state.furtherFlowEnabled
					)

					when (val calcDetails = state.calcDetails) {

						is NoneValue -> {
							// NoneValue shows the local error and AnyValue shows the server error.
							// Both then call hideMonthlyPayment, which changes the label and
							// amount from makeInvisible to hide.
							setMonthlyPaymentVisible(visible = false)

							setLocalErrorVisible(visible = true)

							setServerErrorVisible(visible = false)

							hideMonthlyPayment()
						}

						is AnyValue -> {
							setMonthlyPaymentVisible(visible = false)

							setLocalErrorVisible(visible = false)

							setServerErrorVisible(visible = true)

							hideMonthlyPayment()
						}

						is CalcData -> {
							setLocalErrorVisible(visible = false)

							setServerErrorVisible(visible = false)

							// The order matters here. All payment views are shown first, then the
							// monthly payment and interest rate views are hidden again, so only
							// the overall-loan-cost label and value stay visible. Putting the show
							// call last would bring the hidden ones back.
							setMonthlyPaymentVisible(visible = true)

							hideMonthlyPayment()

							interestRateLabelTextView.hide()
							interestRateTextView.hide()

							showInsuranceMsg(
									insuranceSwitch,
									overallLoanCostCell,
									rateCell,
									totalAmountTextView,
									monthlyPaymentOverallLoanCost,
									calcDetails
							)

						}
					}
				}
			}
		}
	}

	/**
	 * Fills the rate and overall-cost cells and the payment value from a CalcData. While insurance
	 * is checked, it also shows the total sum through the insurance template.
	 */
	private fun showInsuranceMsg(
		switchView: GarroVoSwitch,
		secondDetailCell: ViennaSquircleIconDetailCell,
		cellView: ViennaSquircleCell,
		extraViewTwo: TextView,
		totalView: ViennaTextView,
		calcDetails: CalcData
	) {

		if (
			switchView.toggle.isChecked
		) {

			extraViewTwo.show()

			// The total sum gets a ruble suffix before it is inserted into the string template.
			val totalSumText = calcDetails.totalSum.formatDoubleWithSuffix("₽")

			extraViewTwo.text =
				resources.getString(StringRes2.tellarex_insurance_subtitle_template_sum, totalSumText)

		} else extraViewTwo.hide()

		with(calcDetails) {

			val potentialRate = rate
			val minOtherRate = minPercentValue
			val maxOtherRate = maxPercentValue

			cellView.setDescription("${potentialRate.formatDouble()}%")

			// Yields null unless both bounds are non-null, because takeIf on a null min returns
			// null and let is skipped.
			secondDetailCell.setDescription(

				minOtherRate
					.takeIf {
						maxOtherRate != null
					}
					?.let {
						resources.getString(StringRes2.tellarex_olc_text, minOtherRate, maxOtherRate)
					}

			)

			// The monthly payment is rounded up before formatting, so 15234.2 is passed in as
			// 15235.0.
			totalView.text = formatDoubleCurrency(3, ceil(monthlyPayment), null)

			// If either bound is missing, both cells are hidden. They stay hidden through later
			// renders until the next bindProposition shows them again.
			if (minOtherRate == null || maxOtherRate == null) {
				cellView.hide()
				secondDetailCell.hide()
			}
		}

	}


	private fun hideMonthlyPayment() {
		with(viewBinding) {

			monthlyPaymentLabelTextView.hide()
			monthlyPaymentAmountTextView.hide()
		}
	}

    //region VISIBILITY
	private fun setMonthlyPaymentVisible(visible: Boolean) {
		with(viewBinding) {

			if (visible) {
				monthlyPaymentLabelTextView.show()
				monthlyPaymentAmountTextView.show()

				interestRateLabelTextView.show()
				interestRateTextView.show()
				monthlyPaymentOverallLoanCostLabel.show()
				monthlyPaymentOverallLoanCost.show()

			} else {
				monthlyPaymentLabelTextView.makeInvisible()
				monthlyPaymentAmountTextView.makeInvisible()

				interestRateLabelTextView.makeInvisible()
				interestRateTextView.makeInvisible()
				monthlyPaymentOverallLoanCostLabel.makeInvisible()
				monthlyPaymentOverallLoanCost.makeInvisible()
			}
		}
	}

	private fun setCalculatorVisible(visible: Boolean) {
		with(viewBinding) {

			calculatorLabelTextView.setShownState(visible)
			loanCalcView.setShownState(visible)
			calcPreliminaryNoticeTextView.setShownState(visible)
			acceptContainerConstraintLayout.setShownState(visible)
		}
	}

	private fun setLocalErrorVisible(visible: Boolean) {
		with(viewBinding) {

			if (visible) {

				localErrorImageView.show()
				localErrorTextView.show()

			} else {

				localErrorImageView.hide()
				localErrorTextView.hide()
			}
		}
	}

	private fun setServerErrorVisible(visible: Boolean) {
		with(viewBinding) {

			if (visible) {

				serverErrorImageView.show()
				serverErrorTextView.show()

			} else {

				serverErrorImageView.hide()
				serverErrorTextView.hide()

			}
		}
	}

	override fun getTitleResId(): Int = 0

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

		// Inflates the close item only when the menu has no visible items, so a menu that already
		// has items gets no second copy.
		if (!menu.hasVisibleItems()) inflater.inflate(MenuRes.paf_menu_close, menu)

	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		// Closing refreshes the forms before publishing on closeMenuSubject. The result from super
		// is returned in every case, the close item included.
		if (item.itemId == IdRes.paf_menu_close) {
			teldeDexActions.refreshForms()
			closeMenuSubject.onNext(Unit)
		}
		return super.onOptionsItemSelected(item)
	}

	//endregion

	//region TORRETEC ACTIONS
	override fun propositionStream(): EventStream<Pair<VelleLinDetailsEntity, LoanEntryPointModel>> {
		// Each getter returns hide() on a private subject; the fragment's own handlers are the
		// only shown code that calls onNext on them.
		return propositionSubject.hide()
	}

	override fun amountChangeStream(): EventStream<Unit> {
		return amountChangeSubject.hide()
	}

	override fun applyClickStream(): EventStream<Unit> {
		return applyClickSubject.hide()
	}

	override fun insuranceToggleStream(): EventStream<Unit> {
		return insuranceToggleSubject.hide()
	}

	/**
	 * Unlike the other getters, this one reads the binding, so it has to be called while the view
	 * exists.
	 */
	override fun paramsChangeStream() = viewBinding.loanCalcView.paramsChangeActionFlow.toEventStream()

	override fun errorRetryStream(): EventStream<Unit> {
		return errorRetrySubject.hide()
	}

	override fun contractLinkStream(): EventStream<Unit> {
		return contractLinkSubject.hide()
	}

	override fun closeMenuStream(): EventStream<Unit> {
		return closeMenuSubject.hide()
	}

	override fun resumeStream(): EventStream<Unit> {
		return resumeSubject.hide()
	}

	override fun pauseStream(): EventStream<Unit> {
		return pauseSubject.hide()
	}

	override fun retryStream(): EventStream<Unit> {
		return retrySubject.hide()
	}

	override fun onAttachInit() {
		// Runs on attach. The lazy router, teldeDexActions and analytics fields read the
		// component only on first access, so they must not be touched before this clear.
		TellaRexHolder.INSTANCE.clearTellaRexComponent()
	}

	override fun onStartVisible() {
		// Attaching here and detaching in onStopVisible means the presenter only holds the view
		// while the screen is visible.
		analytics.attachView(this)
	}

	override fun onStopVisible() {

		analytics.detachView()
	}

	override fun onPause() {
		super.onPause()
		// Each lifecycle event is published after super has finished.
		pauseSubject.onNext(Unit)
	}

	override fun onResume() {
		super.onResume()
		resumeSubject.onNext(Unit)
	}

	//endregion

	companion object

}
