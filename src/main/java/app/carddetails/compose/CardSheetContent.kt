/*
 * Packs four unrelated composable bodies into one Function3 object. Each public constructor fixes
 * kind (0, 1, 2 or 3) and spreads its arguments over ten untyped slots and a flag, and invoke
 * casts those slots back in the matching order. invoke receives the content parameter, the
 * Composer and a changed bitmask. Kind 0 puts a CardDetailsBody inside
 * RefreshContainer.refreshBox, and kind 1 emits a column with a drag handle, title, optional
 * banner, a list and an optional product picker. Kind 2 forwards to renderScaffoldContent, and any
 * other kind builds an icon and text column above optional primary and secondary buttons.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.carddetails.compose

import text.TextComposables
import app.cache.state.ComposerUtils
import resources.ComposeResources
import app.bundle.BundleFactory
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.z1_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.b
import androidx.compose.ui.j_2

import banner.Banners
import button.ButtonAppearance
import button.ButtonStyles
import button.ViennaButtons
import buttoncolor.ContentColor
import cardcontent.CardDetailsBody
import certificatecreate.ui.ProductComposables
import com.bumptech.glide.c_2
import controls.ButtonColorDefaults
import controls.ModalState
import defaults.DefaultActions
import fallback.FallbackActions
import kotlin.text.g_2
import kotlinx.coroutines.CoroutineScope
import preconditions.Preconditions
import refresh.RefreshAction
import refreshcontainer.RefreshContainer
import scaffold.ScaffoldHost
import sheet.DragHandle
import squircle.SquircleSizes
import theme.ColorTokens
import theme.TypographyLocals
import theme.TypographyTokens
import app.data.ModifierDefaults
import app.resources8.ViennaIconIds

import ru.telvoro.carddetailsv2.CardDetailsCommonActions
import ru.telvoro.carddetailsv2.presentation.model.CardDetailsState
import ru.telvoro.carddetailsv2.presentation.ui.compose.widgets.external.ExternalWidgets
import ru.telvoro.certificatecreatev2.presentation.model.CertificateCreateModel
import ru.telvoro.brivilix3.presentation.operator.ui.renderScaffoldContent
import ru.telvoro.brivilix3.presentation.operator.viewstate.OperatorProfileViewState
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleColors

/**
 * Composable bodies sharing one class; [kind] selects which captured layout is rendered.
 */
class CardSheetContent private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val seventh: Any?,
    private val eighth: Any?,
    private val ninth: Any?,
    private val tenth: Any?,
    private val flag: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds the kind 3 body, which invoke reaches through its else branch. The slots hold, in
     * order: modifier, iconRes, colors, title, subtitle, linkText, primaryText, secondaryText,
     * onPrimaryClick and onSecondaryClick. isPrimaryLoading becomes flag, and its only use is as
     * the fifth argument of the primary button. If a parameter moves here without its matching
     * cast in invoke, that cast throws ClassCastException or a value reaches the wrong place.
     */
    constructor(
        modifier: Modifier,
        iconRes: Int?,
        colors: ViennaSquircleColors,
        title: String?,
        subtitle: String?,
        linkText: String?,
        primaryText: String?,
        secondaryText: String?,
        onPrimaryClick: Function0<*>?,
        isPrimaryLoading: Boolean,
        onSecondaryClick: Function0<*>?,
    ) : this(
        3,
        modifier,
        iconRes,
        colors,
        title,
        subtitle,
        linkText,
        primaryText,
        secondaryText,
        onPrimaryClick,
        onSecondaryClick,
        isPrimaryLoading,
    )

    /**
     * p1 is the content parameter: PaddingValues for kinds 0, 2 and 3, and ColumnScope for kind 1.
     * p2 is the Composer and p3 is the changed bitmask as an Int, and a value of any other type
     * makes its cast throw ClassCastException. Kinds 0, 1 and 3 return Unit, and kind 2 returns
     * whatever renderScaffoldContent returns.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // This value is compared by identity with what composer.rememberedValue() returns. A match means nothing
        // is stored yet, so a new value is built and saved with composer.updateRememberedValue.
        val empty = Composer.Empty
        // Only 0, 1 and 2 are matched by value. 3, which the first public constructor sets, falls
        // into the else branch along with any other value.
        return when (kind) {
            0 -> {
                // The slot order mirrors the kind 0 constructor, where label sits in fourth and
                // cardState in fifth, so these casts do not follow slot order.
                val onEvent = first as Function1<*, *>
                val scope = second as CoroutineScope
                val sheetState = third as MutableState<*>
                val cardState = fifth as CardDetailsState
                val widgets = sixth as ExternalWidgets
                val actions = seventh as CardDetailsCommonActions
                val label = fourth as String
                val host = eighth as ScaffoldHost
                val firstIndex = ninth as MutableIntState
                val secondIndex = tenth as MutableIntState
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                // Declared var because the padding bits may be ORed in below, and the updated
                // value feeds the shouldExecute check.
                var changed = p3 as Int
                // If the caller left the padding bits (mask 6) at zero, they are filled from
                // composer.changed: 4 when it reports a change, 2 otherwise.
                if ((changed and 6) == 0) {
                    // Worked case: a caller passing changed = 16 with an unchanged padding gets 16
                    // or 2 = 18, so (18 and 0x13) is 18 and shouldExecute receives false with bit
                    // 0 clear. With a changed padding the value is 20, (20 and 0x13) is 16, and
                    // the first argument is true.
                    changed = changed or if (composer.changed(padding)) 4 else 2
                }
                // When (changed and 0x13) equals 18, composer.shouldExecute decides, together with bit 0,
                // whether to run the body. Otherwise the body runs. A false result takes the
                // composer.skipToGroupEnd() path instead of building the layout.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Using or rather than || evaluates both composer calls on every pass, so the
                    // second check runs even when onEvent has already changed. sheetState is not
                    // part of this check, so a new sheetState alone keeps the stored
                    // RefreshAction.
                    val invalid = composer.changed(onEvent) or composer.changedInstance(scope)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === empty) {
                        // Stored in the composer so the same refresh callback is reused across
                        // recompositions until onEvent or scope changes.
                        remembered = RefreshAction(onEvent, scope, sheetState, 3)
                        composer.updateRememberedValue(remembered)
                    }
                    // The stored value is cast back to a no-argument function, which succeeds only
                    // if RefreshAction implements Function0.
                    val onRefresh = remembered as Function0<*>
                    // Its result becomes the fifth argument of j2_2.q when the refresh box
                    // modifier is built.
                    val bottomPadding = padding.a()
                    // The content of the refresh box is a CardDetailsBody that receives flag
                    // first, followed by nine captured slots. It is wrapped by
                    // ComposerUtils.rememberUpdatedFunction under the fixed key -1248834339 with
                    // the current composer.
                    RefreshContainer.refreshBox(
                        onRefresh,
                        j2_2.q(j_2.b, 0f, 0f, 0f, bottomPadding, 7),
                        false,
                        0L,
                        0L,
                        ComposerUtils.rememberUpdatedFunction(
                            -1248834339,
                            CardDetailsBody(
                                flag,
                                cardState,
                                widgets,
                                actions,
                                label,
                                onEvent,
                                host,
                                sheetState,
                                firstIndex,
                                secondIndex,
                            ),
                            composer,
                        ),
                        composer,
                        1572864,
                        60,
                    )
                } else {
                    // Taken when shouldExecute returns false, so no refresh box is emitted on this
                    // pass and the previously composed content is kept.
                    composer.skipToGroupEnd()
                }
                // Kind 0 returns Unit, and its output is recorded through the composer rather than
                // returned.
                Unit
            }
            // The slots follow the kind 1 constructor order: onItemClick, hint, groupTitle, title,
            // groupSubtitle, groupItems, items, productModel, onProductSelected and onDismiss,
            // with showProducts held as flag.
            1 -> {
                val title = fourth as String
                // hint, groupTitle, groupSubtitle and groupItems may be null, and a null turns off
                // the optional part that uses it. title and items are required.
                val hint = second as String?
                val groupTitle = third as String?
                val groupSubtitle = fifth as String?
                val groupItems = sixth as List<*>?
                val items = seventh as List<*>
                val onItemClick = first as Function1<*, *>
                val productModel = eighth as CertificateCreateModel.FieldModel.ProductModel
                val onProductSelected = ninth as Function1<*, *>
                val onDismiss = tenth as Function0<*>
                p1 as ColumnScope
                val composer = p2 as Composer
                // Kept as val because, unlike kinds 0 and 3, no bits are filled in from
                // composer.changed for the ColumnScope parameter.
                val changed = p3 as Int
                // Here the mask is 0x11 and the value compared is 16. changed = 16 gives false as
                // the first argument, while 17 (bit 0 set) or 0 gives true.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val modifierCompanion = j_2.b
                    val modifier = j2_2.k(b3_2.d(modifierCompanion, 1f))
                    val measurePolicy = z_2.a(i_2.c, b.m, composer, 0)
                    // keyHash, locals and materialized are gathered before the node opens, and the
                    // k_2 calls after createNode or useNode write them into it.
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, modifier)
                    // The same factory value is passed to every node this class creates directly,
                    // in this branch and in the else branch.
                    val factory = ModifierDefaults.defaultLayoutScope
                    // Emits the column layout node.
                    if (composer.applier == null) {
                        // If composer.applier returns null, composition stops here with a
                        // NullPointerException and no node is emitted.
                        k_2.j()
                        throw NullPointerException()
                    }
                    // The node opened here stays open until the composer.endNode() at the end of this
                    // branch. Every child below is emitted between the two calls.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        // factory is passed only when composer.inserting is true. Otherwise composer.useNode()
                        // is called instead.
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // These calls pass measurePolicy, locals, keyHash and materialized, each with
                    // its own ModifierDefaults entry, plus one call that takes only
                    // defaultPointerScope. The else branch repeats the same sequence for its outer
                    // node.
                    k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope)
                    k_2.t(composer, locals, ModifierDefaults.defaultPlacementScope)
                    k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
                    k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
                    // Children are emitted in order, so the drag handle comes first, followed by
                    // the title, banner, list and picker.
                    DragHandle.show(null, 0L, composer, 0, 3)
                    // Reads the typography provided through TypographyLocals.current, and the cast
                    // throws if the provided value is not TypographyTokens.
                    val headlineStyle = (composer.consume(TypographyLocals.current) as TypographyTokens).headline
                    // The same 20f spacing is passed to both j2_2.o and j2_2.q when the title
                    // modifier is built.
                    val spacing = 20f
                    TextComposables.text(
                        title,
                        j2_2.q(j2_2.o(modifierCompanion, spacing, 0f, 2), 0f, 0f, 0f, spacing, 7),
                        0L,
                        0,
                        0,
                        0,
                        null,
                        null,
                        headlineStyle,
                        composer,
                        48,
                        508,
                    )
                    // Each optional part calls composer.startReplaceGroup with its own constant key and calls
                    // composer.endReplaceGroup in both arms. This keeps the r/o calls paired whether or not the
                    // part is shown.
                    if (hint != null) {
                        // Each arm uses its own key, 1062051725 for the banner and 1062358284 for
                        // the empty arm, so the composer treats the shown and hidden states as
                        // distinct groups.
                        composer.startReplaceGroup(1062051725)
                        val inset = 8f
                        Banners.banner(
                            j2_2.q(modifierCompanion, inset, 0f, inset, 16f, 2),
                            null,
                            hint,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            composer,
                            6,
                            1018,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1062358284)
                        composer.endReplaceGroup()
                    }
                    // The grouped list needs all three group values. If any one is null, for
                    // example groupTitle = "A" with groupSubtitle = null, the plain list is shown
                    // with items alone and the group values are not used.
                    if (groupTitle != null && groupSubtitle != null && groupItems != null) {
                        composer.startReplaceGroup(1062457050)
                        ProductComposables.groupedList(groupTitle, items, groupSubtitle, groupItems, onItemClick, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1062766585)
                        val fillWidth = b3_2.d(modifierCompanion, 1f)
                        if (!(1f > 0.0)) {
                            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                        }
                        // fillWidth is combined with a z1_2 value built from the weight 1f and
                        // false. coerceAtMost leaves the weight at 1f, and the else branch of
                        // invoke passes true in that position instead.
                        ProductComposables.plainList(
                            0,
                            composer,
                            fillWidth.then(z1_2(1f.coerceAtMost(Float.MAX_VALUE), false)),
                            items,
                            onItemClick,
                        )
                        composer.endReplaceGroup()
                    }
                    // flag holds showProducts from the kind 1 constructor. When it is false,
                    // productModel, onProductSelected and onDismiss are not used on this pass.
                    if (flag) {
                        composer.startReplaceGroup(1063142243)
                        // productModel.products is read on each pass that shows the picker and is
                        // passed alongside the model itself.
                        ProductComposables.productPicker(
                            productModel,
                            productModel.products,
                            onProductSelected,
                            onDismiss,
                            composer,
                            0,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1063458412)
                        composer.endReplaceGroup()
                    }
                    // Closes the node from the composer.startReusableNode() above, and every child
                    // emitted since then belongs to it.
                    composer.endNode()
                } else {
                    // Taken when shouldExecute returns false, so the column and its children are
                    // not rebuilt on this pass.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // The slots follow the kind 2 constructor: onAction, modifier, state, thirdCallback,
            // viewState, firstCallback, secondCallback, fourthCallback, fifthCallback and
            // modalState, with flag.
            2 -> {
                val modifier = second as Modifier
                val viewState = fifth as OperatorProfileViewState
                val onAction = first as Function1<*, *>
                val firstCallback = sixth as Function0<*>
                val secondCallback = seventh as Function0<*>
                val thirdCallback = fourth as Function0<*>
                val fourthCallback = eighth as Function0<*>
                val fifthCallback = ninth as Function0<*>
                val modalState = tenth as ModalState
                val state = third as MutableState<*>
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = p3 as Int
                // This branch has no skip check and no padding-bit handling, so changed is
                // forwarded untouched. renderScaffoldContent takes the captured values in its own
                // parameter order, which differs from the slot order.
                renderScaffoldContent(
                    modifier,
                    viewState,
                    flag,
                    onAction,
                    firstCallback,
                    secondCallback,
                    thirdCallback,
                    fourthCallback,
                    fifthCallback,
                    modalState,
                    state,
                    padding,
                    composer,
                    changed,
                )
            }
            else -> {
                // The slots follow the constructor at the top of the class, in the same order as
                // its parameters. The two click slots are vars because a null click is replaced by
                // a remembered default before its button is built.
                val modifier = first as Modifier
                val iconRes = second as Int?
                val colors = third as ViennaSquircleColors
                val title = fourth as String?
                val subtitle = fifth as String?
                val linkText = sixth as String?
                val primaryText = seventh as String?
                val secondaryText = eighth as String?
                var onPrimaryClick = ninth as Function0<*>?
                var onSecondaryClick = tenth as Function0<*>?
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                // Same padding-bit handling as kind 0: for example, changed = 0 with an unchanged
                // padding becomes 2.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(padding)) 4 else 2
                }
                // Same 0x13 and 18 test as kind 0, and the three nodes below are built only when
                // it passes.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The outer column takes the caller's modifier, combines it with b3_2.c, and
                    // then adds padding through j2_2.l.
                    val outerModifier = j2_2.l(modifier.then(b3_2.c), padding)
                    val verticalArrangement = i_2.c
                    val startAlignment = b.m
                    val columnPolicy = z_2.a(verticalArrangement, startAlignment, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, outerModifier)
                    val factory = ModifierDefaults.defaultLayoutScope
                    // Emits the outer column layout node.
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    // The outer column opened here stays open until the last of the two closing
                    // composer.endNode() calls at the end of this branch.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The setter values are kept in locals because the content and buttons columns
                    // reuse them.
                    val setMeasurePolicy = ModifierDefaults.defaultMeasureScope
                    k_2.t(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = ModifierDefaults.defaultPlacementScope
                    k_2.t(composer, locals, setLocals)
                    val boxedKeyHash: Int? = keyHash
                    val setKeyHash = ModifierDefaults.defaultDrawScope
                    k_2.i(composer, boxedKeyHash, setKeyHash)
                    val nodeUpdate = ModifierDefaults.defaultPointerScope
                    k_2.q(composer, nodeUpdate)
                    val setModifier = ModifierDefaults.defaultLookaheadScope
                    k_2.t(composer, materialized, setModifier)
                    // The content column uses a different arrangement (i_2.e) and alignment (b.n)
                    // from the outer and buttons columns, which share verticalArrangement and
                    // startAlignment.
                    val centerArrangement = i_2.e
                    val modifierCompanion = j_2.b
                    val fillWidth = b3_2.d(modifierCompanion, 1f)
                    if (!(1f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // Unlike kind 1, the z1_2 value here is built with true.
                    val weighted = fillWidth.then(z1_2(1f.coerceAtMost(Float.MAX_VALUE), true))
                    val contentPolicy = z_2.a(centerArrangement, b.n, composer, 54)
                    val contentKeyHash = composer.compositeKeyHashCode.hashCode()
                    val contentLocals = composer.currentCompositionLocalMap
                    val contentModifier = BundleFactory.materializeModifier(composer, weighted)
                    // Emits the centered content column node.
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, contentPolicy, setMeasurePolicy)
                    k_2.t(composer, contentLocals, setLocals)
                    // A single g_2.t call takes contentKeyHash, setKeyHash and nodeUpdate, where
                    // the outer node used k_2.i followed by k_2.q.
                    g_2.t(contentKeyHash, composer, setKeyHash, composer, nodeUpdate)
                    k_2.t(composer, contentModifier, setModifier)
                    c_2.r(
                        ComposeResources.painterResource(iconRes ?: ViennaIconIds.vienna_icon_heart_broken, composer, 0),
                        SquircleSizes.size(composer),
                        null,
                        null,
                        false,
                        false,
                        colors,
                        null,
                        null,
                        null,
                        composer,
                        3080,
                        948,
                    )
                    // The arm keys differ by one, -345557253 when hidden and -345557252 when
                    // shown, and the subtitle, link and button groups below follow the same
                    // pattern.
                    if (title == null) {
                        composer.startReplaceGroup(-345557253)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-345557252)
                        val headlineStyle = (composer.consume(TypographyLocals.current) as TypographyTokens).headline
                        val inset = 24f
                        // The title uses the colour 0L and the headline style, while the subtitle
                        // below passes ColorTokens.textSecondary and the body style instead.
                        TextComposables.text(
                            title,
                            j2_2.o(j2_2.q(modifierCompanion, 0f, inset, 0f, 0f, 13), inset, 0f, 2),
                            0L,
                            3,
                            0,
                            0,
                            null,
                            null,
                            headlineStyle,
                            composer,
                            48,
                            500,
                        )
                        composer.endReplaceGroup()
                    }
                    if (subtitle == null) {
                        composer.startReplaceGroup(-345138908)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-345138907)
                        val textColor = ColorTokens.textSecondary(composer)
                        val bodyStyle = (composer.consume(TypographyLocals.current) as TypographyTokens).body
                        val inset = 24f
                        TextComposables.text(
                            subtitle,
                            j2_2.o(j2_2.q(modifierCompanion, 0f, inset, 0f, 0f, 13), inset, 0f, 2),
                            textColor,
                            3,
                            0,
                            0,
                            null,
                            null,
                            bodyStyle,
                            composer,
                            48,
                            496,
                        )
                        composer.endReplaceGroup()
                    }
                    if (linkText == null) {
                        composer.startReplaceGroup(-344633949)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-344633948)
                        // The nested group with key -1437640167 gives the remembered click its own
                        // slot inside the link group.
                        composer.startReplaceGroup(-1437640167)
                        var remembered = composer.rememberedValue()
                        // Only the empty check guards this value, so DefaultActions(28) is created
                        // on the first pass that shows the link and is reused afterwards. The link
                        // button has no caller-supplied click handler.
                        if (remembered === empty) {
                            remembered = DefaultActions(28)
                            composer.updateRememberedValue(remembered)
                        }
                        val onLinkClick = remembered as Function0<*>
                        composer.endReplaceGroup()
                        val appearance = ButtonStyles.appearance(composer)
                        val size = ButtonStyles.size()
                        ViennaButtons.button(
                            linkText,
                            onLinkClick,
                            j2_2.q(modifierCompanion, 0f, 16f, 0f, 0f, 13),
                            false,
                            false,
                            appearance,
                            size,
                            composer,
                            384,
                            24,
                        )
                        composer.endReplaceGroup()
                    }
                    // Closes the centered content column before the buttons column opens, so the
                    // buttons column is a sibling inside the outer column and comes after the
                    // content.
                    composer.endNode()
                    val buttonsModifier = j2_2.q(modifierCompanion, 0f, 0f, 0f, 12f, 7)
                    val buttonsPolicy = z_2.a(verticalArrangement, startAlignment, composer, 0)
                    val buttonsKeyHash = composer.compositeKeyHashCode.hashCode()
                    val buttonsLocals = composer.currentCompositionLocalMap
                    val buttonsMaterialized = BundleFactory.materializeModifier(composer, buttonsModifier)
                    // Emits the buttons column node.
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, buttonsPolicy, setMeasurePolicy)
                    k_2.t(composer, buttonsLocals, setLocals)
                    g_2.t(buttonsKeyHash, composer, setKeyHash, composer, nodeUpdate)
                    k_2.t(composer, buttonsMaterialized, setModifier)
                    if (primaryText == null) {
                        composer.startReplaceGroup(1809136973)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1809136974)
                        // A null onPrimaryClick is replaced by a remembered DefaultActions(29). A
                        // supplied click instead opens an empty group with key -1966804254, so
                        // both cases pair one start call with one end call.
                        if (onPrimaryClick == null) {
                            composer.startReplaceGroup(-841366664)
                            var remembered = composer.rememberedValue()
                            if (remembered === empty) {
                                remembered = DefaultActions(29)
                                composer.updateRememberedValue(remembered)
                            }
                            onPrimaryClick = remembered as Function0<*>
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-1966804254)
                            composer.endReplaceGroup()
                        }
                        // ColorTokens.onPrimaryButton is read as a property and is used both in
                        // the button colours and in ContentColor.
                        val containerColor = ColorTokens.primaryButton(composer)
                        val contentColor = ColorTokens.onPrimaryButton
                        val buttonColors = ButtonColorDefaults.colors(
                            containerColor,
                            contentColor,
                            ColorTokens.disabledButton(composer),
                            ColorTokens.onDisabledButton(composer),
                            composer,
                            48,
                            0,
                        )
                        val appearance = ButtonAppearance(buttonColors, ContentColor(contentColor))
                        // flag, which comes from the constructor's isPrimaryLoading, is passed as
                        // the fifth argument here, while the secondary button passes false in that
                        // position.
                        ViennaButtons.button(
                            primaryText,
                            onPrimaryClick,
                            b3_2.d(modifierCompanion, 1f),
                            false,
                            flag,
                            appearance,
                            null,
                            composer,
                            384,
                            72,
                        )
                        composer.endReplaceGroup()
                    }
                    if (secondaryText == null) {
                        composer.startReplaceGroup(1809597602)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1809597603)
                        // Same fallback as the primary button, but with FallbackActions(0) as the
                        // remembered default and its own group keys.
                        if (onSecondaryClick == null) {
                            composer.startReplaceGroup(-1292754001)
                            var remembered = composer.rememberedValue()
                            if (remembered === empty) {
                                remembered = FallbackActions(0)
                                composer.updateRememberedValue(remembered)
                            }
                            onSecondaryClick = remembered as Function0<*>
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(1066676109)
                            composer.endReplaceGroup()
                        }
                        // Unlike the primary button, every colour here comes from a composer call,
                        // and ColorTokens.onSecondaryButton is called again below for
                        // ContentColor.
                        val buttonColors = ButtonColorDefaults.colors(
                            ColorTokens.secondaryButton(composer),
                            ColorTokens.onSecondaryButton(composer),
                            ColorTokens.disabledButton(composer),
                            ColorTokens.onDisabledButton(composer),
                            composer,
                            0,
                            0,
                        )
                        val contentColor = ColorTokens.onSecondaryButton(composer)
                        val appearance = ButtonAppearance(buttonColors, ContentColor(contentColor))
                        ViennaButtons.button(
                            secondaryText,
                            onSecondaryClick,
                            b3_2.d(modifierCompanion, 1f),
                            false,
                            false,
                            appearance,
                            null,
                            composer,
                            384,
                            72,
                        )
                        composer.endReplaceGroup()
                    }
                    // The first call closes the buttons column. The second closes the outer column
                    // opened by the first composer.startReusableNode() in this branch.
                    composer.endNode()
                    composer.endNode()
                } else {
                    // Taken when shouldExecute returns false, so none of the three columns is
                    // emitted on this pass.
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }

    /**
     * Builds kind 2. The kind 2 branch of invoke casts these slots back and passes them with flag
     * to renderScaffoldContent, so the order here must stay matched to those casts.
     */
    constructor(
        modifier: Modifier,
        viewState: OperatorProfileViewState,
        flag: Boolean,
        onAction: Function1<*, *>,
        firstCallback: Function0<*>,
        secondCallback: Function0<*>,
        thirdCallback: Function0<*>,
        fourthCallback: Function0<*>,
        fifthCallback: Function0<*>,
        modalState: ModalState,
        state: MutableState<*>,
    ) : this(
        2,
        onAction,
        modifier,
        state,
        thirdCallback,
        viewState,
        firstCallback,
        secondCallback,
        fourthCallback,
        fifthCallback,
        modalState,
        flag,
    )

    /**
     * Builds kind 1. showProducts is stored as flag and decides whether
     * ProductComposables.productPicker is shown.
     */
    constructor(
        title: String,
        hint: String?,
        groupTitle: String?,
        groupSubtitle: String?,
        groupItems: List<*>?,
        items: List<*>,
        onItemClick: Function1<*, *>,
        showProducts: Boolean,
        productModel: CertificateCreateModel.FieldModel.ProductModel,
        onProductSelected: Function1<*, *>,
        onDismiss: Function0<*>,
    ) : this(
        1,
        onItemClick,
        hint,
        groupTitle,
        title,
        groupSubtitle,
        groupItems,
        items,
        productModel,
        onProductSelected,
        onDismiss,
        showProducts,
    )

    /**
     * Builds kind 0. The slots hold, in order: onEvent, scope, sheetState, label, cardState,
     * widgets, actions, host, firstIndex and secondIndex, and flag is passed first to
     * CardDetailsBody. onEvent and scope also decide when the remembered RefreshAction is rebuilt.
     */
    constructor(
        onEvent: Function1<*, *>,
        scope: CoroutineScope,
        sheetState: MutableState<*>,
        flag: Boolean,
        cardState: CardDetailsState,
        widgets: ExternalWidgets,
        actions: CardDetailsCommonActions,
        label: String,
        host: ScaffoldHost,
        firstIndex: MutableIntState,
        secondIndex: MutableIntState,
    ) : this(
        0,
        onEvent,
        scope,
        sheetState,
        label,
        cardState,
        widgets,
        actions,
        host,
        firstIndex,
        secondIndex,
        flag,
    )
}
