/*
 * Acts as one two-argument function whose behavior is picked by the integer kind, so a single
 * class stands in for many Compose content lambdas and event handlers that all feed the same
 * callback. Composable kinds cast first to Composer and, in most of them, second to the change
 * flags. Those run their body only when the composer's skip check allows and otherwise skip to the
 * group end. Inside, they cache a small action object wrapping callback in the composition slot
 * table and hand it to a screen element such as a top bar, button or text. Event kinds wrap both
 * arguments in an event object and pass it to callback at once. Kind 6 creates a new instance with
 * kind 7 for its bottom bar content, so both share one callback, and branch 8 returns its call's
 * result while every other branch returns Unit.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.chat.ui2

import text.TextComposables
import resources.ComposeResources
import app.bundle.BundleFactory
import app.cache.state.ComposerUtils
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.j_2
import androidx.compose.ui.text.LinkInteractionListener

import actions.ScreenAction
import app.balance.BalanceStringIds
import balancewidgets.BalanceAction
import bottombar.BottomButtonBarKt
import bottombar.BottomButtonModel
import app.ixtario.content.TorleViaKt
import cards.CardContentKt
import app.elverio.ui.CashbackOfferScreenKt
import app.elverio.ui.QuabeBexScreen
import garvetix.GarveTixAction
import app.garvetix.resources.PridaVexStrings
import app.clickableicon.ViennaDefaultClickableIconModel
import app.compose6.ClickableModifier
import app.resources8.ViennaIconIds
import links.LinkListener
import listcontent.ListAction
import listcontent.ListContentKt
import listutil.ListFactory
import minibutton.MiniButtonKt
import minibuttonstyle.MiniButtonDefaults
import app.navbar.ViennaDefaults
import app.navbar.ViennaTopAppBarKt
import operations.OperationsContentKt
import panels.PanelContentKt
import promotionactions.PromotionAction
import promotionnav.PromotionNavAction
import promotions.navigation.PromotionsStringResources
import app.ui.compose11.AnnotatedRange
import app.ui.compose11.AnnotatedText
import richtext.ClickableLink
import app.ui.compose11.LinkStyleHolder
import app.ui.compose11.SpanStyleModel
import richtextutil.AnnotationRanges
import sbpsubscription.SbpSubscriptionAction
import sbpsubscription.SbpSubscriptionScreenKt
import sections.SectionContentKt
import app.brokerage.TestTagModifier
import status.StatusContentKt
import app.stories.state.VoteClickedEvent
import app.utils.StringResources
import subscriptions.presentation.ClickSubscriptionEvent
import app.subscriptions.SubscriptionsStrings
import theme.ColorTokens
import app.ui.theme2.ViennaTypography
import app.ui.theme2.LocalViennaTypography
import app.ui.compose15.ComposeLambdaHolder
import app.data.ModifierDefaults

import java.time.YearMonth
import java.util.ArrayList

import ru.telvoro.brivilix3.presentation.chats.ui.ChatsTabContentKt
import ru.telvoro.privilege.presentation.model.PrivilegeModel
import ru.telvoro.privilege.presentation.model.GalreRoEvent
import ru.telvoro.privilege.presentation.model.commission.CommissionEvent
import ru.telvoro.quickactions.presentation.model.QuickActionsEvent

/**
 * Compose content and event callbacks selected by [kind]; each one forwards to [callback].
 */
class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val callback: Function1<Any?, Unit>,
) : Function2<Any?, Any?, Any?> {

    /**
     * Takes the callback first; the middle Int is discarded and only kind and callback reach the
     * primary constructor, so DispatchLambda(cb, 99, 3) behaves exactly like DispatchLambda(3,
     * cb).
     */
    constructor(callback: Function1<Any?, Unit>, ignored: Int, kind: Int) : this(kind, callback)

    /**
     * Each branch casts its two arguments to the types it expects, so passing, say, a String where
     * kind 9 wants a Long throws ClassCastException instead of doing nothing. Composable branches
     * expect a Composer, and most also read an Int of change flags. Event branches (9, 10, 12, 13,
     * 22) and branch 8 expect plain values. Any kind outside 0 to 28, negative ones included,
     * falls into the final branch.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        // Read once up front and used as the starting modifier by kinds 16, 20, 21, 24 and 25; the
        // other branches never touch it.
        val modifierCompanion = j_2.b
        // Value the composer returns from rememberedValue when a slot has never been written;
        // comparing against it with === tells the first pass apart from later ones.
        val emptyMarker = androidx.compose.runtime.Composer.Empty
        val callback = this.callback
        when (kind) {
            0 -> {
                val composer = first as Composer
                val flags = second as Int
                // The low two bits of flags carry the caller's change state. For flags 6, 6 and 3
                // is 2, so false is passed and shouldExecute may report that the body can be
                // skipped. For flags 7 or 5 the result is 3 or 1, so true is passed, telling the
                // composer the inputs changed. Bit 0 is passed along as given, and the same check
                // opens every composable branch that reads flags.
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val title = AnnotatedText("")
                    val icon = ComposeResources.painterResource(ViennaIconIds.vienna_icon_back, composer, 0)
                    // The cache is keyed on callback alone: the icon and title are rebuilt every
                    // pass, but the back action object survives recomposition as long as the same
                    // callback instance is passed in.
                    val callbackChanged = composer.changed(callback)
                    var remembered = composer.rememberedValue()
                    // The action is rebuilt when composer.changed(callback) is true or the slot still
                    // holds the empty marker. Otherwise the stored action is reused across passes.
                    if (callbackChanged || remembered === emptyMarker) {
                        remembered = DispatchAction(8, callback)
                        composer.updateRememberedValue(remembered)
                    }
                    // The slot holds only the object written just above, so this cast relies on
                    // DispatchAction being usable as a no-argument function.
                    val onBack = remembered as Function0<Unit>
                    // The title is an empty annotated text and the back icon carries no
                    // description or click label, unlike kind 25, which supplies both; 384 and 235
                    // are passed as they stand.
                    ViennaTopAppBarKt.annotatedTitleBar(
                        null, null, title, null,
                        ViennaDefaultClickableIconModel(null, null, onBack, icon),
                        null, false, null, composer, 384, 235,
                    )
                } else {
                    // When the skip check allows skipping, the whole group keeps its previous
                    // output, and none of the resource lookups or remember calls above run.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val composer = first as Composer
                val flags = second as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // Passes callback straight through with flags 0; no action object is cached in
                    // this branch.
                    PanelContentKt.panel(callback, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Unlike kind 1, this branch never reads second and runs no skip check; it always
            // calls panel with flags from k_2.w(1). Kinds 4, 5, 17, 23, 27 and the final branch
            // have the same shape.
            2 -> {
                val composer = first as Composer
                PanelContentKt.panel(callback, composer, k_2.w(1))
                return Unit
            }
            3 -> {
                val composer = first as Composer
                val flags = second as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // Same shape as kind 1, with section in place of panel.
                    SectionContentKt.section(callback, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val composer = first as Composer
                SectionContentKt.section(callback, composer, k_2.w(1))
                return Unit
            }
            5 -> {
                val composer = first as Composer
                CardContentKt.card(callback, composer, k_2.w(1))
                return Unit
            }
            6 -> {
                val composer = first as Composer
                val flags = second as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val buttonText = StringResources.stringResource(
                        composer,
                        PridaVexStrings.plchangeloanaccount_confirm_account_button,
                    )
                    // Cached per callback as in kind 0; here the confirm action is
                    // GarveTixAction(1, callback).
                    val callbackChanged = composer.changed(callback)
                    var remembered = composer.rememberedValue()
                    if (callbackChanged || remembered === emptyMarker) {
                        remembered = GarveTixAction(1, callback)
                        composer.updateRememberedValue(remembered)
                    }
                    val onConfirm = remembered as Function0<Unit>
                    // BottomButtonModel receives the confirm text and the cached action, with 60
                    // passed as it stands. The bar's content is a new DispatchLambda of kind 7
                    // with the same callback, wrapped by rememberUpdatedFunction under the key
                    // given.
                    BottomButtonBarKt.bottomButtonBar(
                        BottomButtonModel(buttonText, onConfirm, false, false, null, 60),
                        null, null, 0.0f,
                        ComposerUtils.rememberUpdatedFunction(127755045, DispatchLambda(7, callback), composer),
                        composer, 196608, 30,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 7 is the content kind 6 hands to its bottom bar: one paragraph whose second
            // line is a clickable agreement link, with LinkListener(callback, 5) as the click
            // listener, cached per callback.
            7 -> {
                val composer = first as Composer
                val flags = second as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // Opens a replace group around assembling the annotated text; it stays paired
                    // with the endReplaceGroup call after assembly, and no early return may sit
                    // between the two.
                    composer.startReplaceGroup(-1781451180)
                    val builder = StringBuilder(16)
                    // Pending ranges are collected here while the string is still being built and
                    // are only resolved once the whole string exists.
                    val ranges = ListFactory.newList()
                    ArrayList<Any?>()
                    val begin = StringResources.stringResource(
                        composer,
                        PridaVexStrings.plchangeloanaccount_agreement_begin,
                    )
                    val link = StringResources.stringResource(
                        composer,
                        PridaVexStrings.plchangeloanaccount_agreement_link,
                    )
                    // The link starts on the line after the leading text.
                    val linkStart = begin.length + 1
                    // Worked example: if begin has 10 characters and link has 6, the text is 10 +
                    // 1 + 6 = 17 characters long, linkStart is 11 and linkEnd is 17. The range
                    // therefore covers exactly the link and ends at the end of the text. Changing
                    // the separator's length means changing the +1 to match.
                    val linkEnd = link.length + linkStart
                    builder.append(begin)
                    builder.append("\n")
                    builder.append(link)
                    // Only the color is set in this span style; the other arguments stay empty and
                    // 65534 is passed as it stands.
                    val linkColor = ColorTokens.linkColor
                    val spanStyle = SpanStyleModel(
                        linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                        65534,
                    )
                    val linkStyles = LinkStyleHolder(spanStyle, null, null, null)
                    val callbackChanged = composer.changed(callback)
                    var remembered = composer.rememberedValue()
                    if (callbackChanged || remembered === emptyMarker) {
                        remembered = LinkListener(callback, 5)
                        composer.updateRememberedValue(remembered)
                    }
                    val listener = remembered as LinkInteractionListener
                    // The link carries the fixed tag "agreement" and the cached listener, so a
                    // click reaches the LinkListener built for the current callback.
                    val agreementLink = ClickableLink("agreement", linkStyles, listener)
                    // The range spans linkStart to linkEnd of the finished text; 8 is passed as it
                    // stands.
                    ranges.add(AnnotatedRange(null, linkStart, linkEnd, 8, agreementLink))
                    // The string is taken before the ranges are resolved, so anything the loop
                    // later does to builder does not reach the text shown.
                    val text = builder.toString()
                    val size = ranges.size
                    val resolved = ArrayList<Any?>(size)
                    val count = ranges.size
                    // Resolve each pending range against the finished text.
                    var index = 0
                    // The loop moves forward only through the index that addRangeAndAdvance
                    // returns, so that call must return a value larger than the one it received or
                    // the loop never ends. The resolved list was sized from ranges in advance.
                    while (index < count) {
                        index = AnnotationRanges.addRangeAndAdvance(
                            builder, ranges[index] as AnnotatedRange, resolved, index, 1,
                        )
                    }
                    val annotated = AnnotatedText(text, resolved)
                    composer.endReplaceGroup()
                    // Reads the paragraph style from the typography composition local after the
                    // replace group has closed.
                    val style = (composer.consume(LocalViennaTypography) as ViennaTypography)
                        .paragraphStyle
                    // Renders the annotated text in the theme text color; 3 and the trailing
                    // numbers are passed as they stand.
                    StringResources.styledText(
                        annotated, null, ColorTokens.textColor(composer), 3, 0, 0, null, null, style,
                        composer, 0, 498,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                // The only branch returning something other than Unit: whatever onChatToggle
                // returns for the String, the Boolean and callback goes straight back to the
                // caller.
                return ChatsTabContentKt.onChatToggle(first as String, second as Boolean, callback)
            }
            9 -> {
                // Event branches take no Composer and cache nothing; the two Long values go into
                // VoteClickedEvent in argument order and are sent to callback at once.
                val from = first as Long
                val to = second as Long
                callback.invoke(VoteClickedEvent(from, to))
                return Unit
            }
            10 -> {
                val deepLink = first as String
                val actionKey = second as String
                // Argument order is kept: first becomes the deep link and second the action key of
                // the click event.
                callback.invoke(QuickActionsEvent.ActionClick(deepLink, actionKey))
                return Unit
            }
            11 -> {
                val composer = first as Composer
                val flags = second as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // Same shape as kind 1, with list in place of panel.
                    ListContentKt.list(callback, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                val conditionName = first as String
                val yearMonth = second as YearMonth
                // first must be a String and second a YearMonth; both go into the condition click
                // event in that order, and a wrong type throws before callback runs.
                callback.invoke(CommissionEvent.ConditionClick(conditionName, yearMonth))
                return Unit
            }
            13 -> {
                val position = first as Int
                val privilege = second as PrivilegeModel
                // A null or non-Int first throws on the cast before callback is called, so the
                // event is sent only with both values present.
                callback.invoke(GalreRoEvent.PrivilegeClick(position, privilege))
                return Unit
            }
            14 -> {
                val composer = first as Composer
                val flags = second as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // Same top bar pattern as kind 0, except the title is a plain empty string
                    // passed to titleTopAppBar and the back action is PromotionAction(20,
                    // callback).
                    val icon = ComposeResources.painterResource(ViennaIconIds.vienna_icon_back, composer, 0)
                    val callbackChanged = composer.changed(callback)
                    var remembered = composer.rememberedValue()
                    if (callbackChanged || remembered === emptyMarker) {
                        remembered = PromotionAction(20, callback)
                        composer.updateRememberedValue(remembered)
                    }
                    val onBack = remembered as Function0<Unit>
                    ViennaTopAppBarKt.titleTopAppBar(
                        null, null, "", null,
                        ViennaDefaultClickableIconModel(null, null, onBack, icon),
                        null, false, null, composer, 384, 235,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                val composer = first as Composer
                val flags = second as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val fillModifier = b3_2.c
                    val title = StringResources.stringResource(
                        composer,
                        PromotionsStringResources.promotions_error_cannot_load_data,
                    )
                    val icon = ComposeResources.painterResource(ViennaIconIds.vienna_icon_heart_broken, composer, 0)
                    val buttonText = StringResources.stringResource(
                        composer,
                        PromotionsStringResources.promotions_error_try_again,
                    )
                    // The retry action PromotionAction(19, callback) is cached per callback; the
                    // error status gets the heart-broken icon, the load-error title and the
                    // try-again text.
                    val callbackChanged = composer.changed(callback)
                    var remembered = composer.rememberedValue()
                    if (callbackChanged || remembered === emptyMarker) {
                        remembered = PromotionAction(19, callback)
                        composer.updateRememberedValue(remembered)
                    }
                    // The remembered value is cast at the call site instead of in a local; 518 and
                    // 314 are passed as they stand.
                    StatusContentKt.errorStatus(
                        fillModifier, null, icon, null, null, null, title, buttonText, false,
                        remembered as Function0<Unit>, composer, 518, 314,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            16 -> {
                val composer = first as Composer
                val flags = second as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // The button modifier is rebuilt every pass from modifierCompanion through
                    // nested calls whose numbers are passed as they stand, and it is not
                    // remembered.
                    val modifier = b3_2.u(
                        j2_2.q(
                            j2_2.o(b3_2.d(modifierCompanion, 1.0f), 24.0f, 0.0f, 2),
                            0.0f, 0.0f, 0.0f, 16.0f, 7,
                        ),
                        null, 3,
                    )
                    val buttonText = StringResources.stringResource(
                        composer,
                        PromotionsStringResources.promotions_error_button_back,
                    )
                    val callbackChanged = composer.changed(callback)
                    var remembered = composer.rememberedValue()
                    if (callbackChanged || remembered === emptyMarker) {
                        // The back action PromotionNavAction(0, callback) is cached per callback
                        // and handed to the primary button with the back text.
                        remembered = PromotionNavAction(0, callback)
                        composer.updateRememberedValue(remembered)
                    }
                    TorleViaKt.primaryButton(
                        buttonText, remembered as Function0<Unit>, modifier, false, false, null, null,
                        composer, 384, 120,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            17 -> {
                val composer = first as Composer
                // Direct call with no skip check, like kind 2, passing callback to the
                // subscription screen content.
                SbpSubscriptionScreenKt.screenContent(callback, composer, k_2.w(1))
                return Unit
            }
            18 -> {
                val composer = first as Composer
                // Passes flags from k_2.w(7), where the other direct branches pass k_2.w(1).
                SbpSubscriptionScreenKt.dialogContent(callback, composer, k_2.w(7))
                return Unit
            }
            19 -> {
                val composer = first as Composer
                val flags = second as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val icon = ComposeResources.painterResource(ViennaIconIds.vienna_icon_back, composer, 0)
                    val callbackChanged = composer.changed(callback)
                    var remembered = composer.rememberedValue()
                    if (callbackChanged || remembered === emptyMarker) {
                        // Same top bar pattern as kind 14, with SbpSubscriptionAction(13,
                        // callback) as the back action.
                        remembered = SbpSubscriptionAction(13, callback)
                        composer.updateRememberedValue(remembered)
                    }
                    val onBack = remembered as Function0<Unit>
                    ViennaTopAppBarKt.titleTopAppBar(
                        null, null, "", null,
                        ViennaDefaultClickableIconModel(null, null, onBack, icon),
                        null, false, null, composer, 384, 235,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            20 -> {
                val composer = first as Composer
                val flags = second as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // Kinds 20 and 21 build the yes and no texts of the untie choice. They differ
                    // only in the string, in the action (SbpSubscriptionAction 18 or 19) and in
                    // the test tag, which only kind 20 adds.
                    val paddedModifier = j2_2.m(modifierCompanion, 16.0f)
                    val callbackChanged = composer.changed(callback)
                    var remembered = composer.rememberedValue()
                    if (callbackChanged || remembered === emptyMarker) {
                        remembered = SbpSubscriptionAction(18, callback)
                        composer.updateRememberedValue(remembered)
                    }
                    // The cached action runs on a click on this text; the tag is a fixed literal,
                    // so anything that locates the element by tag must use this exact string.
                    val confirmModifier = TestTagModifier.testTag(
                        ClickableModifier.clickable(
                            paddedModifier, false, null, null, remembered as Function0<Unit>, 15,
                        ),
                        "sbp_subscription_untie_dialog_confirm_tag",
                    )
                    // The text uses the action style from the typography composition local, read
                    // on every pass.
                    TextComposables.text(
                        StringResources.stringResource(composer, SubscriptionsStrings.subscription_sbp_link_untie_yes),
                        confirmModifier, 0L, 0, 0, 0, null, null,
                        (composer.consume(LocalViennaTypography) as ViennaTypography).actionStyle,
                        composer, 0, 508,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            21 -> {
                val composer = first as Composer
                val flags = second as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val paddedModifier = j2_2.m(modifierCompanion, 16.0f)
                    val callbackChanged = composer.changed(callback)
                    var remembered = composer.rememberedValue()
                    if (callbackChanged || remembered === emptyMarker) {
                        remembered = SbpSubscriptionAction(19, callback)
                        composer.updateRememberedValue(remembered)
                    }
                    // Same click wiring as kind 20 but without a test tag.
                    val cancelModifier = ClickableModifier.clickable(
                        paddedModifier, false, null, null, remembered as Function0<Unit>, 15,
                    )
                    TextComposables.text(
                        StringResources.stringResource(composer, SubscriptionsStrings.subscription_sbp_link_untie_no),
                        cancelModifier, 0L, 0, 0, 0, null, null,
                        (composer.consume(LocalViennaTypography) as ViennaTypography).actionStyle,
                        composer, 0, 508,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            22 -> {
                val id = first as Long
                val name = second as String
                // The Long and the String go into ClickSubscriptionEvent in that order and are
                // sent to callback at once.
                callback.invoke(ClickSubscriptionEvent(id, name))
                return Unit
            }
            23 -> {
                val composer = first as Composer
                OperationsContentKt.content(callback, composer, k_2.w(1))
                return Unit
            }
            24 -> {
                val composer = first as Composer
                val flags = second as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // The bar's colors come from ViennaDefaults.colors with the theme background
                    // color, and its content is the shared ComposeLambdaHolder.topBarContent
                    // rather than a new lambda. The back action, ScreenAction(18, callback), is
                    // cached per callback.
                    val modifier = j2_2.s(modifierCompanion)
                    val icon = ComposeResources.painterResource(ViennaIconIds.vienna_icon_back, composer, 0)
                    val callbackChanged = composer.changed(callback)
                    var remembered = composer.rememberedValue()
                    if (callbackChanged || remembered === emptyMarker) {
                        remembered = ScreenAction(18, callback)
                        composer.updateRememberedValue(remembered)
                    }
                    val onBack = remembered as Function0<Unit>
                    val backIcon = ViennaDefaultClickableIconModel(null, null, onBack, icon)
                    ViennaTopAppBarKt.customTopAppBar(
                        modifier, null, backIcon,
                        ViennaDefaults.colors(
                            ColorTokens.backgroundColor(composer), 0.0f, null, 0L, null, 0L, 0L, 0L, null,
                            composer, 16382,
                        ),
                        ComposeLambdaHolder.topBarContent, composer, 196608, 10,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            25 -> {
                val composer = first as Composer
                val flags = second as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // The measure policy, composite key hash, current composition local map and
                    // materialized modifier are all read before the node starts and written into
                    // it after the create-or-reuse step.
                    val policy = s_2.d(androidx.compose.ui.b.a, false)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = BundleFactory.materializeModifier(composer, modifierCompanion)
                    val factory = ModifierDefaults.defaultLayoutScope
                    // Without an applier, k_2.j() runs and a NullPointerException is thrown, so
                    // nothing below runs on a composer that cannot hold nodes.
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // When composer.inserting is true, a node is built from the factory. Otherwise
                    // composer.useNode() is called instead, and both paths then apply the same updaters
                    // below.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Each gathered value goes to an updater call along with its own
                    // ModifierDefaults entry, and k_2.q receives no value. These calls run on both
                    // the create and the reuse path, so a reused node also gets this pass's
                    // values.
                    k_2.t(composer, policy, ModifierDefaults.defaultMeasureScope)
                    k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
                    k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope)
                    k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    k_2.t(composer, modifier, ModifierDefaults.defaultLookaheadScope)
                    val icon = ComposeResources.painterResource(ViennaIconIds.vienna_icon_back, composer, 0)
                    val description = StringResources.stringResource(
                        composer,
                        BalanceStringIds.balance_v_2_semantics_back,
                    )
                    val clickLabel = StringResources.stringResource(
                        composer,
                        BalanceStringIds.balance_v_2_semantics_back_click,
                    )
                    // The back action ScreenAction(28, callback) is cached per callback; unlike
                    // the other top bars, this icon carries the semantics description and click
                    // label strings.
                    val callbackChanged = composer.changed(callback)
                    var remembered = composer.rememberedValue()
                    if (callbackChanged || remembered === emptyMarker) {
                        remembered = ScreenAction(28, callback)
                        composer.updateRememberedValue(remembered)
                    }
                    val onBack = remembered as Function0<Unit>
                    val backIcon = ViennaDefaultClickableIconModel(description, clickLabel, onBack, icon)
                    // Rendered inside the node started above; 234 is passed here where the other
                    // title bars pass 235.
                    ViennaTopAppBarKt.titleTopAppBar(
                        j2_2.s(modifierCompanion), null, "", null, backIcon, null, false, null,
                        composer, 384, 234,
                    )
                    // This runs only after the top bar call, so the bar is emitted between
                    // composer.startReusableNode() and this call.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            26 -> {
                val composer = first as Composer
                val flags = second as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val editText = StringResources.stringResource(
                        composer,
                        BalanceStringIds.balance_v_2_widget_edit_button_v2,
                    )
                    // Only an empty slot creates the action, because composer.changed(callback) is
                    // not consulted. Once stored, BalanceAction(4, callback) keeps the callback
                    // from the pass that created it, even if a different callback arrives later.
                    var remembered = composer.rememberedValue()
                    if (remembered === emptyMarker) {
                        remembered = BalanceAction(4, callback)
                        composer.updateRememberedValue(remembered)
                    }
                    // editText is passed twice, as the label and as the fourth argument; the
                    // modifier and the colors are rebuilt each pass.
                    MiniButtonKt.miniButton(
                        editText, remembered as Function0<Unit>,
                        j2_2.q(modifierCompanion, 0.0f, 12.0f, 0.0f, 0.0f, 13), editText,
                        false, false, false, MiniButtonDefaults.colors(null, 0L, composer, 31),
                        composer, 432, 112,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            27 -> {
                val composer = first as Composer
                // Direct call with no skip check, like kind 2, here rendering list.
                ListContentKt.list(callback, composer, k_2.w(1))
                return Unit
            }
            28 -> {
                val composer = first as Composer
                val flags = second as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val callbackChanged = composer.changed(callback)
                    var remembered = composer.rememberedValue()
                    // ListAction(11, callback) is cached per callback and is the only value,
                    // besides the composer and flags, that offerScreen receives from this branch.
                    if (callbackChanged || remembered === emptyMarker) {
                        remembered = ListAction(11, callback)
                        composer.updateRememberedValue(remembered)
                    }
                    CashbackOfferScreenKt.offerScreen(remembered as Function0<Unit>, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Catches every kind not listed above and renders QuabeBexScreen, so a new kind
                // needs its own branch placed before this one.
                val composer = first as Composer
                QuabeBexScreen.screen(callback, composer, k_2.w(1))
                return Unit
            }
        }
    }
}
