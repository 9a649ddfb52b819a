/*
 * Routes one two-argument call from the Compose runtime into one of thirty branches chosen by
 * caseIndex, casting the two captured values, the composer and the Int flags to what that branch
 * needs. Most branches re-invoke a screen composable with the captured arguments and flags fixed
 * by updateChangedFlags, ignoring the incoming Int. Cases 1 to 6, 10 and 20 are content bodies
 * instead: they honour the incoming flags through shouldExecute and skip to the group end when
 * nothing changed. Several of those bodies cache their event callback in the composer's remembered
 * slot, rebuilding it only when the fragment or view model instance changes. Every branch returns
 * Unit, and an argument of the wrong type fails at its cast with an exception.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compose.lambdas2

import text.TextComposables
import ralbelio.AccountTransfersViewModel
import account.composables.AccountActionsWidget
import advent.prizes.AdventStateRenderer
import advent.prizes.PrizesSection
import app.accounttransfers.ui.AccountTransferScreens
import app.brokerage.TestTagModifier
import app.compose.actions.OptionPacksTopBarContent
import app.composeutil.ElnoLioHelpers
import app.constants.MidaLiaScreen
import ru.telvoro.core.mvvm.command.CommandsQueue
import app.livedata.RequestQueueHolder
import app.restructuring.ui.SetProductsBody
import app.restructuring.ui.SetProductsScreen
import app.sheets2.AppraiserCompanyInfoContent
import app.sheets2.CreditTermComponents
import app.sheets2.OccupationList
import app.sheets2.ProlongationRulesScreen
import app.ui.compose.AlreadyWaitingContent
import app.ui.compose.ChooseMethodFillFormScreen
import app.ui.compose.FurtherFlowInterruptionContent
import app.ui.compose.StatusScreen
import app.ui.compose.XSellComposables
import app.ui.compose.personalDataContent
import app.ui.theme2.textStyle
import app.utils.StringResources
import appeals.ui.AppealContent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.belbevo.FenviRixStatusViewModel
import bravitro.ui.FenviRixContent
import bravitro.ui.BraviTroStatusScreen
import dispatch.DispatchFunction
import restructuring.ui.AssistantContent
import restructuring.ui.BottomSheetContent
import restructuring.ui.NothingFits
import restructuring.ui.RestructuringFaqComposables
import successscreen.TopInfoComposables
import ui.signinfo.SignInfoStateContent
import ru.telvoro.accounttransfers.presentation.ui.compose.AccountTransferScreenContent
import ru.telvoro.advent.presentation.model.AdventPrizeModel
import ru.telvoro.advent.presentation.model.AdventState
import ru.telvoro.appeals.presentation.model.AppealModel
import ru.telvoro.gartero.presentation.model.RepositSafetyModel
import ru.telvoro.zallelix.presentation.ui.midalia.model.MidaLiaViewStateV2
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams
import ru.telvoro.zalvinix.presentation.model.fenvirix.BraviTroFenviRixState
import ru.telvoro.talsara.presentation.model.state.CardAlreadyWaitingState
import ru.telvoro.talsara.presentation.model.state.ChooseMethodFillFormState
import ru.telvoro.talsara.presentation.model.state.FurtherFlowInterruptionState
import ru.telvoro.talsara.presentation.model.state.PersonalDataFormState
import ru.telvoro.talsara.presentation.model.state.StatusState
import ru.telvoro.talsara.presentation.model.state.XSellProductsState
import ru.telvoro.talsara.presentation.ui.fragment.CardAlreadyWaitingFragment
import ru.telvoro.talsara.presentation.ui.fragment.ChooseMethodFillFormFragment
import ru.telvoro.talsara.presentation.ui.fragment.FurtherFlowInterruptionFragment
import ru.telvoro.talsara.presentation.ui.fragment.PersonalDataFragment
import ru.telvoro.talsara.presentation.ui.fragment.StatusFragment
import ru.telvoro.talsara.presentation.ui.fragment.XSellProductsFragment
import ru.telvoro.privinia.presentation.model.OptionPacksDetailsState
import ru.telvoro.privinia.presentation.ui.fragment.OptionPacksDetailsFragment
import ru.telvoro.sybeza.domain.entity.securedloan.AppraiserCompanyInfoEntity
import ru.telvoro.sybeza.presentation.model.credittermservices.CreditTermServicesBottomState
import ru.telvoro.sybeza.presentation.model.insurance.ProlongationRulesModel
import ru.telvoro.sybeza.presentation.model.occupation.SelfEmployedOccupationBottomState
import ru.telvoro.elvaria.presentation.model.RestructuringAssistantState
import ru.telvoro.elvaria.presentation.model.RestructuringBottomSheetState
import ru.telvoro.elvaria.presentation.model.RestructuringFaqState
import ru.telvoro.elvaria.presentation.model.RestructuringNothingFitsState
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.sign.info.StrategySignInfoState
import ru.telvoro.ralbevan.presentation.model.AccountActionsModel
import ru.telvoro.pririnix.presentation.model.products.SetProductsState
import ru.telvoro.alrazo.compose.screens.success.v4.topInfo.ViennaSuccessScreenTopInfoModel

/**
 * Composable content and recomposition callbacks of several screens, chosen by [caseIndex].
 */
class ComposeLambdaAdapter(
    val caseIndex: Int,
    val firstArg: Any?,
    val secondArg: Any?,
) : Function2<Any?, Any?, Any?> {

    // The third argument is not used; the fourth one selects the case.
    constructor(firstArg: Any?, secondArg: Any?, flags: Int, caseIndex: Int) : this(caseIndex, firstArg, secondArg)

    /**
     * p1 must be the Composer and p2 an Int of change flags, or the casts throw. Any caseIndex
     * outside 0 to 28, negative values included, falls through to the else branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val model = firstArg as RepositSafetyModel
                val onClick = secondArg as () -> Unit
                val composer = p1 as Composer
                // The incoming Int is only type-checked. The flags handed on come from
                // updateChangedFlags(1), so RepositSafetyCard runs again whatever the caller's
                // flags said.
                p2 as Int
                ElnoLioHelpers.RepositSafetyCard(model, onClick, composer, updateChangedFlags(1))
                return Unit
            }

            1 -> {
                val fragment = firstArg as CardAlreadyWaitingFragment
                val stateHolder = secondArg as State<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                // With changed = 2, (changed and 3) is 2, so the parameters count as unchanged and
                // the composer may skip. With changed = 0 or 3 the test is true and the body runs.
                // The low bit, changed and 1, is passed on as the flags argument.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // A null state value throws IllegalArgumentException before anything is
                    // emitted for this screen.
                    val state = stateHolder.value as CardAlreadyWaitingState?
                        ?: throw IllegalArgumentException("Required value was null.")
                    val fragmentChanged = composer.changedInstance(fragment)
                    // The close callback is kept in the composer's remembered slot. It is rebuilt
                    // only on first composition, when the slot still holds Composer.Empty, or when
                    // the fragment instance differs from the one seen last time.
                    var onClose = composer.rememberedValue()
                    if (fragmentChanged || onClose === Composer.Empty) {
                        onClose = DispatchFunction(fragment, 14)
                        composer.updateRememberedValue(onClose)
                    }
                    // Passing 0 as the changed flags gives the callee no prior knowledge of its
                    // arguments, so it compares them itself.
                    AlreadyWaitingContent.AlreadyWaitingScreen(state, onClose as () -> Unit, composer, 0)
                } else {
                    // When the body is not executed, the output already recorded for this group is
                    // kept unchanged.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                // This state is nullable. A null state renders nothing, but still opens and closes
                // an empty group.
                val state = firstArg as ChooseMethodFillFormState?
                val fragment = secondArg as ChooseMethodFillFormFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (state != null) {
                        // Each branch uses its own replace-group key. This keeps the slot table
                        // layouts for a present and an absent state apart when the state switches
                        // between null and non-null.
                        composer.startReplaceGroup(1010227408)
                        val viewModel = fragment.viewModel.value
                        val viewModelChanged = composer.changedInstance(viewModel)
                        var onEvent = composer.rememberedValue()
                        if (viewModelChanged || onEvent === Composer.Empty) {
                            // Storing the bound reference hands the same callback object to the
                            // screen on every recomposition until the view model instance changes.
                            // The callee can then treat the callback as unchanged.
                            val reference = viewModel::perform
                            composer.updateRememberedValue(reference)
                            onEvent = reference
                        }
                        ChooseMethodFillFormScreen.render(state, onEvent as (Any) -> Unit, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        // The empty group gives the null case the same group structure as the
                        // non-null case, just with no content.
                        composer.startReplaceGroup(1010402310)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            3 -> {
                // Here the state is non-null by its type, so unlike the nullable cases there is no
                // pair of replace groups.
                val state = firstArg as FurtherFlowInterruptionState
                val fragment = secondArg as FurtherFlowInterruptionFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The view model is read from the fragment's lazy holder each time the body
                    // runs. The remembered reference is replaced only when that instance differs
                    // from the previous one.
                    val viewModel = fragment.viewModel.value
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var onEvent = composer.rememberedValue()
                    if (viewModelChanged || onEvent === Composer.Empty) {
                        val reference = viewModel::perform
                        composer.updateRememberedValue(reference)
                        onEvent = reference
                    }
                    FurtherFlowInterruptionContent(state, onEvent as (Any) -> Unit, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            4 -> {
                val state = firstArg as PersonalDataFormState?
                val viewModelLazy = (secondArg as PersonalDataFragment).viewModel
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (state != null) {
                        composer.startReplaceGroup(-553528484)
                        val viewModel = viewModelLazy.value
                        val viewModelChanged = composer.changedInstance(viewModel)
                        var onEvent = composer.rememberedValue()
                        if (viewModelChanged || onEvent === Composer.Empty) {
                            val reference = viewModel::perform
                            composer.updateRememberedValue(reference)
                            onEvent = reference
                        }
                        val sendEvent = onEvent as (Any) -> Unit
                        // commands is read from the view model a second time and must be a
                        // CommandsQueue, or the cast throws. It is wrapped in a new
                        // RequestQueueHolder each time this body executes.
                        val commands = viewModelLazy.value.commands as CommandsQueue<*>
                        // The first argument of personalDataContent is passed as null.
                        personalDataContent(null, state, sendEvent, RequestQueueHolder(commands), composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-553272858)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            5 -> {
                val state = firstArg as StatusState?
                val fragment = secondArg as StatusFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (state != null) {
                        composer.startReplaceGroup(-1704501427)
                        val viewModel = fragment.viewModel.value
                        val viewModelChanged = composer.changedInstance(viewModel)
                        var onEvent = composer.rememberedValue()
                        if (viewModelChanged || onEvent === Composer.Empty) {
                            val reference = viewModel::perform
                            composer.updateRememberedValue(reference)
                            onEvent = reference
                        }
                        // StatusScreen.render takes the callback before the state, the reverse
                        // order of the other branches.
                        StatusScreen.render(onEvent as (Any) -> Unit, state, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1704428794)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            6 -> {
                val state = firstArg as XSellProductsState?
                val fragment = secondArg as XSellProductsFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (state != null) {
                        composer.startReplaceGroup(642682490)
                        val viewModel = fragment.viewModel.value
                        val viewModelChanged = composer.changedInstance(viewModel)
                        var onEvent = composer.rememberedValue()
                        if (viewModelChanged || onEvent === Composer.Empty) {
                            val reference = viewModel::perform
                            composer.updateRememberedValue(reference)
                            onEvent = reference
                        }
                        XSellComposables.XSellProductsScreen(state, onEvent as (Any) -> Unit, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(642782434)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            7 -> {
                val viewModel = firstArg as AccountTransfersViewModel
                val view = secondArg as AccountTransferScreenContent
                val composer = p1 as Composer
                // From here on, every branch except cases 10 and 20 follows the shape of case 0.
                // Each one ignores the incoming Int and passes fixed flags without a skip check.
                p2 as Int
                AccountTransferScreens.showScreen(viewModel, view, composer, updateChangedFlags(1))
                return Unit
            }

            8 -> {
                val state = firstArg as BraviTroFenviRixState
                val sendEvent = secondArg as (Any) -> Unit
                val composer = p1 as Composer
                p2 as Int
                FenviRixContent(state, sendEvent, composer, updateChangedFlags(1))
                return Unit
            }

            9 -> {
                val params = firstArg as BraviTroStatusScreenParams
                val viewModel = secondArg as FenviRixStatusViewModel
                val composer = p1 as Composer
                p2 as Int
                // Cases 9 and 12 pass 7 to updateChangedFlags, where the other re-invoking
                // branches pass 1.
                BraviTroStatusScreen(params, viewModel, composer, updateChangedFlags(7))
                return Unit
            }

            10 -> {
                // This state is non-null by its type, so no null check or group switch is needed.
                val state = firstArg as OptionPacksDetailsState
                val fragment = secondArg as OptionPacksDetailsFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val viewModel = fragment.viewModel.value
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var onEvent = composer.rememberedValue()
                    if (viewModelChanged || onEvent === Composer.Empty) {
                        val reference = viewModel::perform
                        composer.updateRememberedValue(reference)
                        onEvent = reference
                    }
                    OptionPacksTopBarContent.OptionPacksTopBar(state, onEvent as (Any) -> Unit, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            11 -> {
                // Only the Data subtype of AdventState is accepted here. Any other subtype fails
                // the cast.
                val state = firstArg as AdventState.Data
                val sendEvent = secondArg as (Any) -> Unit
                val composer = p1 as Composer
                p2 as Int
                AdventStateRenderer.renderData(state, sendEvent, composer, updateChangedFlags(1))
                return Unit
            }

            12 -> {
                val prize = firstArg as AdventPrizeModel
                val onEvent = secondArg as (Any) -> Unit
                val composer = p1 as Composer
                p2 as Int
                PrizesSection(prize, onEvent, composer, updateChangedFlags(7))
                return Unit
            }

            13 -> {
                val info = firstArg as AppraiserCompanyInfoEntity
                val onEvent = secondArg as (Any) -> Unit
                val composer = p1 as Composer
                p2 as Int
                AppraiserCompanyInfoContent(info, onEvent, composer, updateChangedFlags(1))
                return Unit
            }

            14 -> {
                val state = firstArg as CreditTermServicesBottomState
                val onEvent = secondArg as (Any) -> Unit
                val composer = p1 as Composer
                p2 as Int
                CreditTermComponents.serviceList(state, onEvent, composer, updateChangedFlags(1))
                return Unit
            }

            15 -> {
                val model = firstArg as ProlongationRulesModel
                // In this branch secondArg is a Modifier rather than an event callback.
                val modifier = secondArg as Modifier
                val composer = p1 as Composer
                p2 as Int
                ProlongationRulesScreen(model, modifier, composer, updateChangedFlags(1))
                return Unit
            }

            16 -> {
                val state = firstArg as SelfEmployedOccupationBottomState
                val onEvent = secondArg as (Any) -> Unit
                val composer = p1 as Composer
                p2 as Int
                OccupationList(state, onEvent, composer, updateChangedFlags(1))
                return Unit
            }

            17 -> {
                val model = firstArg as AppealModel
                val onEvent = secondArg as (Any) -> Unit
                val composer = p1 as Composer
                p2 as Int
                AppealContent(model, onEvent, composer, updateChangedFlags(1))
                return Unit
            }

            18 -> {
                val state = firstArg as StrategySignInfoState
                val onEvent = secondArg as (Any) -> Unit
                val composer = p1 as Composer
                p2 as Int
                SignInfoStateContent(state, onEvent, composer, updateChangedFlags(1))
                return Unit
            }

            19 -> {
                val state = firstArg as MidaLiaViewStateV2
                val onEvent = secondArg as (Any) -> Unit
                val composer = p1 as Composer
                p2 as Int
                MidaLiaScreen.RenderState(state, onEvent, composer, updateChangedFlags(1))
                return Unit
            }

            20 -> {
                val model = firstArg as ViennaSuccessScreenTopInfoModel
                // In this branch secondArg is the subtitle string that gets drawn.
                val subtitle = secondArg as String
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The test tag is attached to a fresh Modifier, so UI tests can find the
                    // subtitle by this tag.
                    val modifier = TestTagModifier.withTestTag(Modifier, "ViennaSuccessScreen.TOP_INFO_SUBTITLE")
                    // The text style is resolved through the composer from the model's typography
                    // token each time the body runs. Colour and alignment are taken directly from
                    // model.style.
                    val style = textStyle(model.style.typography, composer)
                    val alignment = model.style.alignment
                    TextComposables.text(
                        subtitle,
                        modifier,
                        model.style.color,
                        3,
                        alignment,
                        0,
                        null,
                        null,
                        style,
                        composer,
                        48,
                        464,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            21 -> {
                // This uses the same model type as case 20, but renders the whole top info block
                // with a Modifier supplied by the caller.
                val model = firstArg as ViennaSuccessScreenTopInfoModel
                val modifier = secondArg as Modifier
                val composer = p1 as Composer
                p2 as Int
                TopInfoComposables.showTopInfo(model, modifier, composer, updateChangedFlags(1))
                return Unit
            }

            22 -> {
                val model = firstArg as AccountActionsModel
                val onAction = secondArg as (Any) -> Unit
                val composer = p1 as Composer
                p2 as Int
                AccountActionsWidget.AccountActions(model, onAction, composer, updateChangedFlags(1))
                return Unit
            }

            23 -> {
                // Only the Content subtype is accepted here, while case 24 takes any
                // SetProductsState.
                val state = firstArg as SetProductsState.Content
                val sendEvent = secondArg as (Any) -> Unit
                val composer = p1 as Composer
                p2 as Int
                SetProductsBody.Body(state, sendEvent, composer, updateChangedFlags(1))
                return Unit
            }

            24 -> {
                val state = firstArg as SetProductsState
                val perform = secondArg as (Any) -> Unit
                val composer = p1 as Composer
                p2 as Int
                SetProductsScreen.renderState(state, perform, composer, updateChangedFlags(1))
                return Unit
            }

            25 -> {
                val state = firstArg as RestructuringAssistantState
                val sendEvent = secondArg as (Any) -> Unit
                val composer = p1 as Composer
                p2 as Int
                AssistantContent(state, sendEvent, composer, updateChangedFlags(1))
                return Unit
            }

            26 -> {
                val state = firstArg as RestructuringBottomSheetState
                val sendEvent = secondArg as (Any) -> Unit
                val composer = p1 as Composer
                p2 as Int
                BottomSheetContent(state, sendEvent, composer, updateChangedFlags(1))
                return Unit
            }

            27 -> {
                val state = firstArg as RestructuringFaqState
                val sendEvent = secondArg as (Any) -> Unit
                val composer = p1 as Composer
                p2 as Int
                RestructuringFaqComposables.renderState(state, sendEvent, composer, updateChangedFlags(1))
                return Unit
            }

            28 -> {
                // Only the Content subtype is accepted here, while case 27 takes any
                // RestructuringFaqState.
                val state = firstArg as RestructuringFaqState.Content
                val sendEvent = secondArg as (Any) -> Unit
                val composer = p1 as Composer
                p2 as Int
                RestructuringFaqComposables.renderContent(state, sendEvent, composer, updateChangedFlags(1))
                return Unit
            }

            else -> {
                // Any unmatched caseIndex ends up here. Its captured arguments must then be a
                // RestructuringNothingFitsState and a callback, or the casts throw.
                val state = firstArg as RestructuringNothingFitsState
                val sendEvent = secondArg as (Any) -> Unit
                val composer = p1 as Composer
                p2 as Int
                NothingFits(state, sendEvent, composer, updateChangedFlags(1))
                return Unit
            }
        }
    }
}
