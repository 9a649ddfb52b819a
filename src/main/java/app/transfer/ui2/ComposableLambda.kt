/*
 * Packs several callable bodies into one Function2 class. Each secondary constructor fixes a
 * dispatch number and spreads its arguments over the Long tag and four untyped boxes, and invoke
 * casts the boxes back according to that number. Most branches treat p1 as the Composer, call a
 * composable and return Unit. Dispatch 1 and the else branch instead take a
 * CancellableContinuation from p2 and return a newly built request object. Dispatch 3 holds a
 * whole widget body inline, emitting a box and a column by hand and showing either a
 * loaded-picture cell or a resource-icon cell. The constructor and the later invoke must agree on
 * types, since each box is cast at call time and a wrong type throws.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.transfer.ui2

import resources.ComposeResources
import app.bundle.BundleFactory
import app.utils.StringResources
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import backgrounds.Backgrounds
import buttons.TextButtonModel
import app.squircle.compose.DefaultViennaSquircleColors
import cellicons.IconDefaults
import cells.Cells
import cells.IconLeading
import cells.ImageLeading
import app.ui.layout.TextValue as CellText
import app.ui.layout.TitleFirstContent as CellTexts
import celltitle.ButtonContent
import celltitle.CellTitleDefaults
import celltitle.TitleContent
import clipping.Clipping
import columns.ColoredColumns
import dialogs.DialogRequest
import graphics.Shapes
import images.ImageLoaders
import kotlinx.coroutines.CancellableContinuation
import labels.Labels
import app.cache.state.l_2
import lce.LceContents
import messages.MessageHost
import app.data.ModifierDefaults
import notifications.NotificationPictureRequest
import painters.BitmapPainter
import retention.RetentionFooters
import richtext.RichText
import richtext.TextAppearance
import ru.telvoro.sydetia.presentation.model.retention.gridscreen.RetentionGridScreenState
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitles
import ru.telvoro.alrazo.compose.widget.cell.v3.CellTrailing
import selection.SelectionItem
import shapes.CornerShape
import app.subscriptions.widget.SubscriptionsWidgetState
import app.brokerage.TestTagModifier
import theme.Palette
import app.mitetec.TransfersStrings

/** Several composable and suspend lambdas in one class; [dispatch] selects which body runs. */
class ComposableLambda(
    unusedFlags: Int,
    @JvmField val dispatch: Int,
    @JvmField val tag: Long,
    @JvmField val boxA: Any?,
    @JvmField val boxB: Any?,
    @JvmField val boxC: Any?,
    @JvmField val boxD: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Dispatch 1: title, text, picture and style fill boxes A to D, and ignored is not kept. The
     * branch casts all four boxes to non-null types, expects p1 to be a Long id and expects p2 to
     * be a continuation.
     */
    constructor(
        tag: Long,
        title: String?,
        text: String?,
        picture: Notification.Picture?,
        ignored: Boolean,
        style: Notification.Style?,
    ) : this(0, 1, tag, title, text, picture, style)

    /**
     * Dispatch 5: onSecondary is stored in boxC and onPrimary in boxD, the reverse of their
     * parameter order, and the branch reads each from that same box; intent is not stored.
     */
    constructor(
        modifier: Modifier?,
        footer: RetentionGridScreenState.FooterModel?,
        tag: Long,
        onPrimary: (() -> Unit)?,
        onSecondary: (() -> Unit)?,
        intent: Int,
    ) : this(0, 5, tag, modifier, footer, onSecondary, onPrimary)

    /**
     * Dispatch 3: modifier, shape, widget state and the show-all callback go into boxes A to D,
     * and tag is what the branch passes to Backgrounds.background.
     */
    constructor(
        modifier: Modifier?,
        shape: CornerShape?,
        tag: Long,
        state: SubscriptionsWidgetState?,
        onShowAll: (() -> Unit)?,
    ) : this(0, 3, tag, modifier, shape, state, onShowAll)

    /**
     * Dispatch 0, used by PaymentDestinationChip for its restart block: tag carries that chip's
     * enabled value, and intent is not stored.
     */
    constructor(
        title: String?,
        subtitle: String?,
        value: String?,
        onClick: (() -> Unit)?,
        tag: Long,
        intent: Int,
    ) : this(0, 0, tag, title, subtitle, value, onClick)

    /**
     * Dispatch 6: lce goes into boxD even though it is the second parameter, and first and second
     * move into boxB and boxC.
     */
    constructor(
        title: String?,
        lce: SimpleLce<*>?,
        tag: Long,
        first: String?,
        second: String?,
        intent: Int,
    ) : this(0, 6, tag, title, first, second, lce)

    /**
     * Dispatch 7 has no branch of its own and is handled by the else branch; title goes to boxA,
     * ahead of the two selection items.
     */
    constructor(
        first: SelectionItem?,
        second: SelectionItem?,
        title: String?,
        tag: Long,
        host: MessageHost?,
    ) : this(0, 7, tag, title, first, second, host)

    /**
     * p1 and p2 mean different things in each branch. In composable branches, p1 is the Composer,
     * and only dispatch 3 reads p2, as its Int changed flags. Dispatch 1 reads p1 as a Long and p2
     * as a continuation, and the else branch reads only p2. Any dispatch outside 0 to 6, negative
     * ones included, falls to the else branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (dispatch) {
            0 -> {
                val composer = p1 as Composer
                // Only value may be null among the boxes here; p2 is not read, and the intent is
                // the fixed k_2.w(27649) value.
                PaymentDestinationChip(
                    boxA as String,
                    boxB as String,
                    boxC as String?,
                    boxD as () -> Unit,
                    tag,
                    composer,
                    androidx.compose.runtime.k_2.w(27649),
                )
                Unit
            }
            1 -> {
                val title = boxA as String
                val text = boxB as String
                val picture = boxC as Notification.Picture
                val style = boxD as Notification.Style
                val id = p1 as Long
                val continuation = p2 as CancellableContinuation<*>
                // This branch returns the built request instead of Unit, passing the stored tag
                // first and the id from p1 after the two texts.
                NotificationPictureRequest(tag, title, text, id, picture, style, continuation)
            }
            2 -> {
                val modifier = boxA as Modifier
                val vertical = boxB as Arrangement.Vertical
                val horizontal = boxC as Alignment.Horizontal
                val content = boxD as l_2
                val composer = p1 as Composer
                // No secondary constructor sets dispatch 2, so this branch can only be reached
                // through the primary constructor; tag is passed between the alignment and the
                // content.
                ColoredColumns.ColoredColumn(
                    modifier,
                    vertical,
                    horizontal,
                    tag,
                    content,
                    composer,
                    androidx.compose.runtime.k_2.w(24577),
                )
                Unit
            }
            3 -> {
                val modifier = boxA as Modifier
                val shape = boxB as CornerShape
                val state = boxC as SubscriptionsWidgetState
                val onShowAll = boxD as () -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                // The body runs unless the low two bits of changed are exactly 2. For example,
                // changed 2 skips, while 3 (force bit set) or 0 runs.
                if (composer.shouldExecute((changed and 3) != 2, 1 and changed)) {
                    // The modifier is clipped to the stored shape and given a background built
                    // from tag and a rectangle. It then gets 8f and 12f as its second and fourth
                    // padding values and the test tag "subscriptions_widget".
                    val clipped = Clipping.clip(modifier, shape)
                    val rectangle = Shapes.rectangle
                    val background = Backgrounds.background(clipped, tag, rectangle)
                    val bottomPadding = 12f
                    val boxModifier = TestTagModifier.testTag(
                        androidx.compose.foundation.layout.j2_2.q(background, 0.0f, 8f, 0.0f, bottomPadding, 5),
                        "subscriptions_widget",
                    )
                    val boxPolicy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false)
                    val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxMaterialized = BundleFactory.materializeModifier(composer, boxModifier)
                    val nodeFactory = ModifierDefaults.defaultLayoutScope
                    // Emits the box node and applies its policy, locals, key hash and modifier.
                    if (composer.applier == null) {
                        androidx.compose.runtime.k_2.j()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ModifierDefaults.defaultMeasureScope
                    androidx.compose.runtime.k_2.t(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = ModifierDefaults.defaultPlacementScope
                    androidx.compose.runtime.k_2.t(composer, boxLocals, setLocals)
                    val setKeyHash = ModifierDefaults.defaultDrawScope
                    androidx.compose.runtime.k_2.i(composer, boxKeyHash, setKeyHash)
                    val deactivatedNodeCheck = ModifierDefaults.defaultPointerScope
                    androidx.compose.runtime.k_2.q(composer, deactivatedNodeCheck)
                    val setModifier = ModifierDefaults.defaultLookaheadScope
                    androidx.compose.runtime.k_2.t(composer, boxMaterialized, setModifier)
                    // rememberImageBitmap is called on every execution, before both conditional
                    // groups, so its slot keeps one position whichever cell is shown; its value is
                    // read only after the title is emitted.
                    val model = state.model
                    val icon = ImageLoaders.rememberImageBitmap(model.iconUrl, null, null, null, null, composer, 0, 30)
                    val columnPolicy = androidx.compose.foundation.layout.z_2.a(
                        androidx.compose.foundation.layout.i_2.c,
                        androidx.compose.ui.b.m,
                        composer,
                        0,
                    )
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val companion = androidx.compose.ui.j_2.b
                    val columnMaterialized = BundleFactory.materializeModifier(composer, companion)
                    if (composer.applier == null) {
                        androidx.compose.runtime.k_2.j()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.k_2.t(composer, columnPolicy, setMeasurePolicy)
                    androidx.compose.runtime.k_2.t(composer, columnLocals, setLocals)
                    androidx.compose.runtime.k_2.i(composer, columnKeyHash, setKeyHash); androidx.compose.runtime.k_2.q(composer, deactivatedNodeCheck)
                    androidx.compose.runtime.k_2.t(composer, columnMaterialized, setModifier)
                    // The show-all callback goes into the title's TextButtonModel. The title style
                    // receives 24f on both sides, 16f and the shared 12f bottomPadding.
                    val titleText = StringResources.stringResource(composer, TransfersStrings.transfers_widget_title)
                    val title = TitleContent(RichTitle(titleText), null, 2)
                    val showAllText = StringResources.stringResource(composer, TransfersStrings.transfers_widget_button_all)
                    val button = ButtonContent(TextButtonModel(12, showAllText, onShowAll, false))
                    val horizontalPadding = 24f
                    val titleStyle = CellTitleDefaults.style(
                        androidx.compose.foundation.layout.p2_2(horizontalPadding, 16f, horizontalPadding, bottomPadding),
                        null,
                        null,
                        0.0f,
                        16382,
                    )
                    // The cell title carries the test tag "subscriptions_widget_cell_title_tag" so
                    // it can be found apart from the outer box.
                    CellTitles.CellTitle(
                        title,
                        button,
                        TestTagModifier.testTag(companion, "subscriptions_widget_cell_title_tag"),
                        null,
                        titleStyle,
                        null,
                        composer,
                        384,
                        40,
                    )
                    val bitmap = icon.value as ImageBitmap?
                    // The loaded picture is shown when available, the bundled icon otherwise.
                    val shown: Unit? = if (bitmap == null) {
                        // The first pair of groups (keys 272163531 and 272163532) emits the
                        // picture cell only when a bitmap exists and marks this by setting shown
                        // to Unit. The second pair (1394282639 and 1394253437) emits the
                        // resource-icon cell only when shown is null. Each execution therefore
                        // emits exactly one Cell, and both pairs always open a group, so slot
                        // positions stay aligned.
                        composer.startReplaceGroup(272163531)
                        composer.endReplaceGroup()
                        null
                    } else {
                        composer.startReplaceGroup(272163532)
                        val painter = BitmapPainter(bitmap)
                        val iconStyle = IconDefaults.style(7)
                        val leading = ImageLeading(painter, iconStyle, false, null, 60)
                        val texts = CellTexts(CellText(model.title), CellText(model.description))
                        val amount = model.amount
                        // A trailing amount appears only when model.amount is non-null; both cell
                        // variants build their texts and trailing the same way.
                        val trailing = if (amount != null) {
                            CellTrailing(RichText(amount), null, null, 14)
                        } else {
                            null
                        }
                        Cells.Cell(leading, texts, trailing, null, false, false, null, null, null, null, composer, 0, 1016)
                        composer.endReplaceGroup()
                        Unit
                    }
                    if (shown == null) {
                        composer.startReplaceGroup(1394282639)
                        val painter = ComposeResources.painterResource(model.iconResId, composer, 0)
                        val iconBackground = Palette.iconBackground(composer)
                        val iconBackgroundMuted = Palette.iconBackgroundMuted(composer)
                        val iconTint = Palette.iconTint(composer)
                        val iconTintMuted = Palette.iconTintMuted(composer)
                        // The constructor takes background, tint, muted background and muted tint
                        // in that order, which differs from the order the four colors were read in
                        // above.
                        val colors = DefaultViennaSquircleColors(iconBackground, iconTint, iconBackgroundMuted, iconTintMuted)
                        val leading = IconLeading(painter, colors, null, false, false, null, 60)
                        val texts = CellTexts(CellText(model.title), CellText(model.description))
                        val amount = model.amount
                        val trailing = if (amount != null) {
                            CellTrailing(RichText(amount), null, null, 14)
                        } else {
                            null
                        }
                        Cells.Cell(leading, texts, trailing, null, false, false, null, null, null, null, composer, 0, 1016)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1394253437)
                        composer.endReplaceGroup()
                    }
                    // The column closes before the box, the reverse of the order they were opened
                    // in.
                    composer.endNode()
                    composer.endNode()
                } else {
                    // When skipped, the box, column and cell nodes from the last execution are
                    // kept as they are.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val title = boxA as String
                val text = boxB as String
                val style = boxC as TextAppearance
                val modifier = boxD as Modifier
                val composer = p1 as Composer
                // No secondary constructor sets dispatch 4 either; tag reaches LabeledValue after
                // the style and before the modifier.
                Labels.LabeledValue(title, text, style, tag, modifier, composer, androidx.compose.runtime.k_2.w(1))
                Unit
            }
            5 -> {
                val modifier = boxA as Modifier
                val footer = boxB as RetentionGridScreenState.FooterModel
                val onPrimary = boxD as () -> Unit
                val onSecondary = boxC as () -> Unit
                val composer = p1 as Composer
                // The callbacks are passed primary first, each read from the box the dispatch-5
                // constructor wrote it to.
                RetentionFooters.RetentionFooter(
                    modifier,
                    footer,
                    tag,
                    onPrimary,
                    onSecondary,
                    composer,
                    androidx.compose.runtime.k_2.w(7),
                )
                Unit
            }
            6 -> {
                val title = boxA as String
                val lce = boxD as SimpleLce<*>
                val first = boxB as String
                val second = boxC as String
                val composer = p1 as Composer
                // LceContent receives the constructor's parameter order (title, lce, tag, first,
                // second), not the order of the boxes.
                LceContents.LceContent(title, lce, tag, first, second, composer, androidx.compose.runtime.k_2.w(27649))
                Unit
            }
            else -> {
                val first = boxB as SelectionItem
                val second = boxC as SelectionItem
                val title = boxA as String
                val host = boxD as MessageHost
                val continuation = p2 as CancellableContinuation<*>
                // p1 is not read here; the continuation from p2 and the host come last, and the
                // built DialogRequest is returned.
                DialogRequest(first, second, title, tag, continuation, host)
            }
        }
    }
}
