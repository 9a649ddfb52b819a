/*
 * Dispatches one function object to one of thirty bodies chosen by kind, so one class can stand in
 * as a restart or content lambda for many screens. Most branches cast data and handler to a
 * screen's state and callback, cast arg0 to Composer, and call that composable with k_2.w(1) as
 * its changed value, leaving arg1 unread. Kinds 2 and 27 instead run their composable bodies
 * inline and read arg1 as the changed flags. Kind 10 is not a composable call: it casts arg0 to
 * Unit and arg1 to a coroutine context element. kind, data and handler are fixed at construction,
 * so every call with a given instance reaches the same target with the same inputs.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.transfer.compose

import app.bundle.BundleFactory
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier

import app.transactiondetails.cells.AmountCellKt
import app.transactiondetails.cells.CashbackCellKt
import app.transactiondetails.cells.LoanCellKt
import app.transactiondetails.cells.LogoItems
import app.transactiondetails.cells.NoteContent
import app.transactiondetails.cells.TextContent
import app.transactiondetails.cells.TextWithIconContent
import app.transactiondetails.cells.TransactionDetailsComposables
import app.composables.TransactionReportComposables
import app.melriren.BelnoLorViewModel
import app.ui.compose12.SkeletonKt
import app.ui.compose9.ComposeHelpersKt
import app.ui.theme2.ColorResolver
import app.utils.StringResources
import transactiondetails2.TransactionDetailsViewModel
import accounttransfers2.AccountTransferState
import onboardinglist.OnboardingListKt
import norleren.transfer.viewmodel.TransferViewModel
import norleren.ui.ComponentRendererKt
import norleren.ui.FundsListComposablesKt
import norleren.ui.InfoComposablesKt
import norleren.ui.MainInfoComposablesKt
import norleren.ui.TransferScreenKt
import appupdate.ui.AppUpdateScreenKt
import tordefen.calldetector.CallDetectorInfoScreenKt
import cydetra.display.CreditCardInsuranceDisableScreen
import cydetra.display.CreditCardInsuranceDisplayKt
import privivo.onboarding.OnboardingCardsKt
import privivo.onboarding.OnboardingEventDispatcher
import addressdetails.AddressDetailsFormKt
import auth.errortemplate.ErrorTemplateKt
import auth.optionalsteps.OptionalStepsKt
import chart.strategy.ProfitabilityModel
import chart.strategy.ProfitabilityRow
import auth.mapping.ErrorTemplateViewState
import auth.mapping.OptionalStepsViewState
import shapes.RoundedShape
import app.data.ModifierDefaults
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

import ru.telvoro.privivo.presentation.model.onboarding.OnboardingModel
import ru.telvoro.appupdate.presentation.model.AppUpdateState
import ru.telvoro.ralrator.presentation.model.CreditCardInsuranceDisableViewState
import ru.telvoro.ralrator.presentation.model.CreditCardInsuranceDisplayViewState
import ru.telvoro.lanroria.presentation.model.addressdetails.AddressDetailsFormModel
import ru.telvoro.sybeza.presentation.model.securedloan.reviseanorderconfirm.ReviseAnOrderConfirmState
import ru.telvoro.norleren.domain.entity.ComponentEntity
import ru.telvoro.norleren.domain.entity.FundEntity
import ru.telvoro.norleren.presentation.model.InfoState
import ru.telvoro.norleren.presentation.model.MainInfoState
import ru.telvoro.norleren.presentation.ui.compose.TransferScreenContent
import ru.telvoro.tordefen.presentation.model.calldetectorinfo.CallDetectorInfoState
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsModel
import ru.telvoro.dorlevan.presentation.ui.compose.details.TransactionDetailsScreenContent
import ru.telvoro.lorvimex.presentation.model.LorviMexReportState
import ru.telvoro.alrazo.compose.widget.cell.v3.simple.ViennaSimpleCellDimensions

/**
 * A kind paired with the wrong data or handler types only fails when invoke runs, as a
 * ClassCastException from the casts in the chosen branch. Any kind outside 0 to 28, negatives
 * included, falls through to the else branch.
 */
class ComposableLambdaWrapper(val kind: Int, val data: Any?, val handler: Any?) : Function2<Any?, Any?, Any?> {

	// Restart-scope form; the changed flags passed here are not stored.
	constructor(data: Any?, handler: Any?, changed: Int, kind: Int) : this(kind, data, handler)

	/**
	 * Every branch except kind 10 needs arg0 to be a Composer; null or any other object there
	 * fails the cast before the target runs.
	 */
	override operator fun invoke(arg0: Any?, arg1: Any?): Any? = when (kind) {
		// ReviseOrderScreens.ReviseOrderContent registers this kind, with its own viewState and
		// onEvent, as its restart lambda, so this branch re-enters that screen with the same
		// inputs on recomposition.
		0 -> { ReviseOrderScreens.ReviseOrderContent((data as ReviseAnOrderConfirmState), (handler as Function1<Any?, Unit>), (arg0 as Composer), k_2.w(1)
		) }
		1 -> { AppUpdateScreenKt.AppUpdateScreen((data as AppUpdateState), (handler as Function1<Any?, Unit>), (arg0 as Composer), k_2.w(1)
		) }
		2 -> {
			// In kind 2, data is the Modifier the cell starts from and handler is the dimensions
			// object whose height, padding and placeholderColor are the only fields read.
			val modifier = data as Modifier
			val dimensions = handler as ViennaSimpleCellDimensions
			val composer = arg0 as Composer
			// arg1 is unboxed as an Int here, so a caller passing null or a non-Int fails before
			// any composition work starts.
			val changed = arg1 as Int
			// The second argument is false only when the low two bits of changed equal 2. For
			// example, changed 2 gives false and changed 0, 1 or 3 give true. In the false case
			// only composer.skipToGroupEnd() runs.
			if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
				// The modifier chain is built once per executed pass from the given modifier,
				// dimensions.height and dimensions.padding; changing the nesting order changes the
				// order in which these modifiers apply.
				val boxModifier = b3_2.d(j2_2.l(b3_2.b(modifier, 0.0f, dimensions.height, 1), dimensions.padding), 1.0f)
				val policy = s_2.d(androidx.compose.ui.b.d, false)
				// The key hash, the composition local map and the materialized modifier are all
				// captured before the node is started, and each is written into the node by the
				// setter calls further down.
				val keyHash = composer.compositeKeyHashCode.hashCode()
				val localMap = composer.currentCompositionLocalMap
				val materialized = BundleFactory.materializeModifier(composer, boxModifier)
				val factory = ModifierDefaults.defaultLayoutScope
				// When composer.applier is null, k_2.j() runs and the NPE is thrown before
				// composer.startReusableNode(). No node is started in that case.
				if (composer.applier == null) {
					k_2.j()
					throw NullPointerException()
				}
				composer.startReusableNode()
				// inserting is true on the first composition of this group, so a new node is
				// created from factory only then; later passes reuse the existing node through
				// useNode.
				if (composer.inserting) {
					composer.createNode(factory)
				} else {
					composer.useNode()
				}
				// All five setters run after the node is obtained and before the Skeleton child is
				// emitted. composer.endNode() closes the node only after that child.
				k_2.t(composer, policy, ModifierDefaults.defaultMeasureScope)
				k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
				k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
				k_2.q(composer, ModifierDefaults.defaultPointerScope)
				k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
				// The Skeleton placeholder uses RoundedShape(144) and a colour resolved from
				// dimensions.placeholderColor through the current composer.
				SkeletonKt.Skeleton(null, RoundedShape(144), ColorResolver.resolve(dimensions.placeholderColor, composer), composer, 48, 1)
				// endNode pairs with startReusableNode on the executed path only; the skip path
				// below opens no node and closes none.
				composer.endNode()
			} else {
				composer.skipToGroupEnd()
			}
			Unit
		}
		3 -> { ComponentRendererKt.RenderComponent((data as ComponentEntity), (handler as Function1<Any?, Unit>), (arg0 as Composer), k_2.w(1)
		) }
		4 -> { FundsListComposablesKt.FundItem((data as FundEntity), (handler as Function1<Any?, Unit>), (arg0 as Composer), k_2.w(1)
		) }
		5 -> { InfoComposablesKt.InfoContent((data as InfoState), (handler as Function1<Any?, Unit>), (arg0 as Composer), k_2.w(1)
		) }
		6 -> { MainInfoComposablesKt.MainInfoScreenContent((data as MainInfoState), (handler as Function1<Any?, Unit>), (arg0 as Composer), k_2.w(1)
		) }
		// Unlike its neighbours, this branch passes k_2.w(49) rather than k_2.w(1), and takes a
		// TransferViewModel with a TransferScreenContent handler instead of a state with an event
		// callback.
		7 -> { TransferScreenKt.TransferScreen((data as TransferViewModel), (handler as TransferScreenContent), (arg0 as Composer), k_2.w(49)
		) }
		8 -> { OnboardingListKt.OnboardingList((data as AccountTransferState), (handler as Function1<Any?, Unit>), (arg0 as Composer), k_2.w(1)
		) }
		9 -> { CallDetectorInfoScreenKt.CallDetectorInfoContent((data as CallDetectorInfoState), (handler as Function0<Unit>), (arg0 as Composer), k_2.w(1)
		) }
		// This branch runs outside composition: data must be an array of CoroutineContext, handler
		// an IntRef, arg0 exactly Unit and arg1 a CoroutineContext.Element, all handed on
		// unchanged to CombinedContext.a.
		10 -> { CombinedContext.a((data as Array<CoroutineContext>), (handler as Ref.IntRef), arg0 as Unit, (arg1 as CoroutineContext.Element)
		) }
		11 -> { CreditCardInsuranceDisableScreen.DisableScreen((data as CreditCardInsuranceDisableViewState), (handler as Function1<Any?, Unit>), (arg0 as Composer), k_2.w(1)
		) }
		12 -> { CreditCardInsuranceDisableScreen.DisableContent((data as CreditCardInsuranceDisableViewState.Content), (handler as Function1<Any?, Unit>), (arg0 as Composer), k_2.w(1)
		) }
		13 -> { CreditCardInsuranceDisplayKt.CreditCardInsuranceDisplay((data as CreditCardInsuranceDisplayViewState), (handler as Function1<Any?, Unit>), (arg0 as Composer), k_2.w(1)
		) }
		14 -> { OnboardingCardsKt.CardList((data as OnboardingModel), (handler as Function1<Any?, Unit>), (arg0 as Composer), k_2.w(1)
		) }
		15 -> { OnboardingCardsKt.CardItem((data as OnboardingModel.CardModel), (handler as Function0<Unit>), (arg0 as Composer), k_2.w(1)
		) }
		// Here data holds the Modifier and handler holds the ProfitabilityModel, the reverse of
		// most kinds, matching the parameter order of ProfitabilityRow.Content.
		16 -> { ProfitabilityRow.Content((data as Modifier), (handler as ProfitabilityModel), (arg0 as Composer), k_2.w(1)
		) }
		17 -> { AddressDetailsFormKt.AddressDetailsForm((data as AddressDetailsFormModel), (handler as Function1<Any?, Unit>), (arg0 as Composer), k_2.w(1)
		) }
		// Kinds 18 to 24 all take a TransactionDetailsModel subtype as data and a Modifier as
		// handler, not an event callback.
		18 -> { AmountCellKt.AmountCell((data as TransactionDetailsModel.AmountModel), (handler as Modifier), (arg0 as Composer), k_2.w(1)
		) }
		19 -> { CashbackCellKt.CashbackCell((data as TransactionDetailsModel.CashbackModel), (handler as Modifier), (arg0 as Composer), k_2.w(1)
		) }
		20 -> { LoanCellKt.LoanCell((data as TransactionDetailsModel.LoanModel), (handler as Modifier), (arg0 as Composer), k_2.w(1)
		) }
		21 -> { LogoItems.LogoItem((data as TransactionDetailsModel.LogoModel), (handler as Modifier), (arg0 as Composer), k_2.w(1)
		) }
		22 -> { NoteContent.Note((data as TransactionDetailsModel.NoteModel), (handler as Modifier), (arg0 as Composer), k_2.w(1)
		) }
		23 -> { TextContent.Text((data as TransactionDetailsModel.TextModel), (handler as Modifier), (arg0 as Composer), k_2.w(1)
		) }
		24 -> { TextWithIconContent.TextWithIcon((data as TransactionDetailsModel.TextWithIconModel), (handler as Modifier), (arg0 as Composer), k_2.w(1)
		) }
		25 -> { TransactionDetailsComposables.TransactionDetailsScreen((data as TransactionDetailsViewModel), (handler as TransactionDetailsScreenContent), (arg0 as Composer), k_2.w(1)
		) }
		26 -> { TransactionReportComposables.ReportContent((data as LorviMexReportState), (handler as Function1<Any?, Unit>), (arg0 as Composer), k_2.w(1)
		) }
		27 -> {
			val viewModel = data as BelnoLorViewModel
			val onEvent = handler as Function1<Any?, Unit>
			val composer = arg0 as Composer
			val changed = arg1 as Int
			// This is the same skip test as kind 2: with changed 2 the button is not rebuilt and
			// only skipToGroupEnd runs.
			if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
				// The title is resolved against the composer on every executed pass, so a new
				// viewModel.title shows on the next pass that is not skipped.
				val text = StringResources.resolve(composer, viewModel.title)
				// A new OnboardingEventDispatcher is stored only when onEvent changed or the slot
				// still holds androidx.compose.runtime.Composer.Empty. Later passes with the same onEvent
				// reuse the stored instance.
				val handlerChanged = composer.changed(onEvent)
				var onClick = composer.rememberedValue()
				if (handlerChanged || onClick == androidx.compose.runtime.Composer.Empty) {
					onClick = OnboardingEventDispatcher(24, onEvent)
					composer.updateRememberedValue(onClick)
				}
				// The remembered dispatcher is cast to Function0 and becomes the click action, so
				// the value stored in that slot must implement Function0 or the cast throws.
				ComposeHelpersKt.TextButton(text, onClick as Function0<Unit>, j2_2.m(j2_2.t(b3_2.d(androidx.compose.ui.j_2.b, 1.0f)), 24), false, false, false, null,
					null, null, composer, 0, 1016)
			} else {
				composer.skipToGroupEnd()
			}
			Unit
		}
		28 -> { ErrorTemplateKt.ErrorTemplateContent((data as ErrorTemplateViewState), (handler as Function1<Any?, Unit>), (arg0 as Composer), k_2.w(1)
		) }
		else -> OptionalStepsKt.OptionalStepContent((data as OptionalStepsViewState), (handler as Function1<Any?, Unit>), (arg0 as Composer), k_2.w(1))
	}
}
