/*
 * Runs one of thirty screen bodies or callbacks for a single two-argument call, chosen by the
 * arity fixed at construction, with receiver supplying the view model, model, fragment or function
 * that the chosen branch needs. In most branches p1 is the current Composer. The branches written
 * out here also read p2 as an Int named changed and use it to decide between composing and
 * skipToGroupEnd. Fragment branches collect their view model's state and hand it, with the
 * fragment, to a ComposableContentDispatcher that rememberUpdatedFunction wraps as the body of
 * ScreenScaffolds.ThemedScreen.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package ui.blockcard

import resources.ComposeResources
import app.bundle.BundleFactory
import app.cache.state.ComposerUtils
import app.data.ModifierDefaults
import agreementrequest.AgreementRequestSuccessScreen
import agreementrequest.AgreementRequestVerificationScreen
import app.agreementrequest.viewmodel.AgreementRequestSuccessViewModel
import app.agreementrequest.viewmodel.AgreementRequestVerificationViewModel
import amountchange.AmountChangeConfirmViewModel
import amountchange.AmountChangeSuccessViewModel
import dorvirix.AmountChangeConfirmScreen
import dorvirix.AmountChangeSuccessScreen
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.k_2
import app.accountselection.UbsBankAccountItem
import app.dranevia.ui.showRefillState
import app.cardblock.blockdialog.SuccessViewModel
import app.cardblock.blockdialog.WhatToBlockViewModel
import app.tortezo.viewmodel.CardShowcaseViewModel
import app.compose.ui.ContactComponents
import app.resources8.ViennaIconIds
import app.showcase.ui.CardShowcaseComposables
import app.showcase.ui.ComposableContentDispatcher
import app.utils.StringResources
import app.transfers.mapping.AllPaymentsViewModel
import app.transfers.mapping.AllTransfersEventHandler
import app.transfers.mapping.AllTransfersViewModel
import app.transfers.mapping.TransfersViewModel
import app.ui.openloan.OpenLoanPropositionsScreens
import app.ui.openloan.ProductPropositionViews
import app.ui.theme.ScreenScaffolds
import brideren.IconSquircle
import brideren.StatusItemSquircle
import dalberel.presentation.viewmodel.OnboardingConfirmStepViewModel
import dalberel.presentation.viewmodel.OnboardingFinalStepViewModel
import dranevia.presentation.flow.RefillViewModel
import ccdetails.CcDetailsComponent
import certificate.create.ui.StatementCreateAction
import certificate.create.ui.StatementCreateChangeAction
import certificatecreate.StringIds
import certificatecreate.ui.CreateScreenComposables
import certificatecreate.ui.StatementCreateContent
import app.certificate6.CsvDownloadViewModel
import app.certificate6.StatementCreateViewModel
import app.zenmetix.DebitCardHistoryComposables
import debitcardhistory.viewmodel.DebitCardHistoryViewModel
import flowstate.FlowStates
import also.ui.InfoBottomSheetItem
import kotlin.reflect.KFunction
import app.settings3.MarketplaceScreen
import app.marketplace2.PartnerOnboardingViewModel
import openloan.proposals.OpenLoanPropositionsViewModel
import ru.telvoro.dalberel.presentation.model.confirmstep.OnboardingConfirmStepState
import ru.telvoro.dalberel.presentation.model.finalstep.OnboardingFinalStepState
import ru.telvoro.dalberel.presentation.ui.fragment.DalbeRelConfirmStepFragment
import ru.telvoro.dalberel.presentation.ui.fragment.DalbeRelDocumentsFragment
import ru.telvoro.dalberel.presentation.ui.fragment.DalbeRelFinalStepFragment
import ru.telvoro.dranevia.presentation.model.RefillState
import ru.telvoro.dranevia.presentation.ui.fragment.RefillFragment
import ru.telvoro.certificatecreatev2.presentation.model.state.CsvDownloadState
import ru.telvoro.certificatecreatev2.presentation.model.state.StatementCreateState
import ru.telvoro.certificatecreatev2.presentation.ui.fragment.CsvDownloadFragment
import ru.telvoro.certificatecreatev2.presentation.ui.fragment.StatementCCPeriodsFragment
import ru.telvoro.certificatecreatev2.presentation.ui.fragment.StatementCreateFragment
import ru.telvoro.certificatecreatev2.presentation.ui.fragment.StatementProductsFragment
import ru.telvoro.plmarketplace.presentation.model.MarketplaceErrorScreenModel
import ru.telvoro.transfersv2.domain.entity.DestinationId
import ru.telvoro.transfersv2.presentation.model.TransfersEvent
import ru.telvoro.cytelix.presentation.model.agreementrequest.AgreementRequestVerificationModel
import ru.telvoro.ui.view.openproduct.ProductPropositionModel
import screensharing.ui.ScreenSharingSettingsScreen
import app.presenter.ScreenSharingSettingsViewModel
import transfers.ui.AllPaymentsList
import transfers.ui.AllPaymentsScreen
import transfers.ui.AllTransfersScreen

/**
 * Composable content and callbacks of several screens, the one run is chosen by [arity].
 */
public class LambdaDispatcher(
    @JvmField val receiver: Any?,
    @JvmField val arity: Int,
) : Function2<Any?, Any?, Unit> {

    /**
     * Builds the same dispatcher as the primary constructor. The middle Int is dropped, so two
     * instances that differ only in that value behave the same.
     */
    constructor(receiver: Any?, ignored: Int, arity: Int) : this(receiver, arity)

    /**
     * What p1 and p2 hold depends on arity. In branches 8 and 23 they are plain values. In every
     * other branch p1 must be a Composer, and in the branches written out here p2 must also be an
     * Int. If receiver or either argument has a type other than the one its branch casts to, the
     * call fails at that cast with an exception.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        // Any arity outside 0 to 28, including a negative one, falls to the else branch and shows
        // the amount change success screen.
        when (arity) {
            // Delegating branches like this one ignore p2 and pass k_2.w(1) as the last argument
            // in its place. Branches 3 and 15 pass k_2.w(7) instead.
            0 -> SuccessScreen(receiver as SuccessViewModel, p1 as Composer, k_2.w(1))
            1 -> WhatToBlockScreen(receiver as WhatToBlockViewModel, p1 as Composer, k_2.w(1))
            2 -> OpenLoanPropositionsScreens.openLoanPropositionsScreen(
                receiver as OpenLoanPropositionsViewModel, p1 as Composer, k_2.w(1)
            )
            3 -> ProductPropositionViews.productPropositionTitle(
                receiver as ProductPropositionModel, p1 as Composer, k_2.w(7)
            )
            // The receiver item draws its own content; no view model is involved in this branch.
            4 -> (receiver as InfoBottomSheetItem).content(p1 as Composer, k_2.w(1))
            5 -> AllPaymentsList(receiver as AllPaymentsViewModel, p1 as Composer, k_2.w(1))
            6 -> AllPaymentsScreen(receiver as AllTransfersEventHandler, p1 as Composer, k_2.w(1))
            7 -> AllTransfersScreen(receiver as AllTransfersViewModel, p1 as Composer, k_2.w(1))
            // Not a composable call. p1 is the clicked DestinationId and p2 an optional String,
            // and both are wrapped in a DestinationClicked event for the view model. A null p2 is
            // passed on unchanged because the cast allows null.
            8 -> (receiver as TransfersViewModel).handleEvent(
                TransfersEvent.DestinationClicked(p1 as DestinationId, p2 as String?)
            )
            9 -> AgreementRequestSuccessScreen.SuccessScreen(
                receiver as AgreementRequestSuccessViewModel, p1 as Composer, k_2.w(1)
            )
            10 -> AgreementRequestVerificationScreen.VerificationScreen(
                receiver as AgreementRequestVerificationViewModel, p1 as Composer, k_2.w(1)
            )
            // Draws a column with one ClickableRow per entry of the verification model's
            // conditionItems, setting up the layout node by hand.
            11 -> {
                val verificationModel = receiver as AgreementRequestVerificationModel
                val composer = p1 as Composer
                val changed = p2 as Int
                // The first argument to shouldExecute is false only when the low two bits of
                // changed equal 2. For example, changed = 2 gives false, while changed = 3 gives
                // true because 3 and 3 is 3. When shouldExecute returns false, skipToGroupEnd
                // keeps what this group composed before instead of rebuilding it. Every branch
                // written out here uses this same test.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Column with one row per condition
                    val measurePolicy = androidx.compose.foundation.layout.z_2.a(
                        androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, composer, 0
                    )
                    // The key hash, the composition locals and the materialized modifier are all
                    // captured before the node is started, then handed to the setup calls that
                    // follow it.
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = BundleFactory.materializeModifier(composer, androidx.compose.ui.j_2.b)
                    val factory = ModifierDefaults.defaultLayoutScope
                    if (composer.applier == null) {
                        k_2.j()
                    }
                    // A new node is created from factory only while the composer is inserting;
                    // otherwise the existing node is reused through useNode. This
                    // startReusableNode must stay paired with the endNode call after the rows.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope)
                    k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
                    k_2.i(composer, compositeKeyHash, ModifierDefaults.defaultDrawScope)
                    k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    k_2.t(composer, modifier, ModifierDefaults.defaultLookaheadScope)
                    // The loop runs inside its own replace group, which is closed before endNode
                    // so the groups nest inside the node. An empty conditionItems list leaves the
                    // column with no rows.
                    composer.startReplaceGroup(-1138842247)
                    for (conditionModel in verificationModel.conditionItems) {
                        // Each row takes its icon resource and text from the condition. The
                        // remaining arguments are the same for every row.
                        ContactComponents.ClickableRow(
                            conditionModel.iconRes, 0, 12, composer, conditionModel.text, null, false
                        )
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // The card showcase screen draws from its view model, with p2 ignored like the other
            // delegating branches.
            12 -> CardShowcaseComposables.showScreen(receiver as CardShowcaseViewModel, p1 as Composer, k_2.w(1))
            13 -> {
                // Draws a full-width status item that describes a marketplace error, built
                // entirely from the receiver model.
                val errorModel = receiver as MarketplaceErrorScreenModel
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The painter is loaded from the model's icon resource id and paired with the
                    // model's colors in an IconSquircle, which becomes the status item's icon.
                    val icon = IconSquircle(
                        ComposeResources.painterResource(errorModel.iconResId, composer, 0), errorModel.colors
                    )
                    // The status item receives a modifier built from the base modifier with 1.0f,
                    // the icon, and the model's title and subtitle. The three arguments that
                    // follow are null.
                    StatusItemSquircle(
                        androidx.compose.foundation.layout.b3_2.d(androidx.compose.ui.j_2.b, 1.0f),
                        icon,
                        errorModel.title, errorModel.subtitle, null, null, null, composer, 6, 112
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            14 -> MarketplaceScreen.renderScreen(receiver as PartnerOnboardingViewModel, p1 as Composer, k_2.w(1))
            15 -> (receiver as CcDetailsComponent).Content(p1 as Composer, k_2.w(7))
            16 -> ScreenSharingSettingsScreen(receiver as ScreenSharingSettingsViewModel, p1 as Composer, k_2.w(1))
            17 -> {
                // receiver is the function reference that the result message receives as its last
                // argument, after it has been cast to a no-argument function.
                val onGotIt = receiver as KFunction<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Shows a result message with the heart-broken icon and three strings looked
                    // up through StringResources from the StringIds entries. Nothing from a view
                    // model is read here.
                    CreateScreenComposables.ResultMessage(
                        ViennaIconIds.vienna_icon_heart_broken, 0, composer,
                        StringResources.getString(composer, StringIds.certificatecreatev2_error_title),
                        StringResources.getString(composer, StringIds.certificatecreatev2_error_desc),
                        StringResources.getString(composer, StringIds.certificatecreatev2_got_it),
                        onGotIt as Function0<Unit>
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            18 -> {
                val fragment = receiver as CsvDownloadFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // state() comes from the fragment's lazily held view model, and the collected
                    // value may be null. Unlike branches 19, 21, 22 and 24, no value is filtered
                    // out before the screen is drawn.
                    val value = FlowStates.collectAsState(
                        (fragment.viewModelLazy.value as CsvDownloadViewModel).state(), composer
                    ).value as CsvDownloadState?
                    ScreenScaffolds.ThemedScreen(
                        null, null, 0.0f,
                        ComposerUtils.rememberUpdatedFunction(
                            863620748, ComposableContentDispatcher(14, value, fragment), composer
                        ),
                        composer, 3072, 7
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            19 -> {
                val fragment = receiver as StatementCCPeriodsFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val value = FlowStates.collectAsState(
                        (fragment.viewModelLazy.value as StatementCreateViewModel).state(), composer
                    ).value as StatementCreateState?
                    if (value is StatementCreateState.StatementDateRange) {
                        composer.startReplaceGroup(1969510420)
                        ScreenScaffolds.ThemedScreen(
                            null, null, 0.0f,
                            ComposerUtils.rememberUpdatedFunction(
                                -1755533653, ComposableContentDispatcher(15, value, fragment), composer
                            ),
                            composer, 3072, 7
                        )
                        composer.endReplaceGroup()
                    } else {
                        // This empty group has its own key so that the group structure stays
                        // balanced against the drawing branch.
                        composer.startReplaceGroup(1970196574)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            20 -> {
                val frag = receiver as StatementCreateFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val empty = androidx.compose.runtime.Composer.Empty
                    // The shown state lives in a remembered MutableState. It is created as Loading
                    // the first time this branch composes and is reused on every later
                    // recomposition.
                    var rememberedState = composer.rememberedValue()
                    if (rememberedState === empty) {
                        rememberedState = k_2.o(StatementCreateState.Loading)
                        composer.updateRememberedValue(rememberedState)
                    }
                    val state = rememberedState as MutableState<StatementCreateState>
                    // frag.viewModel() is called on each composition and its state collected. The
                    // raw value may be null.
                    val raw = FlowStates.collectAsState(frag.viewModel().state(), composer).value as StatementCreateState?

                    if (raw is StatementCreateState.Loading || raw is StatementCreateState.Success) {
                        state.value = raw
                    }
                    val shownState = state.value

                    // Each callback takes its own remembered slot, and slots are matched by the
                    // order of the calls. These eight blocks must therefore keep their order and
                    // count, or each would read another callback's slot. A callback is rebuilt
                    // when changedInstance reports a different fragment instance, or when its slot
                    // is still empty.
                    val action0Changed = composer.changedInstance(frag)
                    var action0 = composer.rememberedValue()
                    if (action0Changed || action0 === empty) {
                        // StatementCreateAction objects are built with indices 0 to 4, each once,
                        // and every one is cast to a no-argument function further down.
                        action0 = StatementCreateAction(frag, 0)
                        composer.updateRememberedValue(action0)
                    }
                    val action1Changed = composer.changedInstance(frag)
                    var action1 = composer.rememberedValue()
                    if (action1Changed || action1 === empty) {
                        action1 = StatementCreateAction(frag, 1)
                        composer.updateRememberedValue(action1)
                    }
                    val action2Changed = composer.changedInstance(frag)
                    var action2 = composer.rememberedValue()
                    if (action2Changed || action2 === empty) {
                        action2 = StatementCreateAction(frag, 2)
                        composer.updateRememberedValue(action2)
                    }
                    val changeAction0Changed = composer.changedInstance(frag)
                    var changeAction0 = composer.rememberedValue()
                    if (changeAction0Changed || changeAction0 === empty) {
                        // StatementCreateChangeAction objects use indices 0 to 2, and each is cast
                        // to a one-argument function for the content.
                        changeAction0 = StatementCreateChangeAction(frag, 0)
                        composer.updateRememberedValue(changeAction0)
                    }
                    val changeAction1Changed = composer.changedInstance(frag)
                    var changeAction1 = composer.rememberedValue()
                    if (changeAction1Changed || changeAction1 === empty) {
                        changeAction1 = StatementCreateChangeAction(frag, 1)
                        composer.updateRememberedValue(changeAction1)
                    }
                    val action3Changed = composer.changedInstance(frag)
                    var action3 = composer.rememberedValue()
                    if (action3Changed || action3 === empty) {
                        action3 = StatementCreateAction(frag, 3)
                        composer.updateRememberedValue(action3)
                    }
                    val changeAction2Changed = composer.changedInstance(frag)
                    var changeAction2 = composer.rememberedValue()
                    if (changeAction2Changed || changeAction2 === empty) {
                        changeAction2 = StatementCreateChangeAction(frag, 2)
                        composer.updateRememberedValue(changeAction2)
                    }
                    val action4Changed = composer.changedInstance(frag)
                    var action4 = composer.rememberedValue()
                    if (action4Changed || action4 === empty) {
                        action4 = StatementCreateAction(frag, 4)
                        composer.updateRememberedValue(action4)
                    }

                    // The two kinds of callback are interleaved in the argument list: actions 0 to
                    // 2, change actions 0 and 1, action 3, change action 2, then action 4. The
                    // parameter positions of StatementCreateContent decide which handler each one
                    // becomes.
                    StatementCreateContent(
                        shownState,
                        action0 as Function0<Unit>,
                        action1 as Function0<Unit>,
                        action2 as Function0<Unit>,
                        changeAction0 as Function1<Any?, Unit>,
                        changeAction1 as Function1<Any?, Unit>,
                        action3 as Function0<Unit>,
                        changeAction2 as Function1<Any?, Unit>,
                        action4 as Function0<Unit>,
                        composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            21 -> {
                val fragment = receiver as StatementProductsFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val value = FlowStates.collectAsState(
                        (fragment.viewModelLazy.value as StatementCreateViewModel).state(), composer
                    ).value as StatementCreateState?
                    if (value is StatementCreateState.StatementProducts) {
                        composer.startReplaceGroup(-1602220400)
                        ScreenScaffolds.ThemedScreen(
                            null, null, 0.0f,
                            ComposerUtils.rememberUpdatedFunction(
                                638345757, ComposableContentDispatcher(16, value, fragment), composer
                            ),
                            composer, 3072, 7
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1601947476)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            22 -> {
                val fragment = receiver as DalbeRelConfirmStepFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val value = FlowStates.collectAsState(
                        (fragment.viewModelLazy.value as OnboardingConfirmStepViewModel).state(), composer
                    ).value as OnboardingConfirmStepState?
                    if (value != null) {
                        composer.startReplaceGroup(-729084993)
                        ScreenScaffolds.ThemedScreen(
                            null, null, 0.0f,
                            ComposerUtils.rememberUpdatedFunction(
                                -167141740, ComposableContentDispatcher(17, value, fragment), composer
                            ),
                            composer, 3072, 7
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-728862041)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // A plain callback: p1 is a String and p2 an Int. They are passed to showMessage in
            // reverse order, Int first.
            23 -> (receiver as DalbeRelDocumentsFragment).router.showMessage(p2 as Int, p1 as String)
            24 -> {
                val fragment = receiver as DalbeRelFinalStepFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val value = FlowStates.collectAsState(
                        (fragment.viewModelLazy.value as OnboardingFinalStepViewModel).state(), composer
                    ).value as OnboardingFinalStepState?
                    if (value != null) {
                        composer.startReplaceGroup(-1367280584)
                        ScreenScaffolds.ThemedScreen(
                            null, null, 0.0f,
                            ComposerUtils.rememberUpdatedFunction(
                                16742292, ComposableContentDispatcher(18, value, fragment), composer
                            ),
                            composer, 3072, 7
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1367081657)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            25 -> {
                val viewModelLazy = (receiver as RefillFragment).viewModelLazy
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // RefillState.Loading is passed as the initial value. The result is cast to a
                    // non-null RefillState, unlike the nullable casts in the other fragment
                    // branches.
                    val value = FlowStates.collectAsStateInitial(
                        (viewModelLazy.value as RefillViewModel).state(), RefillState.Loading, composer, 48
                    ).value as RefillState
                    val viewModel = viewModelLazy.value as RefillViewModel
                    // The method reference to perform is remembered and rebuilt only when the view
                    // model instance changes, or when the slot is still empty. Recompositions with
                    // the same view model therefore hand showRefillState the same function object.
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var perform = composer.rememberedValue()
                    if (viewModelChanged || perform === androidx.compose.runtime.Composer.Empty) {
                        val reference = viewModel::perform
                        composer.updateRememberedValue(reference)
                        perform = reference
                    }
                    // The remembered reference is cast to a one-argument function and used as the
                    // callback for the refill content, together with the collected state.
                    showRefillState(value, (perform as KFunction<*>) as Function1<Any?, Unit>, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // The account item draws its own content, like branch 4, without a view model.
            26 -> (receiver as UbsBankAccountItem).content(p1 as Composer, k_2.w(1))
            27 -> DebitCardHistoryComposables.DebitCardHistory(
                receiver as DebitCardHistoryViewModel, p1 as Composer, k_2.w(1)
            )
            // Branch 28 and the else branch both show amount change screens, confirmation and
            // success, each drawn from its own view model.
            28 -> AmountChangeConfirmScreen(receiver as AmountChangeConfirmViewModel, p1 as Composer, k_2.w(1))
            else -> AmountChangeSuccessScreen(receiver as AmountChangeSuccessViewModel, p1 as Composer, k_2.w(1))
        }
    }
}
