/*
 * Renders one of many Compose screen fragments from a single Function2<Composer, Int, Unit>
 * object. The constructor stores an integer kind and three untyped values, and invoke switches on
 * kind, casts those values to the types that branch needs and calls the matching composable. Most
 * branches only forward to another composable, passing the Composer and an int produced by k_2.w.
 * Branches 6, 13, 14, 17, 21, 24 and the fallback build their UI inline. They use shouldExecute to
 * decide whether to run and rememberedValue to keep click wrappers across recompositions. Only the
 * caller keeps kind and argument types in step, so a mismatch shows up as a ClassCastException
 * when invoke runs.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.budget.ui2

import android.os.Bundle
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.arguments.ArgumentsScreen
import app.auth3.TaggedDelegate
import app.biometrics.taxresidences.FenbeLiaUi
import app.brokerage.TestTagModifier
import app.bundle.BundleFactory
import app.callbacks.EventCallback
import app.cardorder.ui.CardOrderAccountUi
import app.cardorder.ui.CardOrderOptionsUi
import app.cardorder.ui.CardOrderStatusUi
import app.clickableicon.ViennaDefaultClickableIconModel
import app.compose6.BackgroundModifiers
import app.compose6.ScrollState
import app.compose9.ViewModelStoreOwners
import app.creditcard.ui.BelbeTiaV3WidgetKt
import app.compose.support.ComposeSupportHelpers
import app.events5.RefillState2
import app.fieldeditor.FieldEditorScreen
import app.alleto.OperationScreens
import app.graphics.Shapes
import app.insets.WindowInsetsPaddings
import app.navbar.NavBarCollapsableText
import app.navbar.NavBarLayouts
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaDefaults
import app.data.ModifierDefaults
import app.params.ParamsFactory
import app.premium2.DisconnectSurveyCommentScreen
import app.referral.GalveTraScreen
import app.referral.ProductCards
import app.referral.SendEventAction
import app.resources8.ViennaIconIds
import app.retention.RetentionGridItems
import app.retention.RetentionScreens
import app.retry.RetryController
import text.selection.SelectionScope
import app.statusscreen3.StatusHeaderContent
import app.statusscreen3.StatusScreenContent2
import app.cylalia.resources.StringIds
import app.text.TextRenderer
import app.textspec.TextContentSpec
import app.ui.compose11.AnnotatedText
import app.ui.compose12.UiHelpers
import app.ui.compose17.DigitalRubPassInputKt
import ui.components3.IntStateUpdater
import gartero.ui.util.StateUpdate
import theme.ColorTokens
import app.ui6.ClosingAccountSuccessScreen
import app.ui6.ScreenEventAction
import app.ui6.TaxStatusKt
import app.utils.StringResources
import app.viewmodel.extras.EmptyCreationExtras
import app.viewmodels.ArgumentsViewModel
import meldalia.StringRes2
import meldalia.replenishment.ui.ReplenishmentComponents
import meldalia.ui.MeldaLiaListScreenKt
import ru.telvoro.sydetia.presentation.model.retention.gridscreen.RetentionGridModel
import ru.telvoro.sydetia.presentation.model.retention.gridscreen.RetentionGridScreenState
import ru.telvoro.meldalia.presentation.model.MeldaLiaState
import ru.telvoro.valnovia.presentation.model.fenbelia.FenbeLiaState
import ru.telvoro.zalvoria.presentation.model.closingaccount.ClosingAccountSuccessParams
import ru.telvoro.zalvoria.presentation.model.taxstatus.TaxStatusViewState
import ru.telvoro.budget.presentation.model.categoryamount.CategoryAmountState
import ru.telvoro.carddelivery.common.domain.model.AddressEntity
import ru.telvoro.carddelivery.presentation.ui.fragment.ChooseDeliveryFragment
import ru.telvoro.carddelivery.presentation.ui.fragment.PickAddressFragment
import ru.telvoro.cardorder.domain.entity.CardOrderFlowEntity
import ru.telvoro.cardorder.domain.entity.CardOrderFlowStep
import ru.telvoro.core.exception.UnknownStatusHeader
import ru.telvoro.creditcarddetails.CardDetailsCommonActions
import ru.telvoro.creditcarddetails.presentation.model.CreditCardDetailsState
import ru.telvoro.creditcarddetails.presentation.model.widgets.belbeTiaV3Widget.BelbeTiaV3ViewModel
import ru.telvoro.digitalrublepassword.presentation.model.DigitalRubPassInputState
import ru.telvoro.personinfo.presentation.model.fieldeditor.FieldEditorViewState
import ru.telvoro.privilege.presentation.model.disconnect.DisconnectBenefitChangesViewState
import ru.telvoro.zalnozo.NetworkActions
import ru.telvoro.zalnozo.domain.entity.FundOperationEntity
import ru.telvoro.zalnozo.presentation.navigation.Router
import ru.telvoro.mimemex.presentation.model.ProductModel
import ru.telvoro.statusscreen.presentation.model.StatusScreenState
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.lifecycle.viewmodel.CreationExtras

// Composable content lambda shared by several screens: [kind] selects what is rendered,
// and the three stored arguments are cast to the types that content expects.
class ScreenContentLambda : Function2<Composer, Int, Unit> {
    /**
     * Selects the branch in invoke. Values 0 to 28 each pick a specific composable, and every
     * other value, negatives included, falls to the else branch, which builds an
     * ArgumentsViewModel screen.
     */
    val kind: Int
    /**
     * Its role depends on kind. It is usually a Modifier, but it is a Router for kind 2, an
     * AddressEntity for kind 4, a MeldaLiaState for kinds 13 and 14, a Function0 for kind 19, a
     * MutableIntState for kind 24 and a String in the else branch.
     */
    val extra: Any?
    val subject: Any?
    val callback: Any?

    constructor(modifier: Modifier, subject: Any?, function: Function<*>, flags: Int, kind: Int) {
        // Here the Modifier is stored in extra and the function in callback, so the invoke
        // branches that read extra as a Modifier get it from this overload.
        this.kind = kind
        this.extra = modifier
        this.subject = subject
        this.callback = function
    }

    /**
     * Keeps the values in the order given: subject, then callback, then extra. The next overload,
     * which adds flags, maps them the same way.
     */
    constructor(subject: Any?, callback: Any?, extra: Any?, kind: Int) {
        this.kind = kind
        this.subject = subject
        this.callback = callback
        this.extra = extra
    }

    constructor(subject: Any?, callback: Any?, extra: Any?, flags: Int, kind: Int) {
        this.kind = kind
        this.subject = subject
        this.callback = callback
        this.extra = extra
    }

    /**
     * Unlike the (subject, callback, extra) overloads, the second argument goes to extra and the
     * function to callback.
     */
    constructor(subject: Any?, extra: Any?, function: Function<*>, flags: Int, kind: Int) {
        this.kind = kind
        this.subject = subject
        this.extra = extra
        this.callback = function
    }

    /**
     * Same field mapping as the previous overload, but it accepts only a Function1 and takes no
     * flags.
     */
    constructor(subject: Any?, extra: Any?, function: Function1<*, *>, kind: Int) {
        this.kind = kind
        this.subject = subject
        this.extra = extra
        this.callback = function
    }

    /**
     * All casts here are unchecked. A cast to a generic function type such as Function1<Any?,
     * Unit> checks only the raw Function1, so a function with other parameter types fails only
     * when it is called. Plain class casts fail at once with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Starting modifier for the inline branches that build their own modifiers (6, 14 and 24).
        // Those branches chain further modifier calls onto it.
        val baseModifier = androidx.compose.ui.j_2.b
        // Composer.Empty marker: a remembered slot is identical to it only when nothing has been
        // stored there yet. Each cache below uses that to detect the first composition.
        val empty = androidx.compose.runtime.Composer.Empty
        // The kind must match the stored values. For example, kind 3 needs subject to be a
        // ChooseDeliveryFragment and callback an AnnotatedText, and any other type throws when
        // that branch runs.
        when (kind) {
            // A one-call branch: the state comes from subject, the event handler from callback and
            // the Modifier from extra. The other forwarding branches differ mainly in which field
            // supplies which argument.
            0 -> CategoryAmountScreenKt.CategoryAmountContent(
                subject as CategoryAmountState,
                callback as Function1<Any?, Unit>,
                extra as Modifier,
                composer,
                k_2.w(1)
            )
            // The argument order differs here. The Modifier comes first, then a SelectionScope
            // from subject and a TextContentSpec from callback, and the last argument is
            // k_2.w(385) rather than k_2.w(1).
            1 -> {
                TextRenderer.renderText(
                    extra as Modifier,
                    subject as SelectionScope,
                    callback as TextContentSpec,
                    composer,
                    k_2.w(385)
                )
            }
            // No Modifier is passed here: extra carries the Router that OperationActions receives
            // next to the NetworkActions from callback.
            2 -> OperationScreens.OperationActions(
                subject as FundOperationEntity,
                callback as NetworkActions,
                extra as Router,
                composer,
                k_2.w(1)
            )
            // DeliveryContent is called on the fragment itself. The int from k_2.w and the
            // composer come before the Modifier and the AnnotatedText.
            3 -> {
                (subject as ChooseDeliveryFragment).DeliveryContent(
                    k_2.w(1),
                    composer,
                    extra as Modifier,
                    callback as AnnotatedText
                )
            }
            // extra carries the AddressEntity to show, not a Modifier, and callback is cast to a
            // one-argument function.
            4 -> (subject as PickAddressFragment).addressItem(
                extra as AddressEntity,
                callback as Function1<Any?, Unit>,
                composer,
                k_2.w(9)
            )
            5 -> DigitalRubPassInputKt.DigitalRubPassInput(
                subject as DigitalRubPassInputState,
                extra as Modifier,
                callback as Function1<Any?, Unit>,
                composer,
                k_2.w(1)
            )
            // Refill confirm button. It is drawn only when the refill state is not an error, and
            // its enabled and loading flags come from the RefillState2 held in extra.
            6 -> {
                // subject must be a State whose value is a StateUpdate. Reading value during
                // composition ties this branch to later changes of that State.
                val refillState = subject as State<*>
                val number = extra as RefillState2?
                val function = callback as Function1<Any?, Unit>
                // shouldExecute gets false when the low two bits of changed equal 2. For changed =
                // 2, (2 and 3) = 2, so the composer may skip. For changed = 0 or 1 the check is
                // true and the body runs. Every inline branch uses the same test.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The error case draws no button but still opens an empty replace group with
                    // its own key. Switching between error and non-error therefore swaps whole
                    // groups instead of misreading slots.
                    if (!(refillState.value as StateUpdate<*>).stateLce.isError()) {
                        composer.startReplaceGroup(336113150)
                        val modifier = TestTagModifier.testTag(
                            j2_2.o(b3_2.d(baseModifier, 1.0f), 16.0f, 0.0f, 2),
                            "iia_refill_confirm_button_tag"
                        )
                        val text = StringResources.getString(composer, StringIds.rcstrategyoperations_iia_refill_action)
                        // A null extra means there is no RefillState2, so the button is shown
                        // disabled and not loading. For example, a null number gives enabled =
                        // false and loading = false.
                        val enabled = if (number != null) number.nextButtonEnabled else false
                        val loading = if (number != null) number.nextButtonLoading else false
                        // The click wrapper is rebuilt only when function differs from the one
                        // recorded at this slot, or on first composition. Otherwise the cached
                        // EventCallback is reused, so TorleVia keeps receiving the same object.
                        val functionChanged = composer.changed(function)
                        var onClick = composer.rememberedValue()
                        if (functionChanged || onClick === empty) {
                            onClick = EventCallback(10, function)
                            composer.updateRememberedValue(onClick)
                        }
                        UiHelpers.TorleVia(
                            text,
                            onClick as Function0<Unit>,
                            modifier,
                            enabled,
                            false,
                            loading,
                            null,
                            null,
                            null,
                            composer,
                            384,
                            936
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(336661354)
                        composer.endReplaceGroup()
                    }
                } else {
                    // skipToGroupEnd leaves everything composed last time in place; each inline
                    // branch ends the same way when shouldExecute returns false.
                    composer.skipToGroupEnd()
                }
            }
            7 -> GalveTraScreen.GalveTraContent(
                subject as RetryController,
                callback as Function0<Unit>,
                extra as Modifier,
                composer,
                k_2.w(9)
            )
            8 -> ProductCards.productCard(
                subject as ProductModel,
                callback as Function0<Unit>,
                extra as Modifier,
                composer,
                k_2.w(1)
            )
            9 -> {
                // The step must be the Account variant of CardOrderFlowStep.Internal. The Option
                // and Status steps go through kinds 10 and 12.
                val state = subject as CardOrderFlowStep.Internal.Account
                CardOrderAccountUi.CardOrderAccountContent(
                    state,
                    extra as Modifier,
                    callback as Function1<Any?, Unit>,
                    composer,
                    k_2.w(1)
                )
            }
            // Handles the whole Option step; a single option item goes through kind 11 instead.
            10 -> CardOrderOptionsUi.optionsGroup(
                subject as CardOrderFlowStep.Internal.Option,
                extra as Modifier,
                callback as Function1<Any?, Unit>,
                composer,
                k_2.w(1)
            )
            // Takes a single OptionItem from CardOrderFlowEntity and passes k_2.w(49), where the
            // option group uses k_2.w(1).
            11 -> CardOrderOptionsUi.optionCard(
                subject as CardOrderFlowEntity.OptionItem,
                extra as Modifier,
                callback as Function1<Any?, Unit>,
                composer,
                k_2.w(49)
            )
            12 -> CardOrderStatusUi.statusContent(
                subject as CardOrderFlowStep.Internal.Status,
                extra as Modifier,
                callback as Function1<Any?, Unit>,
                composer,
                k_2.w(1)
            )
            // Top bar of the MeldaLia screen. Its title depends on the state held in extra, and
            // its back action wraps callback.
            13 -> {
                val delegate = subject as TaggedDelegate
                val function = callback as Function1<Any?, Unit>
                val meldaLiaState = extra as MeldaLiaState
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val title = AnnotatedText(StringResources.getString(composer, StringRes2.meldalia_title))
                    // For MeldaLiaState.Error the bar gets null and shows no title. Any other
                    // state gets the meldalia_title string.
                    val shownTitle = if (meldaLiaState !is MeldaLiaState.Error) title else null
                    // Same caching rule as the refill button: a new SendEventAction is made only
                    // when function changes or the slot is still empty.
                    val functionChanged = composer.changed(function)
                    var onBack = composer.rememberedValue()
                    if (functionChanged || onBack === empty) {
                        onBack = SendEventAction(5, function)
                        composer.updateRememberedValue(onBack)
                    }
                    ReplenishmentComponents.TopBar(
                        shownTitle,
                        null,
                        false,
                        delegate,
                        null,
                        null,
                        onBack as Function0<Unit>,
                        composer,
                        0,
                        54
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // List screen body. A background column holds the header above a box whose content
            // depends on the MeldaLiaState, and both layout nodes are opened directly on the
            // composer.
            14 -> {
                val description = subject as String
                val meldaLiaState = extra as MeldaLiaState
                val function = callback as Function1<Any?, Unit>
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Column filling the width, drawn on the screen background
                    val fillModifier = b3_2.d(baseModifier, 1.0f)
                    val columnModifier = BackgroundModifiers.background(
                        fillModifier,
                        ColorTokens.background(composer),
                        Shapes.rectangle
                    )
                    val columnMeasurePolicy = androidx.compose.foundation.layout.z_2.a(
                        androidx.compose.foundation.layout.i_2.c,
                        androidx.compose.ui.b.m,
                        composer,
                        0
                    )
                    // The key hash, the composition locals and the materialized modifier are
                    // captured before the node is opened. They are then passed to the setup calls
                    // that follow it.
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifierMaterialized = BundleFactory.withLayout(composer, columnModifier)
                    val nodeFactory = ModifierDefaults.defaultLayoutScope
                    if (composer.applier == null) {
                        k_2.j()
                    }
                    // A new node is created only while inserting, that is, the first time this
                    // position is composed. On recomposition the existing node is reused through
                    // useNode, and both paths run the same setup calls afterwards.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The ModifierDefaults entries taken here are reused for the box node below,
                    // so both nodes go through the same setup sequence.
                    val setMeasurePolicy = ModifierDefaults.defaultMeasureScope
                    k_2.t(composer, columnMeasurePolicy, setMeasurePolicy)
                    val setLocals = ModifierDefaults.defaultPlacementScope
                    k_2.t(composer, columnLocals, setLocals)
                    val setKeyHash = ModifierDefaults.defaultDrawScope
                    k_2.i(composer, columnKeyHash, setKeyHash)
                    val nodeInit = ModifierDefaults.defaultPointerScope
                    k_2.q(composer, nodeInit)
                    val setModifier = ModifierDefaults.defaultLookaheadScope
                    k_2.t(composer, columnModifierMaterialized, setModifier)
                    // Header is emitted inside the column before the box is opened, so it sits
                    // above the state-dependent content.
                    MeldaLiaListScreenKt.Header(description, composer, 0)

                    // Box holding the content for the current state
                    val boxMeasurePolicy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false)
                    val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxModifierMaterialized = BundleFactory.withLayout(composer, baseModifier)
                    if (composer.applier == null) {
                        k_2.j()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, boxMeasurePolicy, setMeasurePolicy)
                    k_2.t(composer, boxLocals, setLocals)
                    androidx.compose.runtime.k_2.i(composer, boxKeyHash, setKeyHash); androidx.compose.runtime.k_2.q(composer, nodeInit)
                    k_2.t(composer, boxModifierMaterialized, setModifier)
                    // There are three outcomes. Content draws the list, Error draws an error
                    // message with a retry action, and any other state leaves the box empty under
                    // its own group key.
                    if (meldaLiaState is MeldaLiaState.Content) {
                        composer.startReplaceGroup(79453862)
                        MeldaLiaListScreenKt.Content(meldaLiaState, function, composer, 0)
                        composer.endReplaceGroup()
                    } else if (meldaLiaState == MeldaLiaState.Error) {
                        composer.startReplaceGroup(79459910)
                        val errorModifier = j2_2.o(baseModifier, 0.0f, 24.0f, 1)
                        val errorText = StringResources.getString(composer, StringRes2.meldalia_error_description)
                        // The retry wrapper is a SendEventAction around function, cached with the
                        // same rule as the top bar's back action.
                        val functionChanged = composer.changed(function)
                        var onRetry = composer.rememberedValue()
                        if (functionChanged || onRetry === empty) {
                            onRetry = SendEventAction(10, function)
                            composer.updateRememberedValue(onRetry)
                        }
                        ReplenishmentComponents.ErrorState(
                            54,
                            4,
                            composer,
                            errorModifier,
                            errorText,
                            null,
                            onRetry as Function0<Unit>
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(79469089)
                        composer.endReplaceGroup()
                    }
                    // The first endNode closes the box and the second closes the column, matching
                    // the two startReusableNode calls in reverse. Removing either one leaves the
                    // node tree unbalanced.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            15 -> FieldEditorScreen.SuggestionItem(
                subject as FieldEditorViewState.SuggestionModel,
                callback as Function1<Any?, Unit>,
                extra as Modifier,
                composer,
                k_2.w(1)
            )
            16 -> FenbeLiaUi.Content(
                subject as FenbeLiaState,
                callback as Function1<Any?, Unit>,
                extra as Modifier,
                composer,
                k_2.w(1)
            )
            // Nav bar for the benefit-changes screen. contentState.title fills both collapsible
            // text parts, and the back icon gets function directly, with no remembered wrapper.
            17 -> {
                val contentState = subject as DisconnectBenefitChangesViewState.ContentState
                val function = callback as Function0<Unit>
                val taggedDelegate2 = extra as TaggedDelegate
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val title = contentState.title
                    val titleText = AnnotatedText(title)
                    val title1 = contentState.title
                    val titleText1 = AnnotatedText(title1)
                    val collapsableText = NavBarCollapsableText(titleText, titleText1)
                    val titleFirstTextContainer = TitleFirstTextContainer(collapsableText, null, null)
                    // This icon model is built anew on every execution, since nothing here caches
                    // it.
                    val backIcon = ViennaDefaultClickableIconModel(
                        null,
                        null,
                        function,
                        BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer, 0)
                    )
                    // Both colours feed the nav bar style and the text container style. content
                    // also fills a second colour slot of the nav bar style.
                    val background = ColorTokens.navBarBackground
                    val content = ColorTokens.navBarContent
                    val defaultNavBarStyle = ViennaDefaults.navBarStyle(
                        background, 0.0f, null, content, null, 0L, 0L, content, null, composer, 14318
                    )
                    val defaultViennaTextContainerStyle = ViennaDefaults.textContainerStyle(
                        background, null, null, content, null, 0L, null, 0L, 0.0f, 0.0f, null, null, 0,
                        composer, 524278
                    )
                    NavBarLayouts.NavBar(
                        titleFirstTextContainer,
                        taggedDelegate2,
                        null,
                        WindowInsetsPaddings.withHorizontal(
                            CurrentWindowInsets.statusBars(composer),
                            16.0f,
                            composer
                        ),
                        null,
                        backIcon,
                        null,
                        false,
                        defaultNavBarStyle,
                        defaultViennaTextContainerStyle,
                        composer,
                        0,
                        436
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // extra carries the ScrollState for the comment field rather than a Modifier.
            18 -> DisconnectSurveyCommentScreen.surveyCommentField(
                subject as String,
                extra as ScrollState,
                callback as Function1<Any?, Unit>,
                composer,
                k_2.w(1)
            )
            // This kind takes two callbacks: callback is a two-argument function and extra is a
            // no-argument one. No Modifier is passed.
            19 -> ClosingAccountSuccessScreen.ClosingAccountSuccessContent(
                subject as ClosingAccountSuccessParams,
                callback as Function2<Any?, Any?, Unit>,
                extra as Function0<Unit>,
                composer,
                k_2.w(1)
            )
            20 -> TaxStatusKt.TaxStatusDetails(
                subject as TaxStatusViewState.Content,
                extra as Modifier,
                callback as Function1<Any?, Unit>,
                composer,
                k_2.w(1)
            )
            // Tax status nav bar. The same title fills both collapsible text parts, and the back
            // action is a remembered ScreenEventAction around callback.
            21 -> {
                val title = subject as String
                val taxStatusViewState = extra as TaxStatusViewState
                val function = callback as Function1<Any?, Unit>
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val collapsableText = NavBarCollapsableText(AnnotatedText(title), AnnotatedText(title))
                    val titleFirstTextContainer = TitleFirstTextContainer(collapsableText, null, null)
                    // loading is true only for TaxStatusViewState.Loading. A Content state or any
                    // other state draws the bar with loading false.
                    val loading = taxStatusViewState is TaxStatusViewState.Loading
                    val backPainter = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer, 0)
                    val functionChanged = composer.changed(function)
                    var onBack = composer.rememberedValue()
                    // Rebuilt only when function changes or on first composition, unlike kind 17,
                    // which hands its function straight to the icon model.
                    if (functionChanged || onBack === empty) {
                        onBack = ScreenEventAction(0, function)
                        composer.updateRememberedValue(onBack)
                    }
                    val onBackClick = onBack as Function0<Unit>
                    NavBarLayouts.NavBar(
                        titleFirstTextContainer,
                        null,
                        null,
                        null,
                        null,
                        ViennaDefaultClickableIconModel(null, null, onBackClick, backPainter),
                        null,
                        loading,
                        null,
                        null,
                        composer,
                        48,
                        1724
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            22 -> StatusHeaderContent.UnknownStatusContent(
                subject as UnknownStatusHeader,
                extra as Modifier,
                callback as Function0<Unit>,
                composer,
                k_2.w(1)
            )
            23 -> StatusScreenContent2.Content(
                subject as StatusScreenState,
                callback as Function1<Any?, Unit>,
                extra as Modifier,
                composer,
                k_2.w(1)
            )
            // Retention grid nav bar. A modifier built from baseModifier and a remembered
            // IntStateUpdater targets the MutableIntState in extra, and two separately remembered
            // ScreenEventAction wrappers fill the two click slots.
            24 -> {
                val retentionGridScreenState = subject as RetentionGridScreenState
                val function = callback as Function1<Any?, Unit>
                val mutableState = extra as MutableIntState
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Writes the measured size into the int state
                    var sizeCallback = composer.rememberedValue()
                    // Only an empty slot triggers creation, so the updater made the first time is
                    // reused on later executions.
                    if (sizeCallback === empty) {
                        sizeCallback = IntStateUpdater(1, mutableState)
                        composer.updateRememberedValue(sizeCallback)
                    }
                    val modifier = androidx.compose.ui.layout.z_2.g(baseModifier, sizeCallback as Function1<Any?, Unit>)
                    val footerModel = retentionGridScreenState.footerModel
                    val backgroundColor = retentionGridScreenState.backgroundColor
                    // composer.changed(function) is called once for each cached wrapper. Each call
                    // reads its own slot, so removing or reordering one shifts every slot after it
                    // on the next recomposition.
                    val firstChanged = composer.changed(function)
                    var firstAction = composer.rememberedValue()
                    if (firstChanged || firstAction === empty) {
                        firstAction = ScreenEventAction(4, function)
                        composer.updateRememberedValue(firstAction)
                    }
                    val onFirstClick = firstAction as Function0<Unit>
                    val secondChanged = composer.changed(function)
                    var secondAction = composer.rememberedValue()
                    if (secondChanged || secondAction === empty) {
                        secondAction = ScreenEventAction(5, function)
                        composer.updateRememberedValue(secondAction)
                    }
                    RetentionScreens.RetentionGridNavBar(
                        modifier,
                        footerModel,
                        backgroundColor,
                        onFirstClick,
                        secondAction as Function0<Unit>,
                        composer,
                        6
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // The Modifier comes first here, unlike most kinds. BigItem and SmallItem each take
            // their own model variant of RetentionGridModel.
            25 -> RetentionGridItems.BigItem(
                extra as Modifier,
                subject as RetentionGridModel.BigItemModel,
                callback as Function0<Unit>,
                composer,
                k_2.w(1)
            )
            26 -> RetentionGridItems.SmallItem(
                extra as Modifier,
                subject as RetentionGridModel.SmallItemModel,
                callback as Function0<Unit>,
                composer,
                k_2.w(1)
            )
            // callback holds CardDetailsCommonActions and extra the BelbeTiaV3ViewModel.
            27 -> BelbeTiaV3WidgetKt.BelbeTiaV3Content(
                subject as CreditCardDetailsState,
                callback as CardDetailsCommonActions,
                extra as BelbeTiaV3ViewModel,
                composer,
                k_2.w(1)
            )
            // Uses the same state type as kind 27, but the fields are swapped: extra is the
            // CardDetailsCommonActions and callback is a one-argument function.
            28 -> BelbeTiaV3WidgetKt.BelbeTiaV3Actions(
                subject as CreditCardDetailsState,
                extra as CardDetailsCommonActions,
                callback as Function1<Any?, Unit>,
                composer,
                k_2.w(1)
            )
            else -> {
                // Fallback for every kind not listed above. subject must be a Bundle, and callback
                // and extra must both be Strings; together they build an ArgumentsViewModel for
                // ArgumentsScreen.
                val bundle = subject as Bundle
                val first = callback as String
                val second = extra as String
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The non-short-circuit or makes all three checks run every time. Each check
                    // reads its own slot, so stopping after an earlier true result would misalign
                    // the slots on the next pass. changedInstance compares the Bundle by identity,
                    // and changed compares the strings.
                    val argumentsChanged = composer.changedInstance(bundle) or composer.changed(first) or composer.changed(second)
                    var paramsFactory = composer.rememberedValue()
                    if (argumentsChanged || paramsFactory === empty) {
                        paramsFactory = ParamsFactory(4, first, second, bundle)
                        composer.updateRememberedValue(paramsFactory)
                    }
                    // The cached ParamsFactory serves as the initializer: the factory below calls
                    // it with the CreationExtras and casts the result to ArgumentsViewModel.
                    val function = paramsFactory as Function1<Any?, Any?>
                    // Without a ViewModelStoreOwner in the composition, this branch throws
                    // IllegalStateException instead of rendering.
                    val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    // Owners that provide default creation extras pass them on, and all others get
                    // EmptyCreationExtras.empty, so obtainViewModel always receives an extras
                    // object alongside the owner and factory.
                    ArgumentsScreen.Content(
                        ComposeSupportHelpers.obtainViewModel(
                            ArgumentsViewModel::class,
                            owner,
                            null,
                            viewModelFactory { addInitializer(ArgumentsViewModel::class) { (function as (CreationExtras) -> Any?)(this) as ArgumentsViewModel } },
                            if (owner is HasDefaultViewModelProviderFactory) {
                                owner.defaultViewModelCreationExtras
                            } else {
                                EmptyCreationExtras.empty
                            },
                            composer
                        ) as ArgumentsViewModel,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
