/*
 * Renders one of 30 composable calls from a single Function2 object, chosen by the integer in
 * index and fed by three untyped values, first, second and third, captured at construction. Each
 * constructor only copies its arguments into those three fields, but each uses its own slot order,
 * so which field a value lands in depends on the constructor that built the object. When Compose
 * calls invoke with a Composer and an Int of changed flags, the matching branch casts the fields
 * to the types its composable expects, forwards them and returns Unit. Most branches hand off
 * directly. Five first ask Composer.shouldExecute and otherwise skip the group, and one of those
 * builds a column containing a box by driving the composer's node calls by hand. The file-wide
 * opt-in lets this file call declarations marked InternalComposeApi without opting in at each
 * call.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import app.auth3.TaggedDelegate
import app.meldalia.MeldaliaWidgetKt
import app.meldalia.GroupMeldaLiaKt
import meldalia.StringRes2
import app.bundle.BundleFactory
import app.mirelix.MireLixWidgetKt
import app.mirelix.EventInvoker
import app.garronia.ui.OperationsCheckComposables
import rennerix.AccountSelectionSheetKt
import rennerix.BenefitsBottomSheetKt
import rennerix.OptionDetailsCardBottomSheetKt
import app.clickableicon.ViennaDefaultClickableIconModel
import app.compose.common.QualificationFilesUi
import app.compose.common.QualificationSurveyUi
import app.compose.screens.ChooseAccountCurrencyScreenKt
import app.compose.screens.FenroVikComposables
import app.data.ModifierDefaults
import app.livedata.RequestQueueHolder
import app.navbar.NavBarCollapsableText
import app.navbar.NavBarLayouts
import app.navbar.TitleFirstTextContainer
import app.resources8.ViennaIconIds
import app.ui.compose11.AnnotatedText
import app.ui.error.ErrorStates
import app.ui.insets.InsetPaddings
import app.compose6.BackgroundModifiers
import app.ui.shapes.ShapeTokens
import theme.ColorTokens
import app.utils.StringResources
import teldara.ui.TeldaRaScreen
import teldara.ui.PrivilegeCellKt
import ru.telvoro.meldalia.presentation.model.group.GroupMeldaLiaState
import ru.telvoro.meldalia.presentation.model.widget.MeldaliaWidgetState
import ru.telvoro.mirelix.presentation.model.cardlimitswidget.MireLixWidgetState
import ru.telvoro.mirelix.presentation.model.cardlimitswidget.TooltipData
import ru.telvoro.garronia.presentation.model.operationscheck.OperationsCheckState
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.accountselection.AccountSelectionModel
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.benefit.BenefitsModel
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.component.OptionDetailsCardModel
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.talsara.presentation.model.CancelMeetingReasonModel
import ru.telvoro.talsara.presentation.model.DropdownVariantModel
import ru.telvoro.talsara.presentation.model.FormFieldContentModel
import ru.telvoro.talsara.presentation.model.DorriVanItemModel
import ru.telvoro.talsara.presentation.model.state.ApplicationStatusXSellState
import ru.telvoro.talsara.presentation.model.state.BranchSelectionState
import ru.telvoro.talsara.presentation.model.state.ChangeMeetingDetailsState
import ru.telvoro.talsara.presentation.model.state.ChooseAddressState
import ru.telvoro.talsara.presentation.model.state.ChooseCalraTorState
import ru.telvoro.talsara.presentation.model.state.CityToPickUpCardState
import ru.telvoro.talsara.presentation.model.state.DocScannerState
import ru.telvoro.talsara.presentation.model.state.IxberixState
import ru.telvoro.talsara.presentation.model.state.SetMeetingDetailsState
import ru.telvoro.fenrovik.presentation.model.ChooseAccountCurrencyViewState
import ru.telvoro.fenrovik.presentation.model.FenroVikDetailsViewState
import ru.telvoro.teldara.presentation.model.TeldaRaState
import ru.telvoro.teldara.presentation.model.PrivilegeModel
import ru.telvoro.valratra.presentation.model.files.FileModel
import ru.telvoro.valratra.presentation.model.survey.QualificationSurveyState
import ru.telvoro.valratra.presentation.ui.compose.QualificationContent
import androidx.compose.foundation.layout.CurrentWindowInsets

/**
 * Composable lambda shared by several screens; [index] selects which composable
 * is rendered with the captured values.
 */
class ComposeLambda3 : Function2<Any?, Any?, Any?> {
    /**
     * Chooses the branch in invoke. Values 0 through 28 each have their own case, and every other
     * value, negative ones included, falls through to the account selection sheet in the else
     * branch.
     */
    @JvmField
    val index: Int

    /**
     * first, second and third have no fixed meaning, because each branch reads them as its own
     * types. For example, index 0 reads first as a main product, second as a Modifier and third as
     * a Function1. A value of the wrong type for the chosen index throws ClassCastException at its
     * cast, and a null value fails the cast to a non-null type.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(flags: Int, index: Int, first: Any?, second: Any?, function: Function1<*, *>?) {
        // Keeps argument order as field order: first and second pass straight through and function
        // becomes third. This layout fits branches such as 20 or 21, where second is not a
        // Modifier.
        this.index = index
        this.first = first
        this.second = second
        this.third = function
    }

    /**
     * Compose passes the Composer as composerArg and the changed-flags Int as flagsArg. Both are
     * cast without checks, so any other argument type throws, and every path returns Unit.
     */
    override fun invoke(composerArg: Any?, flagsArg: Any?): Any? {
        val index = this.index
        // Composer.Empty is the value rememberedValue returns when nothing is stored yet. Branches
        // 22 and 24 compare against it by identity to decide whether to build a new invoker.
        val empty = Composer.Empty
        val second = this.second
        val third = this.third
        val first = this.first
        when (index) {
            0 -> {
                val product = first as DorriVanItemModel.MainProduct
                val function = third as Function1<*, *>
                val modifier = second as Modifier
                val composer = composerArg as Composer
                // flagsArg is only cast, not forwarded. This branch, like most direct ones, passes
                // k_2.w(1) as the changed flags, so the incoming flags never reach
                // MainProductCard.
                flagsArg as Int
                MainProductCard(product, function, modifier, composer, k_2.w(1))
                return Unit
            }
            1 -> {
                // Same shape as branch 0, but first must be a plain Product rather than a
                // MainProduct.
                val product = first as DorriVanItemModel.Product
                val function = third as Function1<*, *>
                val modifier = second as Modifier
                val composer = composerArg as Composer
                flagsArg as Int
                ProductCard(product, function, modifier, composer, k_2.w(1))
                return Unit
            }
            2 -> {
                val state = first as ApplicationStatusXSellState
                val delegate = second as TaggedDelegate
                val function = third as Function1<*, *>
                val composer = composerArg as Composer
                val changedFlags = flagsArg as Int
                // The first argument is true whenever the two low flag bits are not 2. For
                // example, flags 0 or 3 give true, while flags 2 gives false and leaves the
                // decision to the composer. Bit 0 goes in as the second argument.
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    // Only the title from the state reaches the top bar. The delegate and the
                    // callback pass through unchanged, with 0 as their changed flags.
                    ShowcaseTopBar(state.title, delegate, function, composer, 0)
                } else {
                    // When execution is not needed, the whole group is skipped and the top bar
                    // emitted earlier stays as it was.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val list = first as List<*>
                // Here third holds a second List rather than a callback. Only the constructor
                // whose third parameter is Any? can store a List there, so this instance must come
                // from that constructor.
                val list1 = third as List<*>
                val modifier = second as Modifier
                val composer = composerArg as Composer
                flagsArg as Int
                WorkingSchedule(list, list1, modifier, composer, k_2.w(1))
                return Unit
            }
            4 -> {
                val state = first as BranchSelectionState
                val function = third as Function1<*, *>
                // In this branch second carries a RequestQueueHolder, not a Modifier, and the
                // screen receives it after the callback.
                val holder = second as RequestQueueHolder
                val composer = composerArg as Composer
                flagsArg as Int
                BranchSelectionScreen(state, function, holder, composer, k_2.w(1))
                return Unit
            }
            5 -> {
                // ReasonItem takes the Modifier before the model, which matches the constructor
                // that stores its modifier argument into second.
                val modifier = second as Modifier
                val model = first as CancelMeetingReasonModel
                val function = third as Function1<*, *>
                val composer = composerArg as Composer
                flagsArg as Int
                CancelMeetingKt.ReasonItem(modifier, model, function, composer, k_2.w(1))
                return Unit
            }
            6 -> {
                val content = first as ChangeMeetingDetailsState.Content
                val function = third as Function1<*, *>
                val modifier = second as Modifier
                val composer = composerArg as Composer
                flagsArg as Int
                // Only the Content case of the change-meeting state is accepted, so any other case
                // of that state throws at the cast.
                MeetingDetailsScreenKt2.TimeSlotsSection(content, function, modifier, composer, k_2.w(1))
                return Unit
            }
            7 -> {
                val modifier = second as Modifier
                val state = first as ChooseAddressState
                val function = third as Function1<*, *>
                val composer = composerArg as Composer
                flagsArg as Int
                // Same slot layout as branch 5: second is the Modifier, first the state and third
                // the callback.
                ChooseAddressScreenContent.ChooseAddressScreen(modifier, state, function, composer, k_2.w(1))
                return Unit
            }
            8 -> {
                val model = first as DropdownVariantModel
                val function = third as Function1<*, *>
                val modifier = second as Modifier
                val composer = composerArg as Composer
                flagsArg as Int
                // The dropdown item takes the model, then the callback, then the Modifier.
                BirthCountryComponents.DropdownVariantItem(model, function, modifier, composer, k_2.w(1))
                return Unit
            }
            9 -> {
                val modifier = second as Modifier
                val state = first as ChooseCalraTorState
                val function = third as Function1<*, *>
                val composer = composerArg as Composer
                flagsArg as Int
                // Mirrors branch 7, with the Modifier read from second and passed first.
                CalraTorScreens.ChooseCalraTorScreen(modifier, state, function, composer, k_2.w(1))
                return Unit
            }
            10 -> {
                val state = first as CityToPickUpCardState
                val function = third as Function1<*, *>
                val modifier = second as Modifier
                val composer = composerArg as Composer
                flagsArg as Int
                // The pickup card takes its state, the callback and the Modifier in that order.
                CityToPickUpComposables.CityToPickUpCard(state, function, modifier, composer, k_2.w(1))
                return Unit
            }
            11 -> {
                val state = first as DocScannerState
                val function = third as Function1<*, *>
                val holder = second as RequestQueueHolder
                val composer = composerArg as Composer
                flagsArg as Int
                val changedFlags = k_2.w(1)
                // DocScannerScreen receives the bare Modifier companion as its modifier, because
                // second carries the holder in this branch.
                DocScannerScreenKt.DocScannerScreen(Modifier, state, function, holder, composer, changedFlags)
                return Unit
            }
            12 -> {
                val type = first as IxberixState.Error.Type
                val function = third as Function0<*>
                // Both callbacks are Function0, and third is passed ahead of second. The
                // constructor's slot order therefore decides which ErrorState parameter each
                // callback fills.
                val function1 = second as Function0<*>
                val composer = composerArg as Composer
                flagsArg as Int
                IxberixScreens.ErrorState(type, function, function1, composer, k_2.w(1))
                return Unit
            }
            13 -> {
                val modifier = second as Modifier
                val model = first as FormFieldContentModel
                val function = third as Function1<*, *>
                val composer = composerArg as Composer
                flagsArg as Int
                // formField takes the Modifier first, followed by the form field model and the
                // callback.
                PersonalDataScreenKt.formField(modifier, model, function, composer, k_2.w(1))
                return Unit
            }
            14 -> {
                val modifier = second as Modifier
                val state = first as SetMeetingDetailsState
                val function = third as Function1<*, *>
                val composer = composerArg as Composer
                flagsArg as Int
                // Same slot layout as branch 14's neighbours 7 and 9: Modifier from second, state
                // from first, callback from third.
                SetMeetingDetailsScreen(modifier, state, function, composer, k_2.w(1))
                return Unit
            }
            15 -> {
                val list = first as List<*>
                // Unlike most branches, third is a Function0 here, and BenefitList gets it as its
                // only callback.
                val function = third as Function0<*>
                val modifier = second as Modifier
                val composer = composerArg as Composer
                flagsArg as Int
                XSellProductDetailsKt.BenefitList(list, function, modifier, composer, k_2.w(1))
                return Unit
            }
            16 -> {
                val data = first as ChooseAccountCurrencyViewState.Data
                val delegate = third as TaggedDelegate
                // Matches the constructor taking a CoreViewState, a TaggedDelegate and a
                // Function0. That constructor puts the delegate in third and the function in
                // second, and branches 16 and 18 read the slots that way.
                val function = second as Function0<*>
                val composer = composerArg as Composer
                val changedFlags = flagsArg as Int
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    // data.header fills both texts of the collapsible title, so the nav bar shows
                    // the same header whether collapsed or expanded.
                    val container = TitleFirstTextContainer(
                        NavBarCollapsableText(AnnotatedText(data.header), AnnotatedText(data.header)),
                        null,
                        null
                    )
                    // The back icon's click action is function, its painter comes from the back
                    // icon resource, and the padding comes from InsetPaddings.withInsets applied
                    // to the status bar insets and 16. The trailing 0 and 1972 are passed through
                    // as they stand.
                    NavBarLayouts.NavBar(
                        container, delegate, null,
                        InsetPaddings.withInsets(CurrentWindowInsets.statusBars(composer), 16, composer), null,
                        ViennaDefaultClickableIconModel(
                            null, null, function,
                            BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer, 0)
                        ),
                        null, false, null, null, composer, 0, 1972
                    )
                } else {
                    // On skip, the nav bar composed earlier is kept and nothing in this branch is
                    // re-read.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            17 -> {
                val data = first as ChooseAccountCurrencyViewState.Data
                val function = third as Function1<*, *>
                val function1 = second as Function0<*>
                val composer = composerArg as Composer
                flagsArg as Int
                // Here third is a Function1 and second a Function0, and both are forwarded after
                // the data.
                ChooseAccountCurrencyScreenKt.ChooseAccountCurrencyDataContent(data, function, function1, composer, k_2.w(1))
                return Unit
            }
            18 -> {
                val data = first as FenroVikDetailsViewState.Data
                val delegate = third as TaggedDelegate
                val function = second as Function0<*>
                val composer = composerArg as Composer
                val changedFlags = flagsArg as Int
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    // The nav bar receives the header and function, which comes from second in
                    // this branch, with the delegate.
                    FenroVikComposables.NavBar(0, composer, delegate, data.header, function)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            19 -> {
                val model = first as FileModel
                val modifier = second as Modifier
                val function = third as Function1<*, *>
                val composer = composerArg as Composer
                flagsArg as Int
                // FileItem takes the model, then the Modifier from second, then the callback.
                QualificationFilesUi.FileItem(model, modifier, function, composer, k_2.w(1))
                return Unit
            }
            20 -> {
                val state = first as QualificationSurveyState
                val content = second as QualificationContent
                val function = third as Function1<*, *>
                val composer = composerArg as Composer
                flagsArg as Int
                // Unlike most direct branches, this one and branch 26 pass k_2.w(49) rather than
                // k_2.w(1) as the changed flags.
                QualificationSurveyUi.SurveyScaffold(state, content, function, composer, k_2.w(49))
                return Unit
            }
            21 -> {
                val state = first as MireLixWidgetState
                val function = third as Function1<*, *>
                val data = second as TooltipData
                val composer = composerArg as Composer
                flagsArg as Int
                // Here second holds the TooltipData, which Tooltip receives after the callback.
                MireLixWidgetKt.Tooltip(state, function, data, composer, k_2.w(1))
                return Unit
            }
            22 -> {
                // first is the delegate and second the state, which is the reverse of branch 2.
                val delegate = first as TaggedDelegate
                val state = second as OperationsCheckState
                val function = third as Function1<*, *>
                val composer = composerArg as Composer
                val changedFlags = flagsArg as Int
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    val titleRes = state.data.titleRes
                    val subtitleRes = state.data.subtitleRes
                    // Caching the invoker in the slot table keeps one onBack instance across
                    // recompositions. A new EventInvoker around function is made only on the first
                    // run, when the slot still holds Composer.Empty, or when composer.changed
                    // reports a different function.
                    val functionChanged = composer.changed(function)
                    var onBack = composer.rememberedValue()
                    if (functionChanged || onBack === empty) {
                        onBack = EventInvoker(7, function)
                        composer.updateRememberedValue(onBack)
                    }
                    // onBack is cast to Function0 because rememberedValue returns Any?. titleRes
                    // and subtitleRes are read from state.data on every execution.
                    OperationsCheckComposables.TopAppBar(delegate, titleRes, subtitleRes, onBack as Function0<*>, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            23 -> {
                val modifier = second as Modifier
                val state = first as MeldaliaWidgetState
                val function = third as Function1<*, *>
                val composer = composerArg as Composer
                flagsArg as Int
                MeldaliaWidgetKt.MeldaliaWidget(modifier, state, function, composer, k_2.w(1))
                return Unit
            }
            24 -> {
                // first is a plain String title, and second is the group state that decides the
                // box content.
                val title = first as String
                val state = second as GroupMeldaLiaState
                val function = third as Function1<*, *>
                val composer = composerArg as Composer
                val changedFlags = flagsArg as Int
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    // base is the empty Modifier. It starts the column's modifier chain and is
                    // reused unchanged for the box and for the error padding.
                    val base = Modifier
                    val modifier = androidx.compose.foundation.layout.b3_2.d(base, 1.0f)
                    // The background colour and shape are applied on top of the column modifier,
                    // so only the outer node is painted.
                    val background = BackgroundModifiers.background(
                        modifier,
                        ColorTokens.backgroundColor(composer),
                        ShapeTokens.backgroundShape
                    )
                    // Column holding the title and the content box
                    val columnPolicy = androidx.compose.foundation.layout.z_2.a(
                        androidx.compose.foundation.layout.i_2.c,
                        androidx.compose.ui.b.m, composer, 0
                    )
                    // The key hash and composition-local map are read before the column node
                    // starts, so they belong to the column's position. The box reads its own pair
                    // later, at its own position.
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap: androidx.compose.runtime.CompositionLocalMap = composer.currentCompositionLocalMap
                    // Only the column's modifier carries the background, and it is materialized
                    // against this composer before being handed to the node.
                    val materialized = BundleFactory.materializeModifier(composer, background)
                    val factory = ModifierDefaults.defaultLayoutScope
                    // Without an applier no node can be emitted, so a null applier ends the branch
                    // with a NullPointerException after k_2.j().
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    // startReusableNode must come before createNode or useNode. Each node opened
                    // here is closed by one of the two endNode calls at the end of the branch.
                    composer.startReusableNode()
                    // On first insertion a new node is built from ModifierDefaults.defaultLayoutScope. On later
                    // compositions useNode reuses the existing one, and the setters below update
                    // it.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Each value below is applied together with a ModifierDefaults entry. The box
                    // reuses the same entries and the same factory, so the two nodes are set up
                    // identically apart from their policy, locals, key hash and modifier.
                    val setMeasurePolicy = ModifierDefaults.defaultMeasureScope
                    k_2.t(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = ModifierDefaults.defaultPlacementScope
                    k_2.t(composer, localMap, setLocalMap)
                    val setKeyHash = ModifierDefaults.defaultDrawScope
                    k_2.i(composer, keyHash, setKeyHash)
                    val keyHashHook = ModifierDefaults.defaultPointerScope
                    k_2.q(composer, keyHashHook)
                    val setModifier = ModifierDefaults.defaultLookaheadScope
                    k_2.t(composer, materialized, setModifier)
                    // Title is emitted inside the column node ahead of the box, so it comes first
                    // among the column's children.
                    GroupMeldaLiaKt.Title(title, composer, 0)
                    // Box with the state-dependent content
                    val boxPolicy: MeasurePolicy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false)
                    val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                    val boxLocalMap: androidx.compose.runtime.CompositionLocalMap = composer.currentCompositionLocalMap
                    // The box is given base with no background, so its modifier adds nothing of
                    // its own.
                    val boxModifier = BundleFactory.materializeModifier(composer, base)
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // The box makes the same choice as the column: a new node on first insertion,
                    // the existing one afterwards.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, boxPolicy, setMeasurePolicy)
                    k_2.t(composer, boxLocalMap, setLocalMap)
                    androidx.compose.runtime.k_2.i(composer, boxKeyHash, setKeyHash); androidx.compose.runtime.k_2.q(composer, keyHashHook)
                    k_2.t(composer, boxModifier, setModifier)
                    // Content is matched by type, while Error is matched by equality with the
                    // GroupMeldaLiaState.Error value. Any other state leaves the box empty under
                    // the title.
                    if (state is GroupMeldaLiaState.Content) {
                        // Each state branch passes a different constant to composer.startReplaceGroup and pairs it
                        // with composer.endReplaceGroup. The empty branch keeps the pair as well.
                        composer.startReplaceGroup(1804254840)
                        // The list receives the Content state and the callback, with 0 as its
                        // changed flags.
                        GroupMeldaLiaKt.ReplenishmentsList(state, function, composer, 0)
                        composer.endReplaceGroup()
                    } else if (state == GroupMeldaLiaState.Error) {
                        composer.startReplaceGroup(1804260282)
                        val paddedModifier = androidx.compose.foundation.layout.j2_2.o(base, 0.0f, 24, 1)
                        // The description is read from the string resource during composition, so
                        // it follows the current resources on each execution.
                        val description = StringResources.getString(composer, StringRes2.meldalia_error_description)
                        val functionChanged = composer.changed(function)
                        var onRetry = composer.rememberedValue()
                        // Same caching as branch 22: a new EventInvoker around function is built
                        // only when the slot holds Composer.Empty or the function has changed.
                        if (functionChanged || onRetry === empty) {
                            onRetry = EventInvoker(18, function)
                            composer.updateRememberedValue(onRetry)
                        }
                        // ErrorBlock receives the padded copy of base, the description, a null
                        // argument and the cached retry callback.
                        ErrorStates.ErrorBlock(54, 4, composer, paddedModifier, description, null, onRetry as Function0<*>)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1804269461)
                        composer.endReplaceGroup()
                    }
                    // The first endNode closes the box and the second closes the column, mirroring
                    // the two startReusableNode calls. Dropping either would leave the composer's
                    // node stack unbalanced.
                    composer.endNode()
                    composer.endNode()
                } else {
                    // On skip, neither node is touched, and the title and box content from the
                    // last execution stay in place.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            25 -> {
                val modifier = second as Modifier
                val model = first as PrivilegeModel
                val function = third as Function1<*, *>
                val composer = composerArg as Composer
                flagsArg as Int
                // PrivilegeCell takes the Modifier from second first, then the model and the
                // callback.
                PrivilegeCellKt.PrivilegeCell(modifier, model, function, composer, k_2.w(1))
                return Unit
            }
            26 -> {
                val content = first as TeldaRaState.Content
                val function = third as Function1<*, *>
                // Both callbacks are Function1 in this branch. third is passed ahead of second,
                // the same ordering as branch 12.
                val function1 = second as Function1<*, *>
                val composer = composerArg as Composer
                flagsArg as Int
                TeldaRaScreen.Content(content, function, function1, composer, k_2.w(49))
                return Unit
            }
            27 -> {
                val model = first as OptionDetailsCardModel.AdditionalInfoModel.BottomSheetModel
                val function = third as Function0<*>
                val modifier = second as Modifier
                val composer = composerArg as Composer
                flagsArg as Int
                // third is a Function0 here, passed between the bottom sheet model and the
                // Modifier.
                OptionDetailsCardBottomSheetKt.showAdditionalInfoBottomSheet(model, function, modifier, composer, k_2.w(1))
                return Unit
            }
            28 -> {
                val model = first as BenefitsModel.BottomSheetModel
                val function = third as Function0<*>
                val modifier = second as Modifier
                val composer = composerArg as Composer
                flagsArg as Int
                // Same slot layout as branch 27, but with the benefits bottom sheet model in
                // first.
                BenefitsBottomSheetKt.showBenefitsBottomSheet(model, function, modifier, composer, k_2.w(1))
                return Unit
            }
            else -> {
                // Reached for index 29 and for every value outside 0 through 28, so any such index
                // ends up casting first to AccountSelectionModel.
                val model = first as AccountSelectionModel
                val function = third as Function1<*, *>
                val modifier = second as Modifier
                val composer = composerArg as Composer
                flagsArg as Int
                AccountSelectionSheetKt.showAccountSelectionSheet(model, function, modifier, composer, k_2.w(1))
                return Unit
            }
        }
    }

    /**
     * Stores modifier in second, first in first and function in third. This is the layout read by
     * branches such as 5, 7, 9, 13, 14, 23 and 25, where second is a Modifier.
     */
    constructor(modifier: Modifier?, first: Any?, function: Function1<*, *>?, flags: Int, index: Int) {
        this.index = index
        this.second = modifier
        this.first = first
        this.third = function
    }

    /**
     * Takes the slots in the order first, third, second. It is the only constructor whose third
     * parameter is Any?, so non-function values such as branch 3's second List can only enter
     * third through it.
     */
    constructor(first: Any?, third: Any?, second: Any?, flags: Int, index: Int) {
        this.index = index
        this.first = first
        this.third = third
        this.second = second
    }

    /**
     * Stores its arguments the same way as the constructor taking flags first, but without the
     * flags parameter.
     */
    constructor(first: Any?, second: Any?, function: Function1<*, *>?, index: Int) {
        this.index = index
        this.first = first
        this.second = second
        this.third = function
    }

    /**
     * Puts the state in first, the delegate in third and the function in second, the layout
     * branches 16 and 18 cast back out.
     */
    constructor(state: CoreViewState?, delegate: TaggedDelegate?, function: Function0<*>?, index: Int) {
        this.index = index
        this.first = state
        this.third = delegate
        this.second = function
    }
}
