/*
 * Runs one of twenty-nine numbered bodies, or a fallback, each time this two-argument function
 * object is invoked, with the body picked by caseIndex and fed by the two values captured at
 * construction. In the composing bodies, invoke's p1 is the current Composer and p2, where read,
 * is the changed-flags Int. Most cases cast the captured pair and hand it straight to one screen
 * composable. The others run their own skip check, remember an event reference keyed on a view
 * model instance, or emit a layout node directly. Case 24 only writes a MutableState. Every call
 * that does not throw returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.opensavings.ui

import app.resources8.ViennaIconIds
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.k_2
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.CompositionDataRecord
import autotransfersui.TransferDatePicker
import autotransfersui.TransferTimePicker
import dalrarel.details.QuoteDetailsBondCouponViewModel
import bondcouponui.QuoteDetailsBondCouponScreen
import carddetails.CardDetailsViewModel
import carddetailsstate.CardDetailsUiState
import carddetailsui.CardDetailsItemList
import carddetailsui.CardDetailsScreen
import carddetailsui.CardDetailsSection
import carddetailsui.ContextTemplate
import carddetailsui.PerformReference
import composeerrors.ComposerErrors
import emailcollectorui.MelriRenScreen
import melriren.ui.EmailInputScreen
import finpickerui.AcceptOfferButton
import formmodel.AmountAndCurrencyModel
import formmodel.FormSection
import formui.AmountAndCurrencyContent
import formui.FormSectionContent
import app.compose6.b0_2
import app.compose7.t2_2
import app.squircle.compose.DefaultViennaSquircleColors
import kotlin.reflect.KFunction
import lambdas.IndexedLambda
import leavingformui.BrireDorBottomSheetUi
import listitem.ListItem
import listitem.ListItemIcon
import listitemparts.ListItemContent
import listitemparts.ListItemText
import listitemparts.ListItemTrailing
import mbbinsuranceui.MbbContentView
import mbbinsuranceui.MbbToolbarMenuItem
import productformsui.FamilyContent
import productformsui.OcrIncomeBottomSheet
import loanform.FamilyViewModel
import productformsviewmodel.BrireDorBottomSheetViewModel
import productformsviewmodel.ProofIncomeBottomSheetViewModel
import ru.telvoro.meldalia.presentation.model.regular.RegularReplenishmentState
import ru.telvoro.valnovia.presentation.model.belririo.BelriRioState
import ru.telvoro.elrarix.ui.ext.TabScrollContainer
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsBondCouponState
import ru.telvoro.dalrarel.presentation.ui.fragment.details.QuoteDetailsBondCouponFragment
import ru.telvoro.businessmodel.card.CardBlockedInfoState
import ru.telvoro.ccdetails.presentation.ui.card.compose.CardDetailsScreenContent
import ru.telvoro.daldevan.presentation.model.datepicker.TransferDatePickerState
import ru.telvoro.daldevan.presentation.model.timepicker.TransferTimePickerState
import ru.telvoro.melriren.presentation.model.melriren.MelriRenState
import ru.telvoro.melriren.presentation.model.emailinput.EmailInputState
import ru.telvoro.finpicker.presentation.model.FinPickerState
import ru.telvoro.lorbevo.presentation.model.LorbeVoViewState
import ru.telvoro.lanroria.presentation.ui.welcome.WelcomeFragment
import ru.telvoro.lanroria.presentation.viewmodel.welcome.WelcomeState
import ru.telvoro.velvitia.presentation.model.BeltaTixState
import ru.telvoro.teldedex.presentation.model.FamilyState
import ru.telvoro.teldedex.presentation.model.BrireDorBottomSheetState
import ru.telvoro.teldedex.presentation.model.ProofIncomeBottomSheetState
import ru.telvoro.teldedex.presentation.model.ocr.OcrScreenState
import ru.telvoro.teldedex.presentation.ui.fragment.FamilyFragmentCompose
import ru.telvoro.teldedex.presentation.ui.fragment.BrireDorBottomSheetFragment
import ru.telvoro.teldedex.presentation.ui.fragment.OcrFragment
import ru.telvoro.teldedex.presentation.ui.fragment.ProofIncomeBottomSheetFragment
import ru.telvoro.renrera.domain.entity.SafeBoxDetailsEntity
import ru.telvoro.renrera.presentation.model.SafeBoxDetailsState
import ru.telvoro.norvitro.presentation.model.TemplatesState
import safeboxesui.SafeBoxDetailsDataContent
import safeboxesui.SafeBoxDetailsEntityContent
import app.safebox.SafeBoxDetailsScreen
import screens.CardBlockedInfoScreen
import screens.WelcomeLoadingScreen
import taxeslimit.TaxesLimitFormUiState
import taxeslimitui.TaxesLimitFormScreen
import taxresidenceui.BelriRioScreen
import theme.ThemeColors
import app.cache.state.l_2
import welcomerefs.WelcomePerformReference
import welcomestate.Loading
import welcomestate.SingleOption
import welcomestate.TwoOptions
import app.openaccount.welcome.WelcomeViewModel
import welcomeui.AuthToSingleOptionScreen
import welcomeui.AuthToTwoOptionsScreen
import app.bundle.BundleFactory
import app.brokerage.TestTagModifier

/**
 * Two-argument lambda bodies merged into one class; [caseIndex] selects which body runs.
 */
class ComposeLambdaDispatcher(
    val caseIndex: Int,
    val firstArg: Any?,
    val secondArg: Any?,
) : (Any?, Any?) -> Any? {

    /**
     * Secondary constructor that takes caseIndex last and forwards caseIndex, firstArg and
     * secondArg to the primary constructor; the Int in third position is not kept in any property.
     */
    constructor(firstArg: Any?, secondArg: Any?, ignored: Int, caseIndex: Int) :
        this(caseIndex, firstArg, secondArg)

    /**
     * Each case casts the captured values and p1 to the exact types it needs, so an argument of
     * the wrong type fails with ClassCastException before anything is emitted; p2 is read only by
     * the cases that make their own skip decision.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        // caseIndex is fixed for the life of an instance, so one dispatcher always runs the same
        // body; any value outside 0 to 28, negatives included, takes the else branch.
        when (caseIndex) {
            0 -> {
                val state = firstArg as BeltaTixState
                // Forwarding cases like this one ignore p2 and pass flags built by
                // updateChangedFlags(1) instead, so the caller's changed bits never reach the
                // target composable.
                Content(state, secondArg.castTo(), p1 as Composer, updateChangedFlags(1))
            }
            1 -> {
                val state = firstArg as MelriRenState
                MelriRenScreen(state, secondArg.castTo(), p1 as Composer, updateChangedFlags(1))
            }
            2 -> {
                val state = firstArg as EmailInputState
                EmailInputScreen(state, secondArg.castTo(), p1 as Composer, updateChangedFlags(1))
            }
            3 -> {
                val model = firstArg as RegularReplenishmentState.Content.AccountModel
                val onAccountClick = secondArg as () -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                // The body runs only when shouldExecute accepts these inputs; for example changed
                // = 2 makes the first argument false, while changed = 0, 1 or 3 makes it true;
                // when the body does not run, skipToGroupEnd keeps what was emitted last time.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The same isClickable flag goes into the click modifier below and also
                    // decides whether a trailing chevron is built, so a chevron appears only on
                    // rows built with isClickable true.
                    val clickable = model.isClickable
                    // The test tag wraps the modifier that carries isClickable and onAccountClick,
                    // so UI tests find the row by that tag whether or not it is clickable.
                    val modifier = TestTagModifier.testTag(
                        b0_2.c(Modifier, clickable, null, null, onAccountClick, 14),
                        "regular_replenishment_accounts_picker_tag",
                    )
                    // The rouble icon and all four theme colours are read through the composer, so
                    // each must be called inside the composition rather than cached outside it.
                    val roublePainter = BundleFactory.painterResource(ViennaIconIds.vienna_icon_rouble_currency, composer, 0)
                    val background = ThemeColors.iconBackground(composer)
                    val disabledBackground = ThemeColors.disabledIconBackground(composer)
                    val tint = ThemeColors.iconTint(composer)
                    val disabledTint = ThemeColors.disabledIconTint(composer)
                    // The colours are passed in the order background, tint, disabled background,
                    // disabled tint, which is not the order in which they are read above.
                    val colors = DefaultViennaSquircleColors(background, tint, disabledBackground, disabledTint)
                    val icon = ListItemIcon(roublePainter, colors, null, false, false, null, 56)
                    val title = ListItemText(model.name)
                    val description = model.description
                    // A null description produces no subtitle at all rather than an empty text; a
                    // present one is passed with Int.MAX_VALUE as the second argument of
                    // ListItemText.
                    val subtitle = if (description != null) ListItemText(description, Int.MAX_VALUE) else null
                    val content = ListItemContent(title, subtitle)
                    val trailing: ListItemTrailing?
                    if (model.isClickable) {
                        // Both branches open a replace group with its own key, and the
                        // non-clickable branch opens an empty one, so a change in isClickable
                        // swaps one group for the other instead of shifting the slots of later
                        // content.
                        composer.startReplaceGroup(-1746821845)
                        trailing = ListItemTrailing(
                            null,
                            BundleFactory.painterResource(ViennaIconIds.vienna_icon_chevron, composer, 0),
                            null,
                            12,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1746606240)
                        composer.endReplaceGroup()
                        trailing = null
                    }
                    // The ListItem call comes after both replace groups are closed, so it sits
                    // outside the branch-specific groups in either case.
                    ListItem(icon, content, trailing, modifier, false, false, null, null, null, null, composer, 0, 1008)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val entity = firstArg as SafeBoxDetailsEntity
                SafeBoxDetailsEntityContent(entity, secondArg as Modifier, p1 as Composer, updateChangedFlags(1))
            }
            5 -> {
                val state = firstArg as SafeBoxDetailsState
                SafeBoxDetailsScreen(state, secondArg.castTo(), p1 as Composer, updateChangedFlags(1))
            }
            6 -> {
                val state = firstArg as SafeBoxDetailsState.DataState
                SafeBoxDetailsDataContent(state, secondArg.castTo(), p1 as Composer, updateChangedFlags(1))
            }
            7 -> {
                val model = firstArg as FinPickerState.ProductState.Content.AcceptOfferButtonModel
                AcceptOfferButton(model, secondArg.castTo(), p1 as Composer, updateChangedFlags(1))
            }
            8 -> {
                val state = firstArg as BelriRioState
                BelriRioScreen(state, secondArg.castTo(), p1 as Composer, updateChangedFlags(1))
            }
            9 -> {
                val state = firstArg as TaxesLimitFormUiState
                TaxesLimitFormScreen(state, secondArg.castTo(), p1 as Composer, updateChangedFlags(1))
            }
            10 -> {
                val viewModel = firstArg as CardDetailsViewModel
                CardDetailsScreen(
                    viewModel,
                    secondArg as CardDetailsScreenContent,
                    p1 as Composer,
                    updateChangedFlags(1),
                )
            }
            11 -> {
                val state = firstArg as CardBlockedInfoState
                CardBlockedInfoScreen(state, secondArg.castTo(), p1 as Composer, updateChangedFlags(1))
            }
            12 -> {
                val section = firstArg as CardDetailsSection
                // The section composes itself through its Content member; this case and case 19
                // build their flags from 7 rather than 1.
                section.Content(secondArg as Modifier, p1 as Composer, updateChangedFlags(7))
            }
            13 -> {
                val viewModel = firstArg as CardDetailsViewModel
                val uiState = secondArg as MutableState<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The template is read from the state's current value on each run, so a new
                    // value in uiState reaches ContextTemplate on the next recomposition.
                    val template = (uiState.value as CardDetailsUiState).contextTemplate
                    // The reference lives in a remembered slot: it is rebuilt on first
                    // composition, when the slot holds Composer.Empty, or when a different view
                    // model instance arrives. Otherwise the same object is passed again across
                    // recompositions.
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var reference = composer.rememberedValue()
                    if (viewModelChanged || reference === Composer.Empty) {
                        reference = PerformReference(viewModel, 0)
                        composer.updateRememberedValue(reference)
                    }
                    // The remembered reference is passed through an unchecked cast to whatever
                    // function type ContextTemplate declares, with flags 0.
                    ContextTemplate(template, (reference as KFunction<*>).castTo(), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            14 -> {
                // The list arrives as a raw ArrayList and is narrowed by an unchecked cast, so a
                // wrong element type shows up only when elements are read.
                val items = firstArg as ArrayList<*>
                CardDetailsItemList(
                    items.castTo(),
                    secondArg as CardDetailsViewModel,
                    p1 as Composer,
                    updateChangedFlags(1),
                )
            }
            15 -> {
                // The state may be null. In that case the else branch below opens and closes an
                // empty group under a different key, so nothing is drawn and the slot layout stays
                // the same for both outcomes.
                val state = firstArg as FamilyState?
                val fragment = secondArg as FamilyFragmentCompose
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (state != null) {
                        composer.startReplaceGroup(1331585974)
                        // fragment.viewModel() is called on every run, but the remembered
                        // reference is replaced only when the call returns a different instance.
                        val viewModel = fragment.viewModel()
                        val viewModelChanged = composer.changedInstance(viewModel)
                        var reference = composer.rememberedValue()
                        if (viewModelChanged || reference === Composer.Empty) {
                            // The reference holds the view model as its receiver, along with
                            // FamilyViewModel's class, the name perform and its JVM signature
                            // taking a FamilyEvent. The last number differs per case: 5 here, and
                            // 6, 7 and 9 in the cases below.
                            val created = PerformReference(
                                1,
                                viewModel,
                                FamilyViewModel::class.java,
                                "perform",
                                "perform(Lru/telvoro/teldedex/presentation/model/FamilyEvent;)V",
                                0,
                                5,
                            )
                            composer.updateRememberedValue(created)
                            reference = created
                        }
                        // FamilyContent gets the remembered reference through an unchecked cast to
                        // its event parameter type, and the group is closed only after it returns.
                        FamilyContent(state, (reference as KFunction<*>).castTo(), composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1331765681)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            16 -> {
                val state = firstArg as BrireDorBottomSheetState
                val fragment = secondArg as BrireDorBottomSheetFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // viewModel.value must hold a BrireDorBottomSheetViewModel. The remembered
                    // reference is replaced only when viewModelChanged is true or the slot is
                    // still Composer.Empty.
                    val viewModel = fragment.viewModel.value as BrireDorBottomSheetViewModel
                    // changedInstance compares by identity, so an equal but distinct view model
                    // still rebuilds the reference.
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var reference = composer.rememberedValue()
                    if (viewModelChanged || reference === Composer.Empty) {
                        val created = PerformReference(
                            1,
                            viewModel,
                            BrireDorBottomSheetViewModel::class.java,
                            "perform",
                            "perform(Lru/telvoro/teldedex/presentation/BrireDorBottomSheetViewEvent;)V",
                            0,
                            6,
                        )
                        composer.updateRememberedValue(created)
                        reference = created
                    }
                    // The whole sheet state, not one part of it, is passed to
                    // BrireDorBottomSheetUi.
                    BrireDorBottomSheetUi(state, (reference as KFunction<*>).castTo(), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            17 -> {
                val fragment = firstArg as OcrFragment
                val state = secondArg as OcrScreenState.OcrRightsState
                // Here the fragment is the first capture and the state the second, the reverse of
                // cases 15, 16 and 18, and RightsContent is called as a member of the fragment.
                fragment.RightsContent(state, p1 as Composer, updateChangedFlags(1))
            }
            18 -> {
                val state = firstArg as ProofIncomeBottomSheetState
                val fragment = secondArg as ProofIncomeBottomSheetFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Only the rightsState part of the sheet state reaches OcrIncomeBottomSheet;
                    // other fields of the state are not read here.
                    val rightsState = state.rightsState
                    // viewModel.value must hold a ProofIncomeBottomSheetViewModel, or the cast
                    // throws before any reference is remembered.
                    val viewModel = fragment.viewModel.value as ProofIncomeBottomSheetViewModel
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var reference = composer.rememberedValue()
                    if (viewModelChanged || reference === Composer.Empty) {
                        // The new reference is assigned straight to reference and then stored, so
                        // the value stored and the value passed below are the same object.
                        reference = PerformReference(
                            1,
                            viewModel,
                            ProofIncomeBottomSheetViewModel::class.java,
                            "perform",
                            "perform(Lru/telvoro/teldedex/presentation/model/ProofIncomeBottomSheetViewEvent;)V",
                            0,
                            7,
                        )
                        composer.updateRememberedValue(reference)
                    }
                    OcrIncomeBottomSheet(rightsState, (reference as KFunction<*>).castTo(), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            19 -> {
                val content = firstArg as LorbeVoViewState.Content
                // The Content subtype is required here, while case 20 accepts any
                // LorbeVoViewState.
                MbbContentView(content, secondArg.castTo(), p1 as Composer, updateChangedFlags(7))
            }
            20 -> {
                val state = firstArg as LorbeVoViewState
                MbbToolbarMenuItem(state, secondArg.castTo(), p1 as Composer, updateChangedFlags(1))
            }
            21 -> {
                val state = firstArg as QuoteDetailsBondCouponState?
                val fragment = secondArg as QuoteDetailsBondCouponFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (state != null) {
                        composer.startReplaceGroup(1124181844)
                        // The view model is read only for a non-null state, so a null state never
                        // touches fragment.viewModel.
                        val viewModel = fragment.viewModel.value as QuoteDetailsBondCouponViewModel
                        val viewModelChanged = composer.changedInstance(viewModel)
                        var reference = composer.rememberedValue()
                        if (viewModelChanged || reference === Composer.Empty) {
                            val created = PerformReference(
                                1,
                                viewModel,
                                QuoteDetailsBondCouponViewModel::class.java,
                                "perform",
                                "perform(Lru/telvoro/dalrarel/presentation/model/details/tabs/QuoteDetailsBondCouponEvent;)V",
                                0,
                                9,
                            )
                            composer.updateRememberedValue(created)
                            reference = created
                        }
                        // The reference is narrowed twice: first to a one-argument function
                        // returning Unit, then again to the parameter type
                        // QuoteDetailsBondCouponScreen declares.
                        val perform: Any = (reference as KFunction<*>).castTo<(Any?) -> Unit>()
                        // parentFragment may be null or some other fragment type, and the as? cast
                        // below turns both into a null scroll container.
                        val parent = fragment.parentFragment
                        // requireArguments throws IllegalStateException when the fragment has no
                        // arguments bundle, and getInt yields 0 when PADDING_TOP_KEY is absent, so
                        // a missing key passes 0.
                        QuoteDetailsBondCouponScreen(
                            state,
                            perform.castTo(),
                            parent as? TabScrollContainer,
                            fragment.requireArguments().getInt("PADDING_TOP_KEY"),
                            composer,
                            0,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1124503779)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            22 -> {
                val modifier = firstArg as Modifier
                val section = secondArg as FormSection
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The same 8f value feeds both the j2_2.o call on the captured modifier and
                    // the i_2.g call that goes into z_2.a.
                    val spacing = 8f
                    val paddedModifier = j2_2.o(modifier, spacing, 0.0f, 2)
                    val measurePolicy = z_2.a(i_2.g(spacing), androidx.compose.ui.b.m, composer, 6)
                    // The key hash, the composition locals and the materialized modifier are all
                    // captured before the node is started, then written to it by the setter calls
                    // below.
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, paddedModifier)
                    val factory = ComposeUiNode.Constructor
                    // Inlined layout node: create or reuse the node, then apply its properties
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    // During insertion a new node is made from ComposeUiNode.Constructor; on
                    // recomposition the existing node is reused. The setters that follow apply to
                    // whichever node is current.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, the locals, the key hash and the modifier are applied in
                    // this fixed order, with the deactivation assertion between the key hash and
                    // the modifier.
                    k_2.t(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    k_2.i(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    k_2.t(composer, materialized, ComposeUiNode.SetModifier)
                    // FormSectionContent runs between startReusableNode and endNode, so whatever
                    // it emits becomes children of this node.
                    FormSectionContent(section, composer, 0)
                    // endNode must pair with startReusableNode above; an early return between them
                    // would leave the node open.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            23 -> {
                val model = firstArg as AmountAndCurrencyModel
                AmountAndCurrencyContent(model, secondArg.castTo(), p1 as Composer, updateChangedFlags(1))
            }
            24 -> {
                val state = firstArg as TemplatesState
                val hasSuggestion = secondArg.castTo<MutableState<Boolean>>()
                // This case emits no UI and ignores p1 and p2. It only writes whether a suggestion
                // exists on each invoke: a state whose suggestion is null sets false, and any
                // non-null suggestion sets true.
                hasSuggestion.value = state.suggestion != null
            }
            25 -> {
                val state = firstArg as TransferDatePickerState
                TransferDatePicker(state, secondArg.castTo(), p1 as Composer, updateChangedFlags(1))
            }
            26 -> {
                val state = firstArg as TransferTimePickerState
                TransferTimePicker(state, secondArg.castTo(), p1 as Composer, updateChangedFlags(1))
            }
            27 -> {
                val state = firstArg as WelcomeState
                // Only the fragment's viewModel holder is taken here; its value is cast to
                // WelcomeViewModel inside whichever branch runs.
                val viewModel = (secondArg as WelcomeFragment).viewModel
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Each of the three WelcomeState branches opens its own group key and
                    // remembers its own reference, and the last WelcomePerformReference argument
                    // is 0, 1 or 2 depending on the branch.
                    if (state is SingleOption) {
                        composer.startReplaceGroup(433194353)
                        val value = viewModel.value as WelcomeViewModel
                        val valueChanged = composer.changedInstance(value)
                        var reference = composer.rememberedValue()
                        if (valueChanged || reference === Composer.Empty) {
                            val created = WelcomePerformReference(
                                1,
                                value,
                                WelcomeViewModel::class.java,
                                "perform",
                                "perform(Lru/telvoro/lanroria/presentation/viewmodel/welcome/WelcomeEvent;)V",
                                0,
                                0,
                            )
                            composer.updateRememberedValue(created)
                            reference = created
                        }
                        AuthToSingleOptionScreen(state, (reference as KFunction<*>).castTo(), composer, 0)
                        composer.endReplaceGroup()
                    } else if (state is TwoOptions) {
                        composer.startReplaceGroup(433199792)
                        val value = viewModel.value as WelcomeViewModel
                        val valueChanged = composer.changedInstance(value)
                        var reference = composer.rememberedValue()
                        if (valueChanged || reference === Composer.Empty) {
                            val created = WelcomePerformReference(
                                1,
                                value,
                                WelcomeViewModel::class.java,
                                "perform",
                                "perform(Lru/telvoro/lanroria/presentation/viewmodel/welcome/WelcomeEvent;)V",
                                0,
                                1,
                            )
                            composer.updateRememberedValue(created)
                            reference = created
                        }
                        AuthToTwoOptionsScreen(state, (reference as KFunction<*>).castTo(), composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        // Any state other than SingleOption, TwoOptions or Loading throws
                        // noBranchMatched with key 433192908 before a group is opened.
                        if (state != Loading) {
                            throw ComposerErrors.noBranchMatched(composer, 433192908)
                        }
                        composer.startReplaceGroup(433204856)
                        val value = viewModel.value as WelcomeViewModel
                        val valueChanged = composer.changedInstance(value)
                        var reference = composer.rememberedValue()
                        if (valueChanged || reference === Composer.Empty) {
                            val created = WelcomePerformReference(
                                1,
                                value,
                                WelcomeViewModel::class.java,
                                "perform",
                                "perform(Lru/telvoro/lanroria/presentation/viewmodel/welcome/WelcomeEvent;)V",
                                0,
                                2,
                            )
                            composer.updateRememberedValue(created)
                            reference = created
                        }
                        // The loading screen receives only the event reference; the state itself
                        // is not passed.
                        WelcomeLoadingScreen((reference as KFunction<*>).castTo(), composer, 0)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            28 -> {
                val record = firstArg as CompositionDataRecord
                // The record, the captured l_2 value and the composer go to x4.a_2.a with flags
                // from updateChangedFlags(1); p2 is not read.
                x4.a_2.a(record, secondArg as l_2, p1 as Composer, updateChangedFlags(1))
            }
            else -> {
                // Fallback for every other caseIndex: firstArg must be an Array and secondArg a
                // MutableIntState, or the casts throw.
                val previews = firstArg as Array<Any?>
                val indexState = secondArg as MutableIntState
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The click lambda captures both the index state and the array, and it is
                    // rebuilt only when a different array instance arrives. A new value inside
                    // indexState alone keeps the same lambda.
                    val previewsChanged = composer.changedInstance(previews)
                    var onClick = composer.rememberedValue()
                    if (previewsChanged || onClick === Composer.Empty) {
                        onClick = IndexedLambda(19, indexState, previews)
                        composer.updateRememberedValue(onClick)
                    }
                    // t2_2.a receives the remembered lambda as its first argument, with the
                    // remaining arguments fixed and flags 6.
                    t2_2.a(onClick.castTo(), null, null, 0L, 0L, null, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every branch that does not throw falls through to here, so callers always get Unit
        // whichever case ran.
        return Unit
    }
}

// Unchecked cast whose target type is inferred from the receiving parameter.
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.castTo(): T = this as T
