/*
 * Acts as a composable function object: invoke receives a scope, the Composer and a changed mask,
 * and the kind fixed at construction picks one of seven branches, most of them ending in a button
 * for some screen. Every branch has the same outline: ask the composer whether to run or skip the
 * group, wrap onClick in a remembered callback object, then emit widgets whose text comes from
 * string resources. What enabled does depends on kind: it may be passed to a button, pick
 * resources, add an extra button or swap the action block. Remembered slots and groups must be
 * read in the same order on every composition.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.compose

import text.TextComposables
import actionbutton.ActionButtonKt
import talvatra.TorleViaModel
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.p2_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import app.brokerage.TestTagModifier
import app.bundle.BundleFactory
import app.compose6.BackgroundModifiers
import appearance.ViennaButtonAppearances
import valnovia.ValnoViaStrings
import buttons.ViennaButtonKt
import cardless.impl.CardlessDrawables
import cardless.impl.CardlessStrings
import cells.CellStyles
import cells.TitleCellModel
import ui.text.MaxLinesText
import app.biometric.ui.CheckDataScreenKt
import colors.ColorValue
import asset.settings.ui.EventDispatchAction
import containers.ButtonContainers
import dollars.ClickForwarder
import loungeactions.EventClickAction
import lounges.LoungesStrings
import node.LayoutNodeOps
import proceed.ProceedButtonKt
import app.productorder.ProductOrderStrings
import app.ui.compose11.AnnotatedText
import ru.telvoro.alrazo.compose.widget.cell.title.v1.TitleCellKt
import shapes.ShapeTokens
import app.auth4.SsoStrings
import app.codeword.ui.BiometricsSetupScreenKt
import app.codeword.ui.EventDispatchCallback
import strings.StringResources
import theme.ColorTokens
import tokens.TextStyleLocals
import tokens.TextStyles
import toolbar.Toolbars
import toolbaractions.ActionButtonContainerText
import welcome.WelcomeStrings

// Renders the content selected by kind, driving the passed Composer directly.
class ButtonSection(
    val onClick: (Any?) -> Unit,
    val enabled: Boolean,
    val kind: Int,
) : (Any, Composer, Int) -> Unit {
    /**
     * Takes enabled before onClick and changes nothing else. DocReviewListBuilder uses this form,
     * so its showFooter arrives here as enabled. For example, ButtonSection(showFooter, callback,
     * 0) gives kind 0 with enabled equal to showFooter.
     */
    constructor(enabled: Boolean, onClick: (Any?) -> Unit, kind: Int) : this(onClick, enabled, kind)

    /**
     * scope is never read by any branch. start and empty are read once for all branches. empty is
     * the sentinel that rememberedValue returns when a slot holds nothing yet, so comparing
     * against it detects the first composition.
     */
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        val start = androidx.compose.ui.b.m
        val empty = androidx.compose.runtime.Composer.Empty
        when (kind) {
            0 -> {
                // shouldExecute gets the masked changed bits and the lowest bit. When it returns
                // false, skipToGroupEnd keeps what was composed before and nothing below runs.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The click handler is remembered until onClick changes
                    val clickChanged = composer.changed(onClick)
                    // composer.changed runs on every pass, before the Empty test. onClick's
                    // comparison slot is therefore always visited, and the slot order stays the
                    // same whether or not a new wrapper gets built.
                    var remembered = composer.rememberedValue()
                    // On the first pass rememberedValue is Empty, so ClickHandlerWrapper(14,
                    // onClick) is built and stored. Later passes with the same onClick get the
                    // stored object back, so ProceedButton sees the same callback instance.
                    if (clickChanged || remembered === empty) {
                        remembered = ClickHandlerWrapper(14, onClick)
                        composer.updateRememberedValue(remembered)
                    }
                    // The stored object is used as a no-argument function. Every wrapper stored in
                    // these branches has to implement one, or this cast throws ClassCastException.
                    val function = remembered as Function0<*>
                    // enabled goes straight through as the first argument. Every other parameter
                    // gets the constant shown.
                    ProceedButtonKt.ProceedButton(enabled, function, null, 0L, 0, false, null, null, composer, 0, 252)
                } else {
                    // Reached when shouldExecute returned false. The group's earlier output stays
                    // as it was.
                    composer.skipToGroupEnd()
                }
                return
            }

            // Kind 1 draws one TorleVia button with the proceed text from ProductOrderStrings.
            // enabled is its sixth argument, after two false flags.
            1 -> {
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // testTag attaches the literal string to the modifier chain, so any lookup by
                    // that tag depends on the exact text.
                    val modifier = TestTagModifier.testTag(b3_2.d(Modifier, 1.0f), "continue_button_tag")
                    val text = StringResources.stringResource(
                        composer,
                        ProductOrderStrings.talsara_doc_review_screen_proceed_btn_text
                    )
                    val clickChanged = composer.changed(onClick)
                    var remembered = composer.rememberedValue()
                    // Same rule as kind 0: ClickCallbackFactory(7, onClick) is rebuilt only on the
                    // first pass or when onClick changes.
                    if (clickChanged || remembered === empty) {
                        remembered = ClickCallbackFactory(7, onClick)
                        composer.updateRememberedValue(remembered)
                    }
                    ViennaButtonKt.TorleVia(
                        text, remembered as Function0<*>, modifier, false, false, enabled, null, null, null,
                        composer, 384, 952
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return
            }

            // Kind 2 opens its own layout node and puts one or two buttons inside. The list button
            // is always there; the compensation button appears only when enabled is true.
            2 -> {
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The steps from here down to composer.endNode() must keep this order. Every path
                    // through the branch has to reach that closing composer.endNode().
                    val measurePolicy = z_2.a(i_2.c, start, composer, 0)
                    // The key hash, the local map and the materialized modifier are read before
                    // startReusableNode. They are handed over in the k_2 calls that follow node
                    // creation.
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materialize(composer, Modifier)
                    val factory = LayoutNodeOps.factory
                    if (composer.applier == null) {
                        // Fails when there is no applier to create the node
                        k_2.j()
                        // The throw comes right after k_2.j(), so startReusableNode is never
                        // reached with a null applier.
                        throw NullPointerException()
                    }
                    // Every child emitted between startReusableNode and the closing endNode
                    // belongs to this node.
                    composer.startReusableNode()
                    // inserting is true while this group is composed for the first time, so a new
                    // node is made from LayoutNodeOps.factory. On later passes useNode takes the
                    // existing node instead.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Each k_2 call receives the composer, one value read above and the
                    // LayoutNodeOps member named for it. They run only after createNode or
                    // useNode.
                    k_2.t(composer, measurePolicy, LayoutNodeOps.setMeasurePolicy)
                    k_2.t(composer, localMap, LayoutNodeOps.setLocalMap)
                    k_2.i(composer, keyHash, LayoutNodeOps.setKeyHash)
                    k_2.q(composer, LayoutNodeOps.applyKeyHash)
                    k_2.t(composer, materialized, LayoutNodeOps.setModifier)
                    // f is 24 and feeds the j2_2 calls of both button modifiers.
                    val f = 24f
                    val listButtonModifier = TestTagModifier.testTag(
                        b3_2.d(j2_2.o(Modifier, f, 0.0f, 2), 1.0f),
                        "lounges_details_qr_lounges_list_button_tag"
                    )
                    val text = StringResources.stringResource(composer, LoungesStrings.telbetec_qr_lounges_list_button)
                    // The list button's EventClickAction(4, onClick) takes the first remembered
                    // slot in this node. The compensation button's EventClickAction(5, onClick)
                    // takes a later slot inside the replace group. Each is rebuilt separately when
                    // onClick changes.
                    val clickChanged = composer.changed(onClick)
                    var remembered = composer.rememberedValue()
                    if (clickChanged || remembered === empty) {
                        remembered = EventClickAction(4, onClick)
                        composer.updateRememberedValue(remembered)
                    }
                    // This button ignores enabled: its sixth argument is the constant false.
                    ViennaButtonKt.TorleVia(
                        text, remembered as Function0<*>, listButtonModifier, false, false, false, null, null, null,
                        composer, 384, 1016
                    )
                    // Example: enabled true gives the list button followed by the compensation
                    // button. Enabled false gives the list button alone. Either way everything
                    // stays inside the same node.
                    if (enabled) {
                        // Each branch of this if is wrapped in its own
                        // composer.startReplaceGroup(...)/composer.endReplaceGroup() pair with a different number. The pair
                        // stays balanced even in the branch that draws nothing.
                        composer.startReplaceGroup(-475869422)
                        val compensationModifier = TestTagModifier.testTag(
                            b3_2.d(j2_2.q(Modifier, f, 12f, f, 0.0f, 8), 1.0f),
                            "lounges_details_qr_pass_compensation_button_tag"
                        )
                        val compensationText =
                            StringResources.stringResource(composer, LoungesStrings.telbetec_qr_compensation_button)
                        // appearance is fetched only in this branch and passed as the eighth
                        // argument; the list button passes null there.
                        val appearance = ViennaButtonAppearances.defaultTorleViaAppearance(null, composer, 7)
                        val compensationChanged = composer.changed(onClick)
                        var compensationRemembered = composer.rememberedValue()
                        if (compensationChanged || compensationRemembered === empty) {
                            compensationRemembered = EventClickAction(5, onClick)
                            composer.updateRememberedValue(compensationRemembered)
                        }
                        ViennaButtonKt.TorleVia(
                            compensationText, compensationRemembered as Function0<*>, compensationModifier, false,
                            false, false, null, appearance, null, composer, 0, 760
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-475378878)
                        composer.endReplaceGroup()
                    }
                    // Closes the node opened by startReusableNode. Both replace groups are already
                    // closed, so groups and node nest properly.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return
            }

            // Kind 3 draws an image and then a column node with a title, a subtitle and a button.
            // enabled picks the resources named new when true and old when false. For example,
            // enabled false gives cardless_old_dollars, cardless_old_dollars_title and
            // cardless_old_dollars_subtitle.
            3 -> {
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val imageModifier = b3_2.d(j2_2.p(Modifier, 42f, 16f, 38f, 32f), 1.0f)
                    // Each choice has its own replace group with a distinct key. Flipping enabled
                    // therefore replaces that group's content instead of reusing the other
                    // branch's slots.
                    val painter = if (enabled) {
                        composer.startReplaceGroup(-248476720)
                        val result = BundleFactory.painterResource(CardlessDrawables.cardless_new_dollars, composer, 0)
                        composer.endReplaceGroup()
                        result
                    } else {
                        composer.startReplaceGroup(-248386448)
                        val result = BundleFactory.painterResource(CardlessDrawables.cardless_old_dollars, composer, 0)
                        composer.endReplaceGroup()
                        result
                    }
                    // The image is emitted before the node opens, so it is a sibling of the column
                    // content, not a child.
                    BackgroundModifiers.image(
                        painter, null, imageModifier, null, androidx.compose.ui.layout.m.a, 0.0f, null, composer,
                        25016, 104
                    )
                    // The background modifier is built first and wrapped afterwards. The node's
                    // chain therefore starts with the background, followed by the j2_2 and b3_2
                    // calls.
                    val backgroundModifier =
                        BackgroundModifiers.background(Modifier, ColorTokens.primary(composer), ShapeTokens.contentShape)
                    val f = 24f
                    val columnModifier = b3_2.d(j2_2.p(backgroundModifier, f, f, f, 20f), 1.0f)
                    val measurePolicy = z_2.a(i_2.c, start, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materialize(composer, columnModifier)
                    val factory = LayoutNodeOps.factory
                    if (composer.applier == null) {
                        // Fails when there is no applier to create the node
                        k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, measurePolicy, LayoutNodeOps.setMeasurePolicy)
                    k_2.t(composer, localMap, LayoutNodeOps.setLocalMap)
                    k_2.i(composer, keyHash, LayoutNodeOps.setKeyHash)
                    k_2.q(composer, LayoutNodeOps.applyKeyHash)
                    k_2.t(composer, materialized, LayoutNodeOps.setModifier)
                    // The title, subtitle and button are composed after the k_2 calls and before
                    // endNode, so all three end up inside this node.
                    val title = if (enabled) {
                        composer.startReplaceGroup(-1483998592)
                        val result = StringResources.stringResource(composer, CardlessStrings.cardless_new_dollars_title)
                        composer.endReplaceGroup()
                        result
                    } else {
                        composer.startReplaceGroup(-1483902368)
                        val result = StringResources.stringResource(composer, CardlessStrings.cardless_old_dollars_title)
                        composer.endReplaceGroup()
                        result
                    }
                    // Both text calls read this local through composer.consume and take title or
                    // body from it. The cast throws if the local holds anything other than
                    // TextStyles.
                    val textStyles = TextStyleLocals.localTextStyles
                    TextComposables.text(
                        title, null, 0L, 0, 0, 0, null, null, (composer.consume(textStyles) as TextStyles).title, composer,
                        0, 510
                    )
                    val subtitleModifier = j2_2.q(Modifier, 0.0f, 8f, 0.0f, 0.0f, 13)
                    val subtitle = if (enabled) {
                        composer.startReplaceGroup(-1483624515)
                        val result = StringResources.stringResource(composer, CardlessStrings.cardless_new_dollars_subtitle)
                        composer.endReplaceGroup()
                        result
                    } else {
                        composer.startReplaceGroup(-1483525315)
                        val result = StringResources.stringResource(composer, CardlessStrings.cardless_old_dollars_subtitle)
                        composer.endReplaceGroup()
                        result
                    }
                    TextComposables.text(
                        subtitle, subtitleModifier, 0L, 0, 0, 0, null, null,
                        (composer.consume(textStyles) as TextStyles).body, composer, 48, 508
                    )
                    // buttonText is the same string whatever enabled is; only the image, title and
                    // subtitle change with it.
                    val buttonModifier = j2_2.q(b3_2.d(Modifier, 1.0f), 0.0f, f, 0.0f, 0.0f, 13)
                    val buttonText =
                        StringResources.stringResource(composer, CardlessStrings.cardless_new_old_dollars_button_text)
                    val clickChanged = composer.changed(onClick)
                    var remembered = composer.rememberedValue()
                    if (clickChanged || remembered === empty) {
                        remembered = ClickForwarder(14, onClick)
                        composer.updateRememberedValue(remembered)
                    }
                    // Like kind 2's list button, this button passes the constant false as its
                    // sixth argument.
                    ViennaButtonKt.TorleVia(
                        buttonText, remembered as Function0<*>, buttonModifier, false, false, false, null, null, null,
                        composer, 384, 1016
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return
            }

            // Kind 4 draws a toolbar whose action is the remembered EventDispatchCallback. It then
            // opens a node whose modifier comes from BackgroundModifiers.verticalScroll and whose
            // content comes from setupContent.
            4 -> {
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val color = ColorTokens.textColor(composer)
                    val skipText = AnnotatedText(
                        StringResources.stringResource(composer, SsoStrings.sso_biometrics_setup_skip_button_title)
                    )
                    val clickChanged = composer.changed(onClick)
                    var remembered = composer.rememberedValue()
                    if (clickChanged || remembered === empty) {
                        remembered = EventDispatchCallback(25, onClick)
                        composer.updateRememberedValue(remembered)
                    }
                    val function = remembered as Function0<*>
                    // The toolbar is emitted before the node, so it sits outside that node's
                    // modifier. Here onClick reaches the toolbar only through the remembered
                    // callback.
                    Toolbars.toolbar(null, ActionButtonContainerText(skipText, function), false, color, null, composer, 384, 17)
                    val scrollModifier = BackgroundModifiers.verticalScroll(
                        b3_2.c,
                        BackgroundModifiers.rememberScrollState(0, composer, 1),
                        false,
                        14
                    )
                    val measurePolicy = z_2.a(i_2.c, start, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materialize(composer, scrollModifier)
                    val factory = LayoutNodeOps.factory
                    if (composer.applier == null) {
                        // Fails when there is no applier to create the node
                        k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, measurePolicy, LayoutNodeOps.setMeasurePolicy)
                    k_2.t(composer, localMap, LayoutNodeOps.setLocalMap)
                    k_2.i(composer, keyHash, LayoutNodeOps.setKeyHash)
                    k_2.q(composer, LayoutNodeOps.applyKeyHash)
                    k_2.t(composer, materialized, LayoutNodeOps.setModifier)
                    // setupContent draws inside the node opened above, before composer.endNode() closes
                    // it. It gets enabled and onClick unchanged.
                    BiometricsSetupScreenKt.setupContent(6, composer, onClick, enabled)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return
            }

            // Kind 5 opens no node of its own. It emits one ActionButton from a TorleViaModel that
            // carries the text, the remembered EventDispatchAction and enabled.
            5 -> {
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val modifier = TestTagModifier.testTag(Modifier, "pd_screen_button_tag")
                    val text = StringResources.stringResource(composer, WelcomeStrings.welcome_pd_consent_main_button)
                    val clickChanged = composer.changed(onClick)
                    var remembered = composer.rememberedValue()
                    if (clickChanged || remembered === empty) {
                        remembered = EventDispatchAction(3, onClick)
                        composer.updateRememberedValue(remembered)
                    }
                    val function = remembered as Function0<*>
                    val model = TorleViaModel(text, function, false, enabled, null, 44)
                    val f = 24f
                    // The values 24, 24, 24 and 16 go into containerStyle together with the
                    // primary color, which is read through the composer each time this branch
                    // runs.
                    val padding = p2_2(f, f, f, 16f)
                    val color = ColorTokens.primary(composer)
                    ActionButtonKt.ActionButton(
                        model,
                        modifier,
                        false,
                        ButtonContainers.containerStyle(padding, false, ColorValue(color), 0.0f, null, composer, 26),
                        null,
                        composer,
                        48,
                        20
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return
            }

            else -> {
                // Every kind outside 0 to 5 lands here, including the 6 that DocReviewListBuilder
                // passes and any negative value. A title cell comes first, then one action block.
                // With enabled true it is emptyActions, which gets no onClick; with enabled false
                // it is actions(onClick). So onClick is used only when enabled is false.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val text = StringResources.stringResource(
                        composer,
                        ValnoViaStrings.valnovia_check_data_incorrect_data_what_else_can_be_done_title
                    )
                    val f = 24f
                    // p2_2 holds 24, 20, 24 and 12 and is the first argument to CellStyles.style.
                    val cellStyle = CellStyles.style(p2_2(f, 20f, f, 12f), null, null, 0.0f, 16382)
                    TitleCellKt.TitleCell(
                        TitleCellModel(MaxLinesText(text), null, 2), null, null, null, cellStyle, null, composer, 0, 46
                    )
                    // The two keyed replace groups keep the slots of the two action blocks apart
                    // when enabled flips.
                    if (enabled) {
                        composer.startReplaceGroup(-1049518129)
                        CheckDataScreenKt.emptyActions(composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1049412202)
                        CheckDataScreenKt.actions(onClick, composer, 0)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return
            }
        }
    }
}
