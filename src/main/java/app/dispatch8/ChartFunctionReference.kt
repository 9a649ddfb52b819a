/*
 * Builds zero-argument callables bound to one receiver, where slotId picks which of many unrelated
 * members invoke calls. Extending FunctionReferenceImpl lets each instance also carry reflection
 * metadata: owner class, member name, JVM signature and flags. The public two-argument constructor
 * fetches that metadata from targetFor by slot, while the seven-argument one takes it as given.
 * invoke casts receiver to the type its slot expects and returns either the member's result or
 * Unit, so the caller must pair each slot with a receiver of the matching type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dispatch8

import android.view.View
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.ui.tooling.ComposeViewAdapter
import app.core.ui.ActionLambda
import app.dynamicui.DynamicBottomSheetViewModel
import app.dynamicui.DynamicErrorConsumer
import app.dynamicui.DynamicViewModel
import app.dynamicui.OtpConfirmLambda
import app.dynamicui.OtpResultCoroutine
import app.interactor.CheckUserExistenceInteractorImpl
import app.prirelix.amount.ErrorConsumer
import com.arkivanov.mvikotlin.core.binder.Binder
import app.carddesign.StrokedGradientDrawable
import e8.RetryController
import kotlin.jvm.internal.FunctionReferenceImpl
import talsara.di.TalsaRaComponentImpl
import otp.confirmation3.InputUpdater
import otp.confirmation3.OtpConfirmationViewModel2
import otp.confirmation3.OtpConfirmationViewModel3
import ru.telvoro.valnovia.di.AppActions
import ru.telvoro.dalrarel.presentation.ui.fragment.FullScreenChartFragment
import ru.telvoro.brarivia.CertificateDependencies
import ru.telvoro.galvevia.data.network.api.RestApi
import ru.telvoro.galvevia.presentation.ui.customview.CreditCardProductListViewImpl
import ru.telvoro.talsara.infrastructure.analytics.CrashlyticsNonFatalLogger
import ru.telvoro.rcapitalstrategyoperations.CylaFenCylaLiaDependencies
import ru.telvoro.torsanix.LorviNorV2Dependencies
import ru.telvoro.uiext.ViewUtils
import ru.telvoro.alrazo.compose.widget.snackBar.v1.ViennaSnackBarData
import ru.telvoro.welcome.presentation.navigation.Router
import bralelor.presentation.BraleLorViewModel

class ChartFunctionReference : FunctionReferenceImpl, () -> Any? {

	/**
	 * Fixed at construction; slots 0 to 28 have their own branch in invoke, and any other value
	 * starts the Binder, as slot 27 does.
	 */
	private val slotId: Int

	constructor(
		arity: Int,
		receiver: Any?,
		ownerJavaClass: Class<*>,
		name: String,
		signature: String,
		flags: Int,
		slotId: Int,
	) : super(arity, receiver, ownerJavaClass, name, signature, flags) {
		this.slotId = slotId
	}

	/**
	 * Delegates to the private constructor, which passes arity 0 and the metadata that targetFor
	 * picks for this slot.
	 */
	constructor(receiver: Any?, slotId: Int) : this(receiver, slotId, targetFor(slotId))

	private constructor(
		receiver: Any?,
		slotId: Int,
		target: ReferenceTarget,
	) : super(0, receiver, target.ownerJavaClass, target.name, target.signature, target.flags) {
		this.slotId = slotId
	}

	/**
	 * A receiver of the wrong type for the slot throws ClassCastException; slots that return Unit
	 * run only for their side effect.
	 */
	override fun invoke(): Any? = when (slotId) {
		// Chart reload started: hide the error state and show the spinner
		0 -> {
			with((receiver as FullScreenChartFragment).binding) {
				ViewUtils.hide(errorMessage)
				ViewUtils.hide(btnRefresh)
				ViewUtils.makeInvisible(lineChartView)
				ViewUtils.makeInvisible(candleChartView)
				ViewUtils.show(loadingView)
			}
			Unit
		}

		1 -> {
			// The receiver must itself be the View whose soft keyboard is hidden.
			ViewUtils.hideSoftKeyboard(receiver as View)
			Unit
		}

		// Returns the drawable's current fill colour without changing it.
		2 -> (receiver as StrokedGradientDrawable).fillColor
		3 -> {
			(receiver as Router).back()
			Unit
		}

		4 -> {
			(receiver as Router).next()
			Unit
		}

		5 -> {
			val viewModel = receiver as DynamicBottomSheetViewModel
			// Launches an OtpResultCoroutine on the view model together with an ErrorConsumer.
			viewModel.launchCoroutine(ErrorConsumer(1), OtpResultCoroutine(viewModel, null))
			Unit
		}

		6 -> {
			val viewModel = receiver as DynamicViewModel
			// Submits only when the validation holder reports valid; otherwise nothing happens and
			// Unit is still returned.
			if (viewModel.validationHolder.isValid()) {
				viewModel.submit(null)
			}
			Unit
		}

		7 -> {
			val viewModel = receiver as DynamicViewModel
			// Same launch pattern as slot 5, but on DynamicViewModel with a DynamicErrorConsumer
			// and an OtpConfirmLambda.
			viewModel.launchCoroutine(DynamicErrorConsumer(viewModel, 3), OtpConfirmLambda(viewModel, null))
			Unit
		}

		8 -> {
			(receiver as CreditCardProductListViewImpl).cardClickRelay.onNext(Unit)
			Unit
		}

		9 -> {
			(receiver as RetryController).retry()
			Unit
		}

		10 -> {
			(receiver as ComposeViewAdapter).requestLayout()
			Unit
		}

		11 -> (receiver as LorviNorV2Dependencies).configActions
		12 -> (receiver as CertificateDependencies).amplitudeActions
		13 -> {
			(receiver as ru.telvoro.digitalbublenotifications.presentation.ui.navigation.Router).closeBottomFragment()
			Unit
		}

		14 -> {
			val viewModel = receiver as OtpConfirmationViewModel2
			// Both OTP slots pass updateInput a new updater object bound to the same view model.
			viewModel.updateInput(ActionLambda(viewModel, 26))
			Unit
		}

		15 -> {
			val viewModel = receiver as OtpConfirmationViewModel3
			viewModel.updateInput(InputUpdater(viewModel, 2))
			Unit
		}

		16 -> {
			(receiver as AppActions).restartApp()
			Unit
		}

		17 -> {
			(receiver as ru.telvoro.fenlelio.presentation.navigation.Router).openSplash()
			Unit
		}

		18 -> {
			(receiver as RetryController).retry()
			Unit
		}

		// The metadata names an io.reactivex.Single return; invoke hands it back without
		// subscribing to it.
		19 -> (receiver as RestApi).getCreditDefaultProduct()
		// Slots 20 and 22 create a new object on every call, while slot 21 returns the component's
		// existing property.
		20 -> CrashlyticsNonFatalLogger((receiver as TalsaRaComponentImpl).coreComponent.appLogger())
		21 -> (receiver as TalsaRaComponentImpl).applicationPostingHandler
		22 -> CheckUserExistenceInteractorImpl((receiver as TalsaRaComponentImpl).createOrderDataSources(), 0)
		23 -> (receiver as TextContextMenuDataProvider).data()
		24 -> {
			(receiver as ViennaSnackBarData).show()
			Unit
		}

		25 -> (receiver as CylaFenCylaLiaDependencies).configActions
		26 -> {
			(receiver as BraleLorViewModel).restorePrevSettings()
			Unit
		}

		27 -> {
			(receiver as Binder).start()
			Unit
		}

		28 -> {
			(receiver as Binder).stop()
			Unit
		}

		else -> {
			(receiver as Binder).start()
			Unit
		}
	}

	// Reflection data of the referenced callable
	private class ReferenceTarget(
		val ownerJavaClass: Class<*>,
		val name: String,
		val signature: String,
		val flags: Int,
	)

	companion object {

		/**
		 * Slots 9 and 18 share the RetryController entry; each slot not listed, for example 0 to
		 * 8, gets the ViewUtils.hideSoftKeyboard entry, the only one with flags 1.
		 */
		private fun targetFor(slotId: Int): ReferenceTarget = when (slotId) {
			9, 18 -> ReferenceTarget(
				RetryController::class.java,
				"retry",
				"retry()V",
				0
			)

			11 -> ReferenceTarget(
				LorviNorV2Dependencies::class.java,
				"getConfigActions",
				"getConfigActions()Lru/telvoro/torsanix/ConfigActions;",
				0
			)

			12 -> ReferenceTarget(
				CertificateDependencies::class.java,
				"getAmplitudeActions",
				"getAmplitudeActions()Lru/telvoro/brarivia/AmplitudeActions;",
				0
			)

			13 -> ReferenceTarget(
				ru.telvoro.digitalbublenotifications.presentation.ui.navigation.Router::class.java,
				"closeBottomFragment",
				"closeBottomFragment()V",
				0
			)

			19 -> ReferenceTarget(
				RestApi::class.java,
				"getCreditDefaultProduct",
				"getCreditDefaultProduct()Lio/reactivex/Single;",
				0
			)

			20 -> ReferenceTarget(
				TalsaRaComponentImpl::class.java,
				"getNonFatalLogger",
				"getNonFatalLogger()Lru/telvoro/talsara/infrastructure/analytics/NonFatalLogger;",
				0
			)

			21 -> ReferenceTarget(
				TalsaRaComponentImpl::class.java,
				"getApplicationPostingHandler",
				"getApplicationPostingHandler()Lru/telvoro/talsara/presentation/applicationhandler/ApplicationPostingHandler;",
				0
			)

			22 -> ReferenceTarget(
				TalsaRaComponentImpl::class.java,
				"getCheckUserExistenceInteractor",
				"getCheckUserExistenceInteractor()Lru/telvoro/talsara/domain/interactor/CheckUserExistenceInteractor;",
				0
			)

			23 -> ReferenceTarget(
				TextContextMenuDataProvider::class.java,
				"data",
				"data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;",
				0
			)

			25 -> ReferenceTarget(
				CylaFenCylaLiaDependencies::class.java,
				"getConfigActions",
				"getConfigActions()Lru/telvoro/rcapitalstrategyoperations/ConfigActions;",
				0
			)

			26 -> ReferenceTarget(
				BraleLorViewModel::class.java,
				"restorePrevSettings",
				"restorePrevSettings()V",
				0
			)

			else -> ReferenceTarget(
				ViewUtils::class.java,
				"hideSoftKeyboard",
				"hideSoftKeyboard(Landroid/view/View;)V",
				1
			)
		}
	}
}
