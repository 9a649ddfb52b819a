/*
 * Renders one of many screen pieces through a single Function2 whose invoke picks a branch by the
 * selector fixed at construction: branches 0 through 28, plus a fallback for any other value. Each
 * branch casts the three captured fields to the types it expects. All branches except 18 treat the
 * first call argument as the Compose Composer. Branches that also read the second call argument as
 * int flags pass it to Composer.shouldExecute and call skipToGroupEnd when that returns false; the
 * others hand the captured values straight to one composable. Several branches keep click handlers
 * in remembered composer slots, so a handler keeps its identity while its keyed inputs are
 * unchanged.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.valvolio.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.p2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.j_2
import androidx.datastore.preferences.protobuf.q1_2

import app.bravanix.compose.BravaNixScreens
import app.bravanix.compose.BravaNixScreensKt

import app.ui.compose3.ComposeScreenRenderer
import app.ui.compose3.PromoDetailsScreen

import app.steps.TransferDestinationKt

import app.compose.wrappers2.FlowScreenContent
import app.compose.wrappers2.MainScreenContentImpl

import app.capture.SnackbarBuilder

import zalvinix.ui.ZalviNixContent

import animation.CollapsibleState

import app.navbar.TitleFirstTextContainer
import app.navbar.NavBarCollapsableText
import app.navbar.ViennaDefaults
import app.navbar.NavBarLayouts

import graphics.color.ColorValue

import theme.ColorTokens

import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent

import app.ui.colors.SquircleCellDimensions

import compose.components.IconContainerModel
import compose.components.HugType

import garrovo.ViennaSimpleCell

import app.compose3.WarningClickAction
import app.compose3.DisableWarningComposablesKt

import app.compose.actions.WalkInCalculatorKt

import app.cardblock.ui.CcBlockActionCallback

import app.actions.SwitchedAction

import app.nav.SurveyScreenKt

import app.operators.ui.OperatorsScreenKt

import app.valnovia.complete.CompleteDataComposables

import app.ui.composables.FaqScreenKt

import app.chat.compose.OptionDetailsKt

import app.chart.state.StateReducerLambda

import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.survey.ProfilingSurveyContent

import valvolio.viewmodel.ValvoLioSuccessHandler

import app.ui.compose11.AnnotatedText
import app.ui.compose11.AnnotatedBuilder

import app.clickableicon.ViennaDefaultClickableIconModel

import app.retry.ComponentFactories

import app.bundle.BundleFactory

import app.zenrorix.GarteRoIconIds

import app.resources8.ViennaIconIds

import selfemployed.ui.ClickEventAction

import app.layout.SharedFunctionsKt

import app.switchui.UiUtilsKt

import app.sylefen.bindings.ActionDispatcher

import app.snackbar.Snackbar2

import app.broker.notes.RepositDisableWarningViewModel

import app.livedata.QueuedLiveData

import alralix.compose.RequisitesAnimator

import app.transfer.ui.BrilaVikScreenKt

import zalvinix.ui.BraviTroAccountBlockingScreenKt
import zalvinix.ui.BraviTroAccountUnblockingScreenKt
import zalvinix.ui.BraviTroStatusScreenKt

import graphics.paint.BasePainter

import graphics.modifiers.AlphaModifiers

import compose.screens.EventLambda

import app.auth3.TaggedDelegate

import graphics.shape.PaddingFactory

import app.cache.state.ComposerUtils

import kotlinx.coroutines.flow.Flow

import ru.telvoro.accountrequisitesv2.presentation.model.AlraLixState
import ru.telvoro.advent.presentation.model.BankGuideMainWidgetState
import ru.telvoro.valnovia.presentation.model.complete.CompleteDataViewState
import ru.telvoro.valnovia.presentation.viewmodel.complete.form.CompleteDataFormViewModel
import ru.telvoro.gartero.presentation.model.onboarding.RepositOnboardingState
import ru.telvoro.gartero.presentation.model.warning.RepositDisableWarningState
import ru.telvoro.businessmodel.bravanix.BravaNixModel
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.transfersenderrecipient.TransferDirectionTitle
import ru.telvoro.businessmodel.transfersenderrecipient.TransferUnitModel
import ru.telvoro.bravanix.presentation.model.ErrorScreenViewState
import ru.telvoro.cardblockV2.presentation.model.DorviDorBlockState
import ru.telvoro.cardblockV2.presentation.ui.fragment.CcBlockFragment
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.component.OptionDetailsCardModel
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.component.OptionDetailsState
import ru.telvoro.brilavik.presentation.model.BrilaVikState
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams
import ru.telvoro.jalvavan.presentation.model.transferdestination.BraviTroTransferDestinationState
import ru.telvoro.zalvinix.presentation.model.BraviTroAccountBlockingState
import ru.telvoro.zalvinix.presentation.model.BraviTroAccountUnblockingState
import ru.telvoro.zalvinix.presentation.model.BraviTroDetailItem
import ru.telvoro.fenlelio.presentation.model.CylaFenTaxState
import ru.telvoro.mainv2.presentation.model.main.MainViewState
import ru.telvoro.mainv2.presentation.ui.compose.MainScreenContent
import ru.telvoro.privinia.presentation.model.WalkInV2State
import ru.telvoro.sybeza.presentation.model.promodetails.PromoDetailsModel
import ru.telvoro.prideno.domain.entity.ContactEntity
import ru.telvoro.prideno.presentation.model.contactsoperators.OperatorsState

/**
 * Shared two-argument lambda; [selector] picks which screen content is rendered
 * with the three captured arguments.
 */
class ComposeScreenLambda(
  @JvmField val firstArg: Any?,
  @JvmField val secondArg: Any?,
  @JvmField val thirdArg: Any?,
  @JvmField val selector: Int
) : Function2<Any?, Any?, Any?> {

  // The fourth argument is ignored; only the last one selects the branch.
  constructor(
    firstArg: Any?,
    secondArg: Any?,
    thirdArg: Any?,
    unusedFlags: Int,
    selector: Int
  ) : this(firstArg, secondArg, thirdArg, selector)

  /**
   * Every branch returns Unit. A selector outside 0..28, including a negative one, falls to the
   * else branch. Each cast throws when a field or call argument has a different type than the
   * chosen branch reads. The creator must therefore pair each selector with its arguments in
   * exactly the order that branch casts them. Branches that never read p2 ignore it.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    when (selector) {
      0 -> {
        val phrase = firstArg as String
        val svgStatus = secondArg as String
        val consoleLogger =
            thirdArg as ValvoLioSuccessHandler
        // Only the first call argument is read here. The two captured strings and the handler go
        // to showSuccess in field order.
        val cancelAction = p1 as Composer
        ValvoLioSuccessScreen.showSuccess(
            phrase,
            svgStatus,
            consoleLogger,
            cancelAction,
            k_2.w(1)
        )
        return Unit
      }
      1 -> {
        val valvoLioUiModel = firstArg as
            RepositOnboardingState.Content
        val noThrow = secondArg as ((Any?) -> Unit)
        val defaultCreator =
            thirdArg as TaggedDelegate
        val traceStep = p1 as Composer
        val scope = p2 as Int
        // The first argument to shouldExecute is true unless the low two bits of the flags equal
        // 2, and the second is the lowest bit. Flags 2 give (false, 0), flags 3 give (true, 1) and
        // flags 0 give (true, 0). When shouldExecute returns false, the else branch skips the
        // group and nothing below is rebuilt.
        if (traceStep.shouldExecute((scope and 3) != 2, scope and 1)) {
          val prepareReconstructionData =
              BundleFactory.loadPainter(GarteRoIconIds.gartero_ic_header, traceStep, 0)
          // The same title is read twice and wrapped twice, so both arguments of
          // NavBarCollapsableText carry the same text.
          val leftIcon = valvoLioUiModel.title
          val compositionLocalValue = AnnotatedText(leftIcon)
          val location = valvoLioUiModel.title
          val clickable = AnnotatedText(location)
          val pendingReconstructions =
              NavBarCollapsableText(compositionLocalValue, clickable)
          val rightIcon =
              TitleFirstTextContainer(pendingReconstructions, null, null)
          val dispatcher =
              BundleFactory.loadPainter(ViennaIconIds.vienna_icon_back, traceStep, 0)
          // changed compares by equality with the value stored on the previous pass, so an equal
          // callback object keeps the cached ClickEventAction.
          val trace: Boolean = traceStep.changed(noThrow)
          val traceGroup = traceStep.rememberedValue()
          // The click handler is rebuilt only when q(noThrow) is true or H() returns Composer.Empty.
          // Otherwise the object H() returned is reused, so the handler keeps its identity while
          // noThrow stays the same.
          val action = if (trace || traceGroup === Composer.Empty) {
            val watcher = ClickEventAction(
                20,
                noThrow
            )
            traceStep.updateRememberedValue(watcher)
            watcher
          } else traceGroup
          // The slot holds Any?, so the cached object is cast back to a no-argument function. It
          // becomes the click handler of the icon model built with the vienna_icon_back painter.
          val inputWatcher = action as (() -> Unit)
          val tree = ViennaDefaultClickableIconModel(
              null,
              null,
              inputWatcher,
              dispatcher
          )
          val navBarSize = ViennaDefaults.smallGap
          val hostCallbacks = ColorTokens.dynamicColorLowerG(traceStep)
          // Alpha 0.0f yields a fully transparent copy of the lower-G token. createTextStyle
          // receives it beside the opaque lower-G token and the upper-M0 color.
          val sourceStack = ColorValue.withAlpha(ColorTokens.dynamicColorLowerG(traceStep), 0.0f)
          val api = ColorValue(sourceStack)
          val parseRegistry = ColorTokens.dynamicColorUpperM0(traceStep)
          val activeStackRegistry = ColorValue(parseRegistry)
          val barContainerStyle = ViennaDefaults.createTextStyle(
              api,
              hostCallbacks,
              0.0f, 0.0f, 0L, 0L, null, 0L,
              activeStackRegistry,
              0L, traceStep, 122876
          )
          // Both entries are built from ColorValue.base, so the list spread into createGradient
          // holds two equal colors, and neither entry is null.
          val topLevelAnnIdCounter = arrayOfNulls<ColorValue>(2).apply {
            ColorValue.base.let {
              this[0] = ColorValue(it); this[1] = ColorValue(
                  it
              )
            }
          }
          val incProgramCounter = ViennaDefaults.createGradient(264, listOf(*topLevelAnnIdCounter), 4)
          val bg = ColorTokens.dynamicColorLowerA(traceStep)
          val f = 16f
          // The card background uses the lower-A token. The first, third and fourth p2_2 arguments
          // are 16f and the second is 24f.
          val bgs = ViennaDefaults.createSquircleCard(
              bg, p2_2(f, 24f, f, f), null, 0L, null, 0L, null, 0L, 0.0f, 0.0f, null, null,
              0, traceStep, 524284
          )
          // The header painter, title container, defaultCreator, back-icon model, gradient, text
          // style and card style built above are passed positionally. Their order here must match
          // the navBar parameter order.
          NavBarLayouts.navBar(
              prepareReconstructionData,
              "",
              rightIcon,
              defaultCreator,
              null,
              null,
              tree,
              null,
              false,
              incProgramCounter,
              barContainerStyle,
              bgs,
              traceStep, 56, 0, 3824
          )
        } else {
          // Taken when shouldExecute returns false. The remembered handler stays untouched in its
          // slot for the next pass.
          traceStep.skipToGroupEnd()
        }
        return Unit
      }
      2 -> {
        val valvoLioUiModel = firstArg as String
        val noThrow = secondArg as String
        val uiModel = thirdArg as SquircleCellDimensions
        val traceStep = p1 as Composer
        val scope = p2 as Int
        // Same skip rule as branch 1. Here the two captured strings become the first and second
        // TextValue of TitleFirstContent.
        if (traceStep.shouldExecute((scope and 3) != 2, scope and 1)) {
          val comparisonFault =
              b3_2.d(j_2.b, 1.0f)
          val filteredExceptionPrinter = TextValue(valvoLioUiModel)
          val traceScope = TextValue(noThrow)
          val defaultConfig = TitleFirstContent(
              filteredExceptionPrinter,
              traceScope
          )
          // The captured SquircleCellDimensions reaches the cell unchanged as its eighth argument.
          ViennaSimpleCell.cell(
              defaultConfig, null,
              comparisonFault, false, false, null, null, uiModel, null, traceStep, 384, 378
          )
        } else {
          traceStep.skipToGroupEnd()
        }
        return Unit
      }
      3 -> {
        // Branches 3 and 4 both start from a BravaNixModel but render different composables.
        // Details takes a Modifier second, while PaymentDetails takes an ErrorScreenViewState.
        val valvoLioUiModel =
            firstArg as BravaNixModel
        val noThrow = secondArg as Modifier
        val uiModel = thirdArg as ((Any?) -> Unit)
        val traceStep = p1 as Composer
        BravaNixScreens.Details(
            valvoLioUiModel,
            noThrow,
            uiModel,
            traceStep,
            k_2.w(1)
        )
        return Unit
      }
      4 -> {
        val valvoLioUiModel =
            firstArg as BravaNixModel
        val noThrow =
            secondArg as ErrorScreenViewState
        val uiModel = thirdArg as ((Any?) -> Unit)
        val traceStep = p1 as Composer
        BravaNixScreensKt.PaymentDetails(
            valvoLioUiModel,
            noThrow,
            uiModel,
            traceStep,
            k_2.w(1)
        )
        return Unit
      }
      5 -> {
        val valvoLioUiModel =
            firstArg as DorviDorBlockState.Initial
        val noThrow =
            secondArg as CcBlockFragment
        val uiModel = thirdArg as Card
        val traceStep = p1 as Composer
        val scope = p2 as Int
        if (traceStep.shouldExecute((scope and 3) != 2, scope and 1)) {
          val callback = valvoLioUiModel.title
          // currentClosingParams.value is read once per pass and handed on as a plain value.
          val screen = valvoLioUiModel.currentClosingParams.value
          // changedInstance compares by reference, so only a different CcBlockFragment instance
          // rebuilds this handler with id 4.
          val traceFound: Boolean = traceStep.changedInstance(noThrow)
          // rememberedValue returns the next slot in order. The three handler reads in this branch
          // must therefore run in this same order on every pass, or each would receive another
          // handler's cached object.
          val traceGroup = traceStep.rememberedValue()
          var action =
              if (traceFound || traceGroup === Composer.Empty) {
                val watcher = CcBlockActionCallback(
                    noThrow,
                    4
                )
                traceStep.updateRememberedValue(watcher)
                watcher
              } else traceGroup
          val transformers = action as (() -> Unit)
          // The non-short-circuit or runs all three changedInstance calls on every pass, so each
          // key is compared and stored even when an earlier one already differs.
          val exceptionPrinters: Boolean = traceStep.changedInstance(noThrow) or
              traceStep.changedInstance(
                  uiModel
              ) or traceStep.changedInstance(valvoLioUiModel)
          val traceSpanActionId = traceStep.rememberedValue()
          // SwitchedAction with id 11 is rebuilt when the fragment, card or state instance
          // changes. For example, a new Initial instance with the same fragment and card rebuilds
          // only this handler; the id 4 and id 5 handlers stay cached.
          action = if (exceptionPrinters || traceSpanActionId === Composer.Empty) {
            val callbackRegistry = SwitchedAction(
                noThrow,
                uiModel, valvoLioUiModel, 11
            )
            traceStep.updateRememberedValue(callbackRegistry)
            callbackRegistry
          } else traceSpanActionId
          val traceSubCallback = action as (() -> Unit)
          val inputAction: Boolean = traceStep.changedInstance(noThrow)
          var grContainer = traceStep.rememberedValue()
          // The third handler follows the same rule as the first, keyed only on the fragment, but
          // with id 5.
          if (inputAction || grContainer === Composer.Empty) {
            val configurationObject = CcBlockActionCallback(
                noThrow,
                5
            )
            traceStep.updateRememberedValue(configurationObject)
            grContainer = configurationObject
          }
          val uri = grContainer as (() -> Unit)
          // CardWarningScreen receives the title, closing params and the handlers with ids 4, 11
          // and 5, in that order.
          ComponentFactories.CardWarningScreen(
              callback, screen,
              transformers,
              traceSubCallback,
              uri, traceStep, 0
          )
        } else {
          traceStep.skipToGroupEnd()
        }
        return Unit
      }
      6 -> {
        // Branches 6 through 17 read only the first call argument and delegate to one composable
        // with the captured values.
        val valvoLioUiModel =
            firstArg as WalkInV2State
        val noThrow = secondArg as Modifier
        val uiModel = thirdArg as ((Any?) -> Unit)
        val traceStep = p1 as Composer
        WalkInCalculatorKt.calculatorScreen(
            valvoLioUiModel, noThrow, uiModel, traceStep,
            k_2.w(1)
        )
        return Unit
      }
      7 -> {
        val valvoLioUiModel =
            firstArg as List<*>
        val noThrow = secondArg as PromoDetailsModel.ColorNameModel
        val uiModel = thirdArg as ((Any?) -> Unit)
        val traceStep = p1 as Composer
        PromoDetailsScreen.renderAdvantages(
            valvoLioUiModel, noThrow, uiModel, traceStep,
            k_2.w(1)
        )
        return Unit
      }
      8 -> {
        val valvoLioUiModel =
            firstArg as ProfilingSurveyContent
        val clientId = secondArg as ((Any?) -> Unit)
        val repositBalance = thirdArg as Modifier
        val traceFault = p1 as Composer
        SurveyScreenKt.QuestionsPager(
            valvoLioUiModel,
            clientId,
            repositBalance,
            traceFault,
            k_2.w(1)
        )
        return Unit
      }
      9 -> {
        val valvoLioUiModel =
            firstArg as Modifier
        val noThrow =
            secondArg as TransferDirectionTitle
        val uiModel = thirdArg as TransferUnitModel
        val traceStep = p1 as Composer
        TransferDestinationKt.TransferDestination(
            valvoLioUiModel, noThrow,
            uiModel, traceStep,
            k_2.w(1)
        )
        return Unit
      }
      10 -> {
        val valvoLioUiModel = firstArg as OperatorsState
        // The ContactEntity in the third field goes to OperatorsContent unchanged.
        val noThrow = secondArg as ((Any?) -> Unit)
        val uiModel = thirdArg as ContactEntity
        val traceStep = p1 as Composer
        OperatorsScreenKt.OperatorsContent(
            valvoLioUiModel,
            noThrow,
            uiModel,
            traceStep,
            k_2.w(1)
        )
        return Unit
      }
      11 -> {
        // Branches 11 and 12 share CompleteDataFormViewModel. Branch 11 passes the view state and
        // a callback, while branch 12 passes a callback and a Modifier.
        val valvoLioUiModel =
            firstArg as CompleteDataFormViewModel
        val noThrow =
            secondArg as CompleteDataViewState
        val uiModel = thirdArg as ((Any?) -> Unit)
        val traceStep = p1 as Composer
        CompleteDataComposables.ProceedSection(
            valvoLioUiModel,
            noThrow,
            uiModel, traceStep,
            k_2.w(1)
        )
        return Unit
      }
      12 -> {
        val valvoLioUiModel =
            firstArg as CompleteDataFormViewModel
        val noThrow = secondArg as ((Any?) -> Unit)
        val uiModel = thirdArg as Modifier
        val traceStep = p1 as Composer
        CompleteDataComposables.ContentForm(
            valvoLioUiModel, noThrow,
            uiModel, traceStep, k_2.w(1)
        )
        return Unit
      }
      13 -> {
        val valvoLioUiModel =
            firstArg as CylaFenTaxState.Content
        val noThrow = secondArg as Modifier
        val uiModel = thirdArg as ((Any?) -> Unit)
        val traceStep = p1 as Composer
        FaqScreenKt.FaqContent(
            valvoLioUiModel,
            noThrow,
            uiModel,
            traceStep,
            k_2.w(1)
        )
        return Unit
      }
      14 -> {
        // Branches 14 through 16 all render OptionDetailsKt composables but read differently typed
        // fields.
        val valvoLioUiModel =
            firstArg as CollapsibleState
        val noThrow =
            secondArg as OptionDetailsCardModel.AdditionalInfoModel
        val uiModel = thirdArg as (
            (Any?) -> Unit)
        val traceStep = p1 as Composer
        OptionDetailsKt.AdditionalInfoContent(
            valvoLioUiModel,
            noThrow,
            uiModel,
            traceStep,
            k_2.w(1)
        )
        return Unit
      }
      15 -> {
        val valvoLioUiModel =
            firstArg as OptionDetailsCardModel.InfoModel
        val noThrow =
            secondArg as OptionDetailsCardModel.InfoModel
        val uiModel = thirdArg as Modifier
        val traceStep = p1 as Composer
        OptionDetailsKt.TwoInfoRow(
            valvoLioUiModel,
            noThrow, uiModel, traceStep,
            k_2.w(1)
        )
        return Unit
      }
      16 -> {
        val valvoLioUiModel =
            firstArg as OptionDetailsState
        val noThrow = secondArg as Modifier
        val uiModel = thirdArg as (
            (Any?) -> Unit)
        val traceStep = p1 as Composer
        OptionDetailsKt.OptionDetailsContent(
            valvoLioUiModel,
            noThrow,
            uiModel,
            traceStep,
            k_2.w(1)
        )
        return Unit
      }
      17 -> {
        val valvoLioUiModel = firstArg as FlowScreenContent
        val noThrow = secondArg as Modifier
        val uiModel = thirdArg as Flow<*>
        val traceStep = p1 as Composer
        // The Modifier is passed before the Flow, matching the field order of this branch.
        valvoLioUiModel.render(
            k_2.w(1), traceStep, noThrow, uiModel
        )
        return Unit
      }
      18 -> {
        // The only branch without a Composer: both call arguments are ints, and the captured
        // fields are callbacks.
        val valvoLioUiModel = firstArg as (() -> Unit)
        val noThrow = secondArg as ((Any?) -> Unit)
        val uiModel = thirdArg as ((Any?) -> Unit)
        val traceStep = p1 as Int
        val scope = p2 as Int
        // The no-argument callback always runs first, before either indexed callback.
        valvoLioUiModel()
        // p1 - 1 goes to the second field when p1 < p2, and to the third field otherwise. For
        // example, (3, 5) calls the second field with 2, and (5, 5) calls the third field with 4.
        if (traceStep < scope)
          noThrow(traceStep - 1)
        else
          uiModel(traceStep - 1)
        return Unit
      }
      19 -> {
        val valvoLioUiModel =
            firstArg as MainScreenContentImpl
        val noThrow = secondArg as Flow<*>
        val uiModel = thirdArg as Modifier
        val traceStep = p1 as Composer
        valvoLioUiModel.render(
            k_2.w(49), traceStep, uiModel, noThrow
        )
        return Unit
      }
      20 -> {
        val valvoLioUiModel =
            firstArg as MainScreenContent
        val noThrow = secondArg as MainViewState
        val uiModel = thirdArg as ((Any?) -> Unit)
        val traceStep = p1 as Composer
        val scope = p2 as Int
        // Same skip rule as branch 1. When not skipped, the toolbar widget receives a shaped
        // Modifier, two values from MainViewState and two remembered handlers.
        if (traceStep.shouldExecute((scope and 3) != 2, scope and 1)) {
          val f = 16f
          val buttonSize: Modifier = AlphaModifiers.withShape(j_2.b, PaddingFactory.create(f, f, 0.0f, 0.0f, 12))
          // toolbarCustomViewType and notificationCount are read from the current state on each
          // pass that is not skipped.
          val floatValue = noThrow.toolbarCustomViewType
          val notificationCount = noThrow.notificationCount
          // Both handlers wrap the same callback with ids 27 and 28. Each is rebuilt only when
          // changed finds the callback unequal to the stored one, or when its slot is empty.
          val invoke: Boolean = traceStep.changed(uiModel)
          var ref = traceStep.rememberedValue()
          if (invoke || ref === Composer.Empty) {
            ref = EventLambda(27, uiModel)
            traceStep.updateRememberedValue(ref)
          }
          val valueCallback = ref as (() -> Unit)
          // changed is called again for the second handler. Each call compares against and updates
          // its own slot, so removing it would shift the slots read afterward.
          val nextGroupKey: Boolean = traceStep.changed(uiModel)
          var req = traceStep.rememberedValue()
          if (nextGroupKey || req === Composer.Empty) {
            req = EventLambda(28, uiModel)
            traceStep.updateRememberedValue(req)
          }
          valvoLioUiModel.showToolbarWidget(
              buttonSize,
              floatValue, notificationCount,
              valueCallback, req as (() -> Unit), traceStep,
              0
          )
        } else {
          traceStep.skipToGroupEnd()
        }
        return Unit
      }
      21 -> {
        val valvoLioUiModel =
            firstArg as SnackbarBuilder
        val noThrow = secondArg as BasePainter
        val uiModel =
            thirdArg as Snackbar2
        val traceStep = p1 as Composer
        val scope = p2 as Int
        if (traceStep.shouldExecute((scope and 3) != 2, scope and 1)) {
          // description stays null unless the builder's contentDescription holds a non-blank
          // value.
          var description: AnnotatedText? = null
          val annotatedTextBuilder = AnnotatedBuilder()
          annotatedTextBuilder.append(valvoLioUiModel.message)
          val secondarySpamChannels = annotatedTextBuilder.build()
          val subscriber = valvoLioUiModel.contentDescription
          val ucModelRegister: CharSequence?
          if (subscriber == null || subscriber.isBlank()) {
            ucModelRegister = null
          } else ucModelRegister = subscriber
          if (ucModelRegister != null) {
            val closeable = AnnotatedBuilder()
            closeable.append(valvoLioUiModel.contentDescription)
            description = closeable.build()
          }
          val monoPublishLogger = valvoLioUiModel.closeable
          val platformLogger = valvoLioUiModel.onClick
          val requetor = ColorTokens.dynamicColorLowerX0(traceStep)
          val debugMessageRegistry = ColorTokens.dynamicColorUpperK0(traceStep)
          val platformClassNameResolversCounter = ColorTokens.dynamicColorUpperL0(traceStep)
          // All four p2_2 arguments are 0f.
          val f = 0f
          val monoDebugLoggerPainter =
              p2_2(f, f, f, f)
          val monoRequetor =
              BundleFactory.loadPainter(ViennaIconIds.vienna_icon_clear_16_color, traceStep, 0)
          val secondaryCounter = ColorTokens.dynamicColorLowerG(traceStep)
          val debugMessage = ColorValue(secondaryCounter)
          // The icon container uses the clear-16 painter, the lower-G token as its hug color and
          // the upper-M0 token.
          val colorContainerModel = HugType(debugMessage)
          val platformLoggerAppendableTracer = ColorTokens.dynamicColorUpperM0(traceStep)
          val incNotCheckAll = ColorValue(platformLoggerAppendableTracer)
          val indicatorModel = IconContainerModel(
              monoRequetor,
              colorContainerModel,
              incNotCheckAll,
              0
          )
          var resTrace = traceStep.rememberedValue()
          // There is no key check: the reducer is created only when H() returns Composer.Empty and is reused
          // on every later pass.
          if (resTrace === Composer.Empty) {
            resTrace = StateReducerLambda(7)
            traceStep.updateRememberedValue(resTrace)
          }
          // createBannerStyle gets three color tokens, the cached reducer and the icon model.
          // Because the reducer is never rekeyed, the style always receives the same instance
          // after the first pass.
          val bannerStyle = SharedFunctionsKt.createBannerStyle(
              monoDebugLoggerPainter,
              requetor,
              debugMessageRegistry,
              platformClassNameResolversCounter,
              resTrace as ((Any?) -> Unit),
              indicatorModel, traceStep, 146166
          )
          // The non-short-circuit or checks both the builder and the snackbar by reference on
          // every pass.
          val ninv = traceStep.changedInstance(valvoLioUiModel) or traceStep.changedInstance(uiModel)
          var actionBundle = traceStep.rememberedValue()
          if (ninv || actionBundle === Composer.Empty) {
            // ActionDispatcher with id 25 closes over both the builder and the snackbar. It is
            // rebuilt when either instance changes.
            val action = ActionDispatcher(
                25, valvoLioUiModel,
                uiModel
            )
            traceStep.updateRememberedValue(action)
            actionBundle = action
          }
          // The banner receives the built message, the optional description, the painter, the
          // builder's closeable and onClick values, the cached dispatcher and the style.
          UiUtilsKt.ViennaBanner(
              null,
              false,
              secondarySpamChannels,
              description,
              noThrow,
              monoPublishLogger,
              actionBundle as (() -> Unit),
              platformLogger,
              bannerStyle,
              traceStep, 32768, 131
          )
        } else {
          traceStep.skipToGroupEnd()
        }
        return Unit
      }
      22 -> {
        val valvoLioUiModel =
            firstArg as PaddingValues
        val noThrow = secondArg as RepositDisableWarningState
        val uiModel =
            thirdArg as RepositDisableWarningViewModel
        val traceStep = p1 as Composer
        val scope = p2 as Int
        // Same skip rule as branch 1. The padding values combine with j_2.b through j2_2.l before
        // the content is drawn.
        if (traceStep.shouldExecute((scope and 3) != 2, scope and 1)) {
          val scrollSection = j2_2.l(
              j_2.b,
              valvoLioUiModel
          )
          val prooferViewModel: Boolean = traceStep.changedInstance(uiModel)
          var proferModel = traceStep.rememberedValue()
          // Both warning actions wrap the same view model with ids 0 and 1. Each is rebuilt only
          // when J(uiModel) is true or its slot returns Composer.Empty.
          if (prooferViewModel || proferModel === Composer.Empty) {
            proferModel = WarningClickAction(uiModel, 0)
            traceStep.updateRememberedValue(proferModel)
          }
          val retryAction = proferModel as (() -> Unit)
          // The second handler is checked with its own changedInstance call on the same view
          // model, so both slots stay aligned.
          val showDebugErrors: Boolean = traceStep.changedInstance(uiModel)
          var traceNames = traceStep.rememberedValue()
          if (showDebugErrors || traceNames === Composer.Empty) {
            val diagnostics = WarningClickAction(uiModel, 1)
            traceStep.updateRememberedValue(diagnostics)
            traceNames = diagnostics
          }
          // DisableWarningContent receives the handler with id 0 before the one with id 1.
          DisableWarningComposablesKt.DisableWarningContent(
              scrollSection, noThrow, retryAction,
              traceNames as (() -> Unit), traceStep, 0
          )
        } else {
          traceStep.skipToGroupEnd()
        }
        return Unit
      }
      23 -> {
        // Like the later branches, this one delegates directly and never reads p2.
        val valvoLioUiModel =
            firstArg as AlraLixState
        val noThrow = secondArg as ((Any?) -> Unit)
        val uiModel = thirdArg as QueuedLiveData
        val traceStep = p1 as Composer
        RequisitesAnimator.AnimateRequisitesState(
            valvoLioUiModel, noThrow,
            uiModel, traceStep, k_2.w(513)
        )
        return Unit
      }
      24 -> {
        val valvoLioUiModel =
            firstArg as BrilaVikState
        val noThrow = secondArg as (
            (Any?) -> Unit)
        val uiModel =
            thirdArg as BraviTroTransferDestinationState
        // Branches 24 through 28 read only the first call argument and cast it to Composer.
        val paddings = p1 as Composer
        BrilaVikScreenKt.BrilaVikScaffold(
            valvoLioUiModel,
            noThrow,
            uiModel,
            paddings,
            k_2.w(1)
        )
        return Unit
      }
      25 -> {
        val valvoLioUiModel = firstArg as Modifier
        val noThrow = secondArg as BraviTroAccountBlockingState
        val uiModel = thirdArg as ((Any?) -> Unit)
        val paddings = p1 as Composer
        BraviTroAccountBlockingScreenKt.BlockingScreenContent(
            valvoLioUiModel, noThrow, uiModel, paddings,
            k_2.w(7)
        )
        return Unit
      }
      26 -> {
        val valvoLioUiModel = firstArg as Modifier
        val noThrow =
            secondArg as BraviTroAccountUnblockingState
        val uiModel = thirdArg as (
            (Any?) -> Unit)
        val paddings = p1 as Composer
        BraviTroAccountUnblockingScreenKt.UnblockingScreenContent(
            valvoLioUiModel, noThrow, uiModel,
            paddings, k_2.w(7)
        )
        return Unit
      }
      27 -> {
        val valvoLioUiModel = firstArg as Modifier
        val noThrow =
            secondArg as BraviTroDetailItem.InfoButtons
        val uiModel = thirdArg as ((Any?) -> Unit)
        val paddings = p1 as Composer
        ZalviNixContent.InfoButtons(
            valvoLioUiModel, noThrow,
            uiModel, paddings, k_2.w(7)
        )
        return Unit
      }
      28 -> {
        val valvoLioUiModel = firstArg as BraviTroStatusScreenParams
        // Both callbacks here take no arguments, unlike the one-argument callbacks in branches 24
        // to 27.
        val noThrow = secondArg as (() -> Unit)
        val uiModel = thirdArg as (() -> Unit)
        val paddings = p1 as Composer
        BraviTroStatusScreenKt.StatusScreenWithExit(
            valvoLioUiModel, noThrow,
            uiModel, paddings, k_2.w(7)
        )
        return Unit
      }
      else -> {
        // Reached for any selector other than 0..28. It casts its fields and may throw on a
        // mismatch like the others.
        val valvoLioUiModel =
            firstArg as CollapsibleState
        val noThrow =
            secondArg as BankGuideMainWidgetState.Content
        val uiModel = thirdArg as (
            (Any?) -> Unit)
        val paddings = p1 as Composer
        val scope = p2 as Int
        // Same skip rule as branch 1, applied to the first call argument.
        if (paddings.shouldExecute((scope and 3) != 2, scope and 1)) {
          // The collapsible state is passed first. The content is a ComposeScreenRenderer with id
          // 26 that holds the Content state and callback, passed through
          // ComposerUtils.rememberUpdatedFunction with a fixed key and the composer.
          q1_2.r(
              valvoLioUiModel,
              null,
              ComposerUtils.rememberUpdatedFunction(
                  -1366265578,
                  ComposeScreenRenderer(
                      26,
                      noThrow, uiModel
                  ), paddings
              ),
              paddings, 384, 2
          )
        } else {
          // On a skip, the renderer is not rebuilt and the previous group output is kept.
          paddings.skipToGroupEnd()
        }
        return Unit
      }
    }
  }
}
