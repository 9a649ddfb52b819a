/*
 * Implements one two-argument function whose behaviour is chosen by caseIndex, with onAction as
 * the only captured state. In most branches the arguments are a Composer and an Int of change
 * flags. Each of these checks shouldExecute, reads strings and the back icon, then calls one
 * layout function: a top bar, a row of two buttons, a status item or an error view. Cases 10, 23
 * and 24 instead take plain data and send one event object straight to onAction. Composable
 * branches that build a click callback first look for one stored in the composer under that
 * branch's position. They build a new one from onAction and a fixed number only when nothing is
 * stored or onAction changed.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.cashorder

import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.v2_2
import androidx.compose.foundation.layout.z1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.b
import androidx.compose.ui.j_2
import app.brokerage.TestTagModifier
import app.bundle.BundleFactory
import app.clickableicon.ViennaDefaultClickableIconModel
import app.data.ModifierDefaults
import app.navbar.NavBarCollapsableText
import app.navbar.NavBarLayouts
import app.navbar.TitleFirstTextContainer
import app.navbar.TopAppBarWithStrings
import app.navbar.TopAppBarWithTexts
import app.ui.compose11.AnnotatedText
import app.utils.StringResources
import app.miredor.ui.StringResIds
import app.bravitro.create.SollaBexStrings
import app.dranevia.StringIds
import app.lanroria.LanroRiaStrings
import app.normelix.resources.AccountSelectionIds
import app.evlaren.di2.BankStrings
import app.core.flags.TordeFenStrings
import app.resources8.ViennaIconIds
import app.ui.events.ViewEventClickAction
import app.ui.callbacks.ClickEventEmitter
import app.ui.screens.EventDispatcher
import app.lanrelix.EventDispatcherAction
import app.loanschedule.filters.LoanScheduleEventClick
import app.loanschedule.filters.showEmptyState
import app.ui.status.StatusLayouts
import app.ui.util.UiUtils
import talvatra.TorleViaModel
import talvatra.TextTalvaTra
import authentication.ui.ClickDispatcher
import valvinex.ui.ScreenEventAction
import jaltaro.ui.JaltaRoContent
import bravitro.ui3.BraviTroAccountScreens
import bravitro.ui3.BraviTroDialogScreens
import premium.benefit.PremiumUtils
import preconditions.PreconditionChecks
import evlaren.connectaccount.compose.ErrorContent
import accountselection.ui.ScreenWithTopBar
import torlevia.TorleViaDefaults
import ru.telvoro.fenvero.presentation.model.valvinex.ValviNexIntroModel
import ru.telvoro.fenvero.presentation.model.valvinex.ValviNexGalreRoEvent
import ru.telvoro.alledex.presentation.model.event.PreviewEvent
import androidx.compose.foundation.layout.CurrentWindowInsets

/**
 * Composable content and event callbacks shared by several screens; [caseIndex] selects the one that runs.
 */
class ComposeLambda(@JvmField val caseIndex: Int, @JvmField val onAction: (Any?) -> Unit) :
    Function2<Any?, Any?, Any> {

    // The middle argument is not used.
    constructor(onAction: (Any?) -> Unit, ignored: Int, caseIndex: Int) : this(caseIndex, onAction)

    /**
     * The meaning of p1 and p2 depends on caseIndex. They are a Composer and an Int in composable
     * branches, a String and a Throwable in case 10, and a String and a TariffPoint.Details in
     * cases 23 and 24. The casts at the top of each branch throw ClassCastException if the caller
     * passes other types. Branches 2, 9 and 27 never read p2, so any value is accepted there. The
     * result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        // All modifier chains below start from this one value; branches that need padding, tags or
        // sizing wrap it rather than change it.
        val modifier = j_2.b
        // Each composable branch compares the remembered slot value with this by ==, so a slot
        // holding nothing yet always leads to building a callback.
        val obj = Composer.Empty
        // Because this is false, "if (x) true else noForce" evaluates to just x; the branches
        // written that way behave like the ones that pass the comparison directly.
        val noForce = false
        // Cases 0 to 28 are listed. Every other value falls to the else branch, including
        // negatives; for example, caseIndex 40 or -1 both draw the top bar with
        // ScreenEventAction(9).
        when (caseIndex) {
            0 -> {
                val composer = p1 as Composer
                val code = p2 as Int
                // In the Compose runtime the low two bits of the flags say whether inputs may have
                // changed, with 2 meaning unchanged, and bit 0 is passed as the force flag. For
                // example, code 2 gives false and 0, so the composer may skip; code 3 gives false
                // and 1, which forces execution.
                if (composer.shouldExecute((code and 3) != 2, code and 1)) {
                    // This wrapped modifier is the first argument of the bar; cases 5 and 6 pass
                    // null in that slot and put padding in the second.
                    val companion = b3_2.d(modifier, 1.0f)
                    // Most top bars in this function load the same back icon id with a third
                    // argument of 0; the painter ends up as the last field of the clickable icon
                    // model.
                    val painter = BundleFactory.E(
                        ViennaIconIds.vienna_icon_back,
                        composer,
                        0
                    )
                    // A new callback is built only when q(onAction) is true or H() returned Composer.Empty.
                    // Otherwise the stored object is reused, so repeated calls with the same
                    // onAction hand the bar the same click handler. The same pattern repeats in
                    // every composable branch below.
                    val cacheKey = composer.changed(onAction)
                    var rememberResult = composer.rememberedValue()
                    if (cacheKey || rememberResult == obj) {
                        // This is the only branch that wraps onAction in ClickDispatcher; the
                        // number 15 is stored together with it, and no other branch uses this
                        // class.
                        rememberResult = ClickDispatcher(15, onAction)
                        composer.updateRememberedValue(rememberResult)
                    }
                    // The third slot is null here, so no title text is passed; case 11 puts a
                    // string there, and cases 5, 6, 17, 19 and 20 pass "". The two trailing Ints
                    // are handed on unchanged.
                    TopAppBarWithStrings(
                        companion,
                        null,
                        null,
                        null,
                        ViennaDefaultClickableIconModel(
                            null,
                            null,
                            rememberResult as Function0<Unit>,
                            painter
                        ),
                        null,
                        false,
                        null,
                        composer,
                        390,
                        234
                    )
                } else {
                    // When skipping, nothing is emitted and no callback is rebuilt; the composer
                    // keeps what this group produced last time.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val composer = p1 as Composer
                val code = p2 as Int
                // With noForce false this is the same test as in case 0: it executes unless the
                // low two bits equal 2 or forcing is requested.
                if (composer.shouldExecute(if ((code and 3) != 2) true else noForce, code and 1)) {
                    // This value and b.j are passed to v2_2.a, whose result is later attached to
                    // the node through the measure-scope key.
                    val argument = i_2.g(16)
                    // The outer modifier for the button row; it is attached to the node later
                    // through the lookahead-scope key, after BundleFactory.D has processed it.
                    val companion = j2_2.o(modifier, 24, 0.0f, 2)
                    val measureBlockResult = v2_2.a(
                        argument,
                        b.j,
                        composer,
                        6
                    )
                    // These values are read before the node starts; they are applied to it only
                    // after createNode or useNode.
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val compositionLocalMap = composer.currentCompositionLocalMap
                    // BundleFactory.D receives the composer and the row modifier; its result is
                    // applied as the last of the five node updates.
                    val cachedIcon = BundleFactory.D(composer, companion)
                    val obj2 = ModifierDefaults.defaultLayoutScope
                    // With no applier the branch throws NullPointerException before
                    // startReusableNode, so no unmatched node start is left behind.
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    // Everything up to endNode belongs to this node, including both buttons.
                    // Removing either end of the pair would leave the composer's node nesting
                    // unbalanced.
                    composer.startReusableNode()
                    // inserting is true when this group is composed for the first time, so the
                    // node is created with the defaultLayoutScope factory. On later passes the
                    // existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(obj2)
                    } else {
                        composer.useNode()
                    }
                    // The five k_2 calls run after both createNode and useNode, so a reused node
                    // also receives the current values. Each call pairs a value with a different
                    // ModifierDefaults key.
                    k_2.t(composer, measureBlockResult, ModifierDefaults.defaultMeasureScope)
                    k_2.t(composer, compositionLocalMap, ModifierDefaults.defaultPlacementScope)
                    k_2.i(composer, compositeKeyHash, ModifierDefaults.defaultDrawScope)
                    k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    k_2.t(composer, cachedIcon, ModifierDefaults.defaultLookaheadScope)
                    // Text for the discard button, the first child of the row.
                    val textResult = StringResources.x0(
                        composer,
                        StringResIds.miredor_filters_discard
                    )
                    // Both buttons pass null, 0L, 0 and 7; this one uses f and the second uses d,
                    // which also takes an extra null.
                    val buttonModel = TorleViaDefaults.f(
                        null,
                        0L,
                        composer,
                        0,
                        7
                    )
                    if (!(1.0f > 0.0)) {
                        PreconditionChecks.a("invalid weight; must be greater than zero")
                    }
                    // 1.0f.coerceAtMost(Float.MAX_VALUE) is just 1.0f, so both buttons receive
                    // z1_2(1.0f, true).
                    val weightedModifier = z1_2(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                    // Remembered values are read in call order. This first rememberedValue call
                    // gets the discard callback's slot and the second call later gets the show
                    // callback's slot. Swapping the two blocks would give each button the callback
                    // stored for the other.
                    val cacheKey = composer.changed(onAction)
                    var rememberResult = composer.rememberedValue()
                    if (cacheKey || rememberResult == obj) {
                        // Discard is tied to LoanScheduleEventClick number 3, and show, below, to
                        // number 4.
                        rememberResult = LoanScheduleEventClick(
                            3,
                            onAction
                        )
                        composer.updateRememberedValue(rememberResult)
                    }
                    // This first button carries no test tag. It differs from the second one in the
                    // string, the TorleViaDefaults call (f here, d there) and the event
                    // number.
                    app.ui.compose12.UiHelpers.TorleVia(
                        textResult,
                        rememberResult as Function0<Unit>,
                        weightedModifier,
                        false,
                        false,
                        false,
                        null,
                        buttonModel,
                        null,
                        composer,
                        0,
                        760
                    )
                    // Text for the second child of the row, the show button.
                    val textResult2 = StringResources.x0(
                        composer,
                        StringResIds.miredor_filters_show
                    )
                    val buttonModel2 = TorleViaDefaults.d(
                        null,
                        0L,
                        null,
                        composer,
                        0,
                        7
                    )
                    if (!(1.0f > 0.0)) {
                        PreconditionChecks.a("invalid weight; must be greater than zero")
                    }
                    // The tag "loan_payment_schedule_filter_apply" wraps the weight modifier, so a
                    // lookup by this test tag finds only the show button.
                    val companion2 = TestTagModifier.e(
                        z1_2(1.0f.coerceAtMost(Float.MAX_VALUE), true),
                        "loan_payment_schedule_filter_apply"
                    )
                    val cacheKey2 = composer.changed(onAction)
                    var rememberResult2 = composer.rememberedValue()
                    if (cacheKey2 || rememberResult2 == obj) {
                        // Second remembered slot of this branch; it is rebuilt under the same
                        // condition as the first, when onAction changes or the slot is empty.
                        rememberResult2 = LoanScheduleEventClick(
                            4,
                            onAction
                        )
                        composer.updateRememberedValue(rememberResult2)
                    }
                    app.ui.compose12.UiHelpers.TorleVia(
                        textResult2,
                        rememberResult2 as Function0<Unit>,
                        companion2,
                        false,
                        false,
                        false,
                        null,
                        buttonModel2,
                        null,
                        composer,
                        0,
                        760
                    )
                    // Closes the node opened by startReusableNode; both TorleVia buttons are now
                    // its children.
                    composer.endNode()
                } else {
                    // If the group is skipped, neither node updates nor the buttons run, and the
                    // row stays as it was.
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val composer = p1 as Composer
                // No shouldExecute check and no read of p2: showEmptyState always receives
                // onAction and the value from k_2.w(1), and decides for itself what to do.
                showEmptyState(onAction, composer, k_2.w(1))
            }
            3 -> {
                val composer = p1 as Composer
                val code = p2 as Int
                if (composer.shouldExecute((code and 3) != 2, code and 1)) {
                    // The title container holds an empty AnnotatedText with a null second part, so
                    // the bar gets a title object with no visible text.
                    val argument = TitleFirstTextContainer(
                        NavBarCollapsableText(
                            AnnotatedText(""),
                            null
                        ),
                        null,
                        null
                    )
                    val painter = BundleFactory.E(
                        ViennaIconIds.vienna_icon_back,
                        composer,
                        0
                    )
                    // Unlike case 0, the icon model receives a content description string in its
                    // first field instead of null.
                    val textResult = StringResources.x0(
                        composer,
                        StringResIds.miredor_back_button_content_description
                    )
                    val cacheKey = composer.changed(onAction)
                    var rememberResult = composer.rememberedValue()
                    if (cacheKey || rememberResult == obj) {
                        // Back click of this nav bar is built from LoanScheduleEventClick number
                        // 8.
                        rememberResult = LoanScheduleEventClick(
                            8,
                            onAction
                        )
                        composer.updateRememberedValue(rememberResult)
                    }
                    // Only the title container and the icon model are filled; all other slots are
                    // null or false.
                    NavBarLayouts.NavBar(
                        argument,
                        null,
                        null,
                        null,
                        null,
                        ViennaDefaultClickableIconModel(
                            textResult,
                            null,
                            rememberResult as Function0<Unit>,
                            painter
                        ),
                        null,
                        false,
                        null,
                        null,
                        composer,
                        48,
                        1980
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val composer = p1 as Composer
                val code = p2 as Int
                // isValid equals (code and 3) != 2, for the reason given at noForce.
                val isValid = if ((code and 3) != 2) true else noForce
                if (composer.shouldExecute(isValid, code and 1)) {
                    val textResult = StringResources.x0(
                        composer,
                        StringResIds.miredor_empty_error_button
                    )
                    val cacheKey = composer.changed(onAction)
                    var rememberResult = composer.rememberedValue()
                    if (cacheKey || rememberResult == obj) {
                        // The status button callback is built from LoanScheduleEventClick number
                        // 7.
                        rememberResult = LoanScheduleEventClick(
                            7,
                            onAction
                        )
                        composer.updateRememberedValue(rememberResult)
                    }
                    // The tag "loan_payment_schedule_status_button" wraps the padded, sized
                    // modifier, so the tag covers the whole button area.
                    val companion = TestTagModifier.e(
                        j2_2.o(
                            b3_2.d(modifier, 1.0f),
                            16,
                            0.0f,
                            2
                        ),
                        "loan_payment_schedule_status_button"
                    )
                    // Passes null for the button model, so no TorleViaDefaults call is made
                    // here, unlike case 1.
                    app.ui.compose12.UiHelpers.TorleVia(
                        textResult,
                        rememberResult as Function0<Unit>,
                        companion,
                        false,
                        false,
                        false,
                        null,
                        null,
                        null,
                        composer,
                        384,
                        1016
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val composer = p1 as Composer
                val code = p2 as Int
                if (composer.shouldExecute((code and 3) != 2, code and 1)) {
                    // Cases 5 and 6 produce the same bar shape and differ only in the event
                    // number, 14 here and 23 there, and in whether the painter or the padding is
                    // read first.
                    val painter = BundleFactory.E(
                        ViennaIconIds.vienna_icon_back,
                        composer,
                        0
                    )
                    val cacheKey = composer.changed(onAction)
                    var rememberResult = composer.rememberedValue()
                    if (cacheKey || rememberResult == obj) {
                        // LoanScheduleEventClick number 14 is the back action of this bar.
                        rememberResult = LoanScheduleEventClick(
                            14,
                            onAction
                        )
                        composer.updateRememberedValue(rememberResult)
                    }
                    val icon = ViennaDefaultClickableIconModel(
                        null,
                        null,
                        rememberResult as Function0<Unit>,
                        painter
                    )
                    // Derived from CurrentWindowInsets.statusBars(composer) and 16. It goes in the second slot, and the
                    // first slot is null, unlike cases 17, 19 and 20, which pass j2_2.s(modifier)
                    // first.
                    val padding = PremiumUtils.composePaddingLayout(
                        CurrentWindowInsets.statusBars(composer),
                        16,
                        composer
                    )
                    // First slot null, padding second, empty title string third, icon model fifth.
                    // The trailing 233 differs from the 234 used where a modifier is passed first.
                    TopAppBarWithStrings(
                        null,
                        padding,
                        "",
                        null,
                        icon,
                        null,
                        false,
                        null,
                        composer,
                        384,
                        233
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                val composer = p1 as Composer
                val code = p2 as Int
                if (composer.shouldExecute((code and 3) != 2, code and 1)) {
                    // The same window-insets padding as case 5, read before the icon here.
                    val layout = PremiumUtils.composePaddingLayout(
                        CurrentWindowInsets.statusBars(composer),
                        16,
                        composer
                    )
                    val painter = BundleFactory.E(
                        ViennaIconIds.vienna_icon_back,
                        composer,
                        0
                    )
                    val cacheKey = composer.changed(onAction)
                    var rememberResult = composer.rememberedValue()
                    if (cacheKey || rememberResult == obj) {
                        // LoanScheduleEventClick number 23 is the back action of this bar.
                        rememberResult = LoanScheduleEventClick(
                            23,
                            onAction
                        )
                        composer.updateRememberedValue(rememberResult)
                    }
                    val title = ViennaDefaultClickableIconModel(
                        null,
                        null,
                        rememberResult as Function0<Unit>,
                        painter
                    )
                    // Same argument layout as case 5; only the remembered callback differs.
                    TopAppBarWithStrings(
                        null,
                        layout,
                        "",
                        null,
                        title,
                        null,
                        false,
                        null,
                        composer,
                        384,
                        233
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                val composer = p1 as Composer
                val code = p2 as Int
                val isValid = if ((code and 3) != 2) true else noForce
                if (composer.shouldExecute(isValid, code and 1)) {
                    // Modifier passed as the second argument of TextTalvaTra.
                    val companion = j2_2.q(modifier, 0.0f, 0.0f, 0.0f, 24, 7)
                    val textResult = StringResources.x0(
                        composer,
                        LanroRiaStrings.lanroria_individual_info_button_next
                    )
                    val cacheKey = composer.changed(onAction)
                    var rememberResult = composer.rememberedValue()
                    if (cacheKey || rememberResult == obj) {
                        // ViewEventClickAction number 3 is the button's click action, used only in
                        // this branch.
                        rememberResult = ViewEventClickAction(
                            3,
                            onAction
                        )
                        composer.updateRememberedValue(rememberResult)
                    }
                    // The button text and callback go into a TorleViaModel built with false,
                    // false, null and 60, the same values case 18 uses.
                    TextTalvaTra(
                        TorleViaModel(
                            textResult,
                            rememberResult as Function0<Unit>,
                            false,
                            false,
                            null,
                            60
                        ),
                        companion,
                        false,
                        null,
                        null,
                        composer,
                        48,
                        28
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            8 -> {
                val composer = p1 as Composer
                val code = p2 as Int
                if (composer.shouldExecute((code and 3) != 2, code and 1)) {
                    // Case 8 guards renderTopBar with shouldExecute and passes 0. Case 9 calls it
                    // without a guard and passes k_2.w(1).
                    JaltaRoContent.renderTopBar(onAction, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            9 -> {
                val composer = p1 as Composer
                // p2 is not read here, and nothing is skipped, so renderTopBar runs on every call
                // of this branch.
                JaltaRoContent.renderTopBar(onAction, composer, k_2.w(1))
            }
            10 -> {
                // Non-composable branch: the String and Throwable are wrapped in
                // PreviewEvent.Error and sent to onAction at once. Nothing is remembered, and each
                // call sends one new event.
                val string = p1 as String
                val th = p2 as Throwable
                onAction.invoke(PreviewEvent.Error(string, th))
            }
            11 -> {
                val composer = p1 as Composer
                val code = p2 as Int
                if (composer.shouldExecute((code and 3) != 2, code and 1)) {
                    // j2_2.s(modifier) is passed as the first bar slot, as in cases 17, 19 and 20.
                    val companion = j2_2.s(modifier)
                    val textResult = StringResources.x0(
                        composer,
                        StringIds.dranevia_refill
                    )
                    val painter = BundleFactory.E(
                        ViennaIconIds.vienna_icon_back,
                        composer,
                        0
                    )
                    val cacheKey = composer.changed(onAction)
                    var rememberResult = composer.rememberedValue()
                    if (cacheKey || rememberResult == obj) {
                        // ClickEventEmitter number 27 is this bar's back action, used only in this
                        // branch.
                        rememberResult = ClickEventEmitter(
                            27,
                            onAction
                        )
                        composer.updateRememberedValue(rememberResult)
                    }
                    // Unlike the other TopAppBarWithStrings calls, the title slot here gets a
                    // resource string, and the first trailing Int is 0.
                    TopAppBarWithStrings(
                        companion,
                        null,
                        textResult,
                        null,
                        ViennaDefaultClickableIconModel(
                            null,
                            null,
                            rememberResult as Function0<Unit>,
                            painter
                        ),
                        null,
                        false,
                        null,
                        composer,
                        0,
                        234
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            12 -> {
                val composer = p1 as Composer
                val code = p2 as Int
                if (composer.shouldExecute((code and 3) != 2, code and 1)) {
                    val textResult = StringResources.x0(
                        composer,
                        SollaBexStrings.digital_ruble_create_agreement_title
                    )
                    val cacheKey = composer.changed(onAction)
                    var rememberResult = composer.rememberedValue()
                    if (cacheKey || rememberResult == obj) {
                        // EventDispatcher number 10 is the click action handed to TitleScreen.
                        rememberResult = EventDispatcher(
                            10,
                            onAction
                        )
                        composer.updateRememberedValue(rememberResult)
                    }
                    // TitleScreen takes its arguments in the order 0, composer, text, callback;
                    // the composer is second, not near the end.
                    BraviTroDialogScreens.TitleScreen(
                        0,
                        composer,
                        textResult,
                        rememberResult as Function0<Unit>
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            13 -> {
                val composer = p1 as Composer
                val code = p2 as Int
                if (composer.shouldExecute((code and 3) != 2, code and 1)) {
                    // Cases 13, 14 and 15 each draw BackNavigationBar. They differ only in the
                    // callback: EventDispatcher 26, EventDispatcher 27 or EventDispatcherAction 0.
                    val cacheKey = composer.changed(onAction)
                    var rememberResult = composer.rememberedValue()
                    if (cacheKey || rememberResult == obj) {
                        rememberResult = EventDispatcher(
                            26,
                            onAction
                        )
                        composer.updateRememberedValue(rememberResult)
                    }
                    BraviTroAccountScreens.BackNavigationBar(
                        rememberResult as Function0<Unit>,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            14 -> {
                val composer = p1 as Composer
                val code = p2 as Int
                if (composer.shouldExecute((code and 3) != 2, code and 1)) {
                    val cacheKey = composer.changed(onAction)
                    var rememberResult = composer.rememberedValue()
                    // EventDispatcher number 27 here; case 11 also uses 27, but with a different
                    // class, ClickEventEmitter.
                    if (cacheKey || rememberResult == obj) {
                        rememberResult = EventDispatcher(
                            27,
                            onAction
                        )
                        composer.updateRememberedValue(rememberResult)
                    }
                    BraviTroAccountScreens.BackNavigationBar(
                        rememberResult as Function0<Unit>,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            15 -> {
                val composer = p1 as Composer
                val code = p2 as Int
                if (composer.shouldExecute((code and 3) != 2, code and 1)) {
                    val cacheKey = composer.changed(onAction)
                    var rememberResult = composer.rememberedValue()
                    // EventDispatcherAction number 0 is the back action of this bar.
                    if (cacheKey || rememberResult == obj) {
                        rememberResult = EventDispatcherAction(
                            0,
                            onAction
                        )
                        composer.updateRememberedValue(rememberResult)
                    }
                    BraviTroAccountScreens.BackNavigationBar(
                        rememberResult as Function0<Unit>,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            16 -> {
                val composer = p1 as Composer
                val code = p2 as Int
                if (composer.shouldExecute((code and 3) != 2, code and 1)) {
                    val textResult = StringResources.x0(
                        composer,
                        app.tortezo.di.StringIds.tortezo_address_title
                    )
                    val cacheKey = composer.changed(onAction)
                    var rememberResult = composer.rememberedValue()
                    if (cacheKey || rememberResult == obj) {
                        // EventDispatcherAction number 7 is the top bar's back action; the title
                        // comes from the address title string.
                        rememberResult = EventDispatcherAction(
                            7,
                            onAction
                        )
                        composer.updateRememberedValue(rememberResult)
                    }
                    // Like TitleScreen, ScreenTopBar takes 0 and the composer before the text and
                    // callback.
                    UiUtils.ScreenTopBar(0, composer, textResult, rememberResult as Function0<Unit>)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            17 -> {
                val composer = p1 as Composer
                val code = p2 as Int
                if (composer.shouldExecute((code and 3) != 2, code and 1)) {
                    // Cases 17, 19 and 20 build the same bar and differ only in the
                    // EventDispatcherAction number: 21, 19 and 22.
                    val painter = BundleFactory.E(
                        ViennaIconIds.vienna_icon_back,
                        composer,
                        0
                    )
                    val cacheKey = composer.changed(onAction)
                    var rememberResult = composer.rememberedValue()
                    if (cacheKey || rememberResult == obj) {
                        rememberResult = EventDispatcherAction(
                            21,
                            onAction
                        )
                        composer.updateRememberedValue(rememberResult)
                    }
                    val title = ViennaDefaultClickableIconModel(
                        null,
                        null,
                        rememberResult as Function0<Unit>,
                        painter
                    )
                    // The modifier comes first, there is no padding slot, and the title is an
                    // empty string. The trailing Ints 384 and 234 are the same in all three cases.
                    TopAppBarWithStrings(
                        j2_2.s(modifier),
                        null,
                        "",
                        null,
                        title,
                        null,
                        false,
                        null,
                        composer,
                        384,
                        234
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            18 -> {
                val composer = p1 as Composer
                val code = p2 as Int
                val isValid = if ((code and 3) != 2) true else noForce
                if (composer.shouldExecute(isValid, code and 1)) {
                    // Text of the open-account button; it becomes the first field of the
                    // TorleViaModel below.
                    val textResult = StringResources.x0(
                        composer,
                        BankStrings.dalvinia_connect_account_open_account_button_title
                    )
                    val cacheKey = composer.changed(onAction)
                    var rememberResult = composer.rememberedValue()
                    if (cacheKey || rememberResult == obj) {
                        rememberResult = EventDispatcherAction(
                            20,
                            onAction
                        )
                        composer.updateRememberedValue(rememberResult)
                    }
                    val buttonModel = TorleViaModel(
                        textResult,
                        rememberResult as Function0<Unit>,
                        false,
                        false,
                        null,
                        60
                    )
                    // The result of ng5.l_2.R is passed in the fourth slot of TextTalvaTra; case 7
                    // passes null there.
                    val buttonDefaults = ng5.l_2.R(
                        null,
                        false,
                        null,
                        0.0f,
                        null,
                        composer,
                        27
                    )
                    // The modifier is built from the inside out: b3_2.d with 1.0f, then j2_2.k,
                    // then j2_2.q with 16 in the fourth number position and 7 last.
                    val companion = j2_2.q(
                        j2_2.k(
                            b3_2.d(
                                modifier,
                                1.0f
                            )
                        ),
                        0.0f,
                        0.0f,
                        0.0f,
                        16,
                        7
                    )
                    // The trailing pair is 0 and 20, while case 7, which has no defaults object,
                    // passes 48 and 28.
                    TextTalvaTra(
                        buttonModel,
                        companion,
                        false,
                        buttonDefaults,
                        null,
                        composer,
                        0,
                        20
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            19 -> {
                val composer = p1 as Composer
                val code = p2 as Int
                if (composer.shouldExecute((code and 3) != 2, code and 1)) {
                    val painter = BundleFactory.E(
                        ViennaIconIds.vienna_icon_back,
                        composer,
                        0
                    )
                    val cacheKey = composer.changed(onAction)
                    var rememberResult = composer.rememberedValue()
                    if (cacheKey || rememberResult == obj) {
                        // EventDispatcherAction number 19 is the back action of this bar.
                        rememberResult = EventDispatcherAction(
                            19,
                            onAction
                        )
                        composer.updateRememberedValue(rememberResult)
                    }
                    val title = ViennaDefaultClickableIconModel(
                        null,
                        null,
                        rememberResult as Function0<Unit>,
                        painter
                    )
                    TopAppBarWithStrings(
                        j2_2.s(modifier),
                        null,
                        "",
                        null,
                        title,
                        null,
                        false,
                        null,
                        composer,
                        384,
                        234
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            20 -> {
                val composer = p1 as Composer
                val code = p2 as Int
                if (composer.shouldExecute((code and 3) != 2, code and 1)) {
                    val painter = BundleFactory.E(
                        ViennaIconIds.vienna_icon_back,
                        composer,
                        0
                    )
                    val cacheKey = composer.changed(onAction)
                    var rememberResult = composer.rememberedValue()
                    if (cacheKey || rememberResult == obj) {
                        // EventDispatcherAction number 22 is the back action of this bar.
                        rememberResult = EventDispatcherAction(
                            22,
                            onAction
                        )
                        composer.updateRememberedValue(rememberResult)
                    }
                    val title = ViennaDefaultClickableIconModel(
                        null,
                        null,
                        rememberResult as Function0<Unit>,
                        painter
                    )
                    TopAppBarWithStrings(
                        j2_2.s(modifier),
                        null,
                        "",
                        null,
                        title,
                        null,
                        false,
                        null,
                        composer,
                        384,
                        234
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            21 -> {
                val composer = p1 as Composer
                val code = p2 as Int
                if (composer.shouldExecute((code and 3) != 2, code and 1)) {
                    val cacheKey = composer.changed(onAction)
                    var rememberResult = composer.rememberedValue()
                    if (cacheKey || rememberResult == obj) {
                        // EventDispatcherAction number 28 is the retry or close action handed to
                        // the ErrorContent from the connect-account package. Case 27 calls a
                        // different ErrorContent that takes onAction itself.
                        rememberResult = EventDispatcherAction(
                            28,
                            onAction
                        )
                        composer.updateRememberedValue(rememberResult)
                    }
                    ErrorContent(rememberResult as Function0<Unit>, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            22 -> {
                val composer = p1 as Composer
                val code = p2 as Int
                if (composer.shouldExecute((code and 3) != 2, code and 1)) {
                    val painter = BundleFactory.E(
                        ViennaIconIds.vienna_icon_back,
                        composer,
                        0
                    )
                    val cacheKey = composer.changed(onAction)
                    var rememberResult = composer.rememberedValue()
                    if (cacheKey || rememberResult == obj) {
                        // EventDispatcherAction number 29 is the back action. It is remembered
                        // before the strings are read, so it keeps this position in the group.
                        rememberResult = EventDispatcherAction(
                            29,
                            onAction
                        )
                        composer.updateRememberedValue(rememberResult)
                    }
                    // The title and the description are each read twice from the same resource id,
                    // so each NavBarCollapsableText holds two AnnotatedTexts with equal text.
                    val argument = TitleFirstTextContainer(
                        NavBarCollapsableText(
                            AnnotatedText(
                                StringResources.x0(
                                    composer,
                                    TordeFenStrings.secure_bank_report_number_title
                                )
                            ),
                            AnnotatedText(
                                StringResources.x0(
                                    composer,
                                    TordeFenStrings.secure_bank_report_number_title
                                )
                            )
                        ),
                        null,
                        NavBarCollapsableText(
                            AnnotatedText(
                                StringResources.x0(
                                    composer,
                                    TordeFenStrings.secure_bank_report_number_description
                                )
                            ),
                            AnnotatedText(
                                StringResources.x0(
                                    composer,
                                    TordeFenStrings.secure_bank_report_number_description
                                )
                            )
                        )
                    )
                    val companion = j2_2.s(modifier)
                    // Unlike case 3, the third slot carries j2_2.s(modifier), the icon model has
                    // no content description, and the last Int is 1976 rather than 1980.
                    NavBarLayouts.NavBar(
                        argument,
                        null,
                        companion,
                        null,
                        null,
                        ViennaDefaultClickableIconModel(
                            null,
                            null,
                            rememberResult as Function0<Unit>,
                            painter
                        ),
                        null,
                        false,
                        null,
                        null,
                        composer,
                        48,
                        1976
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            23 -> {
                // Cases 23 and 24 both build TariffPointDetailsClicked from the String key and the
                // Details object and send it to onAction. They have no Compose checks and remember
                // nothing.
                val key = p1 as String
                val tariffPointDetails = p2 as ValviNexIntroModel.TariffPoint.Details
                onAction.invoke(ValviNexGalreRoEvent.TariffPointDetailsClicked(key, tariffPointDetails))
            }
            24 -> {
                val key = p1 as String
                val tariffPointDetails = p2 as ValviNexIntroModel.TariffPoint.Details
                onAction.invoke(ValviNexGalreRoEvent.TariffPointDetailsClicked(key, tariffPointDetails))
            }
            25 -> {
                val composer = p1 as Composer
                val code = p2 as Int
                if (composer.shouldExecute((code and 3) != 2, code and 1)) {
                    // The empty AnnotatedText is the title passed to TopAppBarWithTexts, the
                    // AnnotatedText form of the "" used by the string bars.
                    val text = AnnotatedText("")
                    val painter = BundleFactory.E(
                        ViennaIconIds.vienna_icon_back,
                        composer,
                        0
                    )
                    val cacheKey = composer.changed(onAction)
                    var rememberResult = composer.rememberedValue()
                    if (cacheKey || rememberResult == obj) {
                        // ScreenEventAction number 1 is the back action; the else branch builds
                        // the same bar with number 9.
                        rememberResult = ScreenEventAction(1, onAction)
                        composer.updateRememberedValue(rememberResult)
                    }
                    TopAppBarWithTexts(
                        null,
                        null,
                        text,
                        null,
                        ViennaDefaultClickableIconModel(
                            null,
                            null,
                            rememberResult as Function0<Unit>,
                            painter
                        ),
                        null,
                        false,
                        null,
                        composer,
                        384,
                        235
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            26 -> {
                val composer = p1 as Composer
                val code = p2 as Int
                if (composer.shouldExecute(if ((code and 3) != 2) true else noForce, code and 1)) {
                    // Only the subtitle and button text slots of StatusItem are filled; the first
                    // six slots are null and the flag is false.
                    val subtitle = StringResources.x0(
                        composer,
                        AccountSelectionIds.selfbindingforthecard_account_selection_error_subtitle
                    )
                    val buttonText = StringResources.x0(
                        composer,
                        AccountSelectionIds.selfbindingforthecard_account_selection_error_button
                    )
                    val cacheKey = composer.changed(onAction)
                    var rememberResult = composer.rememberedValue()
                    if (cacheKey || rememberResult == obj) {
                        // ScreenEventAction number 2 is the click action of the status button.
                        rememberResult = ScreenEventAction(2, onAction)
                        composer.updateRememberedValue(rememberResult)
                    }
                    StatusLayouts.StatusItem(
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        subtitle,
                        buttonText,
                        false,
                        rememberResult as Function0<Unit>,
                        composer,
                        0,
                        319
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            27 -> {
                val composer = p1 as Composer
                // Like case 2, this passes onAction and k_2.w(1) straight on without a
                // shouldExecute check and ignores p2.
                accountselection.ui.ErrorContent(onAction, composer, k_2.w(1))
            }
            28 -> {
                val composer = p1 as Composer
                val code = p2 as Int
                if (composer.shouldExecute((code and 3) != 2, code and 1)) {
                    // ScreenWithTopBar receives onAction itself rather than a remembered callback,
                    // so this branch stores nothing in the composer.
                    ScreenWithTopBar(onAction, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Reached for any caseIndex not listed above. It draws the same bar as case 25
                // except for the event number.
                val composer = p1 as Composer
                val code = p2 as Int
                if (composer.shouldExecute((code and 3) != 2, code and 1)) {
                    val text = AnnotatedText("")
                    val painter = BundleFactory.E(
                        ViennaIconIds.vienna_icon_back,
                        composer,
                        0
                    )
                    val cacheKey = composer.changed(onAction)
                    var rememberResult = composer.rememberedValue()
                    if (cacheKey || rememberResult == obj) {
                        // ScreenEventAction number 9 is this bar's back action; it is built only
                        // here.
                        rememberResult = ScreenEventAction(9, onAction)
                        composer.updateRememberedValue(rememberResult)
                    }
                    TopAppBarWithTexts(
                        null,
                        null,
                        text,
                        null,
                        ViennaDefaultClickableIconModel(
                            null,
                            null,
                            rememberResult as Function0<Unit>,
                            painter
                        ),
                        null,
                        false,
                        null,
                        composer,
                        384,
                        235
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every branch, composable or not, ends here, so callers always receive Unit regardless of
        // caseIndex.
        return Unit
    }
}
