/*
 * Builds two composables directly against the Compose runtime's Composer API. AmountItem emits an
 * outer node, then a row node holding a "to" caption text and, once a picture has loaded from
 * caption, a 24f icon, and then an inner node holding the subtitle and title texts.
 * PaymentDestinationChip clips a tagged modifier to a 16.dp rounded shape and passes it to
 * Chips.Chip, together with colors derived from enabled and a remembered content block. Each
 * function opens a restart group and reads its changed-flag word to decide whether to run or skip.
 * It then closes the group by registering a restart block, so the composer can call it again when
 * the group is invalidated.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.transfer.ui2

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import app.bundle.BundleFactory
import app.cache.state.ComposerUtils
import text.TextComposables
import app.utils.StringResources
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.ImageBitmap
import cellicons.IconDefaults
import chips.ChipColorDefaults
import chips.Chips
import clipping.Clipping
import destinations.ChipContent
import graphics.ColorValue
import images.ImageLoaders
import app.data.ModifierDefaults
import nodeupdates.NodeUpdates
import painters.BitmapPainter
import payments.PaymentStrings
import app.brokerage.TestTagModifier
import theme.Palette
import theme.LocalViennaTypography
import theme.ViennaTypography

/** Column with a "to" label and optional picture in a row, followed by [subtitle] and [title]; [caption] is the picture url. */
fun AmountItem(
    title: String?,
    subtitle: String?,
    caption: String?,
    highlight: Boolean,
    composer: Composer,
    intent: Int,
) {
    // The group key must stay the same across calls, because the composer matches it against its
    // slot table to find the state this call stored earlier.
    val restartComposer = composer.startRestartGroup(-2096736051)
    // Each parameter gets a 3-bit slot: 2, 16, 128 and 1024 mean the value is unchanged, and 4,
    // 32, 256 and 2048 mean it changed. For example, a new title with the other three unchanged
    // gives 4 or 16 or 128 or 1024 = 1172, plus whatever bits intent carries.
    val changed = intent or (if (restartComposer.changed(title)) 4 else 2) or (if (restartComposer.changed(subtitle)) 32 else 16) or
        (if (restartComposer.changed(caption)) 256 else 128) or (if (restartComposer.changed(highlight)) 2048 else 1024)
    // 0x493 keeps bit 0 and the four "unchanged" bits. The body is skipped only when all four
    // parameters report unchanged (masked value 1170) and bit 0 is clear. If title changed, its
    // bit 2 is missing from the mask, so the masked value is 1168 and the body runs.
    if (restartComposer.shouldExecute((changed and 0x493) != 1170, changed and 1)) {
        // The text color is remembered once, from the first highlight value.
        var remembered = restartComposer.rememberedValue()
        // Composer.Empty marks a slot that has never been written, so only the first execution
        // computes the color and stores the box; later executions read the stored box back.
        if (remembered === androidx.compose.runtime.Composer.Empty) {
            val color = if (highlight) Palette.textHighlighted else Palette.textRegular
            val boxed = ColorValue(color)
            restartComposer.updateRememberedValue(boxed)
            remembered = boxed
        }
        val textColor = (remembered as ColorValue).value
        val fillMaxWidth = androidx.compose.foundation.layout.b3_2.c
        val arrangement = androidx.compose.foundation.layout.i_2.g
        val start = androidx.compose.ui.b.m
        val columnPolicy = androidx.compose.foundation.layout.z_2.a(arrangement, start, restartComposer, 6)
        // The key hash, locals and materialized modifier are captured for the outer node and
        // written onto it once it exists.
        val columnKeyHash = restartComposer.compositeKeyHashCode.hashCode()
        val columnLocals = restartComposer.currentCompositionLocalMap
        val columnModifier = BundleFactory.materializeModifier(restartComposer, fillMaxWidth)
        val nodeFactory = ModifierDefaults.defaultLayoutScope
        // Every startReusableNode in this function is closed by an endNode in reverse order: first
        // the row, then the subtitle/title node, and the outer node last.
        restartComposer.startReusableNode()
        // While inserting, this slot has no node yet, so one is created from nodeFactory; on later
        // executions useNode steps onto the node already there.
        if (restartComposer.inserting) {
            restartComposer.createNode(nodeFactory)
        } else {
            restartComposer.useNode()
        }
        val setMeasurePolicy = ModifierDefaults.defaultMeasureScope
        // The measure policy, locals, key hash and materialized modifier are written to the
        // current node in this order through the setter values taken from ModifierDefaults; the
        // row and the text node below reuse the same setters.
        androidx.compose.runtime.k_2.t(restartComposer, columnPolicy, setMeasurePolicy)
        val setLocals = ModifierDefaults.defaultPlacementScope
        androidx.compose.runtime.k_2.t(restartComposer, columnLocals, setLocals)
        val setKeyHash = ModifierDefaults.defaultDrawScope
        androidx.compose.runtime.k_2.i(restartComposer, columnKeyHash, setKeyHash)
        val deactivatedNodeCheck = ModifierDefaults.defaultPointerScope
        androidx.compose.runtime.k_2.q(restartComposer, deactivatedNodeCheck)
        val setModifier = ModifierDefaults.defaultLookaheadScope
        androidx.compose.runtime.k_2.t(restartComposer, columnModifier, setModifier)
        val companion = androidx.compose.ui.j_2.b
        val rowModifier = androidx.compose.foundation.layout.b3_2.d(companion, 1.0f)
        val rowPolicy = androidx.compose.foundation.layout.v2_2.a(arrangement, androidx.compose.ui.b.j, restartComposer, 54)
        val rowKeyHash = restartComposer.compositeKeyHashCode.hashCode()
        val rowLocals = restartComposer.currentCompositionLocalMap
        val rowMaterialized = BundleFactory.materializeModifier(restartComposer, rowModifier)
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(nodeFactory)
        } else {
            restartComposer.useNode()
        }
        androidx.compose.runtime.k_2.t(restartComposer, rowPolicy, setMeasurePolicy)
        androidx.compose.runtime.k_2.t(restartComposer, rowLocals, setLocals)
        // Instead of the separate key-hash and check calls used for the outer node, the row passes
        // the same setter and check values to NodeUpdates.applyKeyHash.
        NodeUpdates.applyKeyHash(rowKeyHash, restartComposer, setKeyHash, restartComposer, deactivatedNodeCheck)
        androidx.compose.runtime.k_2.t(restartComposer, rowMaterialized, setModifier)
        // The label uses the caption style from LocalViennaTypography and the remembered
        // textColor.
        val toLabel = StringResources.stringResource(restartComposer, PaymentStrings.to)
        val localTypography = LocalViennaTypography
        val captionStyle = (restartComposer.consume(localTypography) as ViennaTypography).caption
        TextComposables.text(
            toLabel,
            androidx.compose.foundation.layout.j2_2.q(companion, 0.0f, 2f, 0.0f, 0.0f, 13),
            textColor,
            0,
            0,
            0,
            null,
            null,
            captionStyle,
            restartComposer,
            432,
            504,
        )
        // Caption's flags (128 if unchanged, 256 if changed) shifted right by 6 become 2 or 4, the
        // first-parameter slot of rememberImageBitmap, and 0xe drops every other bit. The value is
        // null until a bitmap is available.
        val bitmap = ImageLoaders.rememberImageBitmap(
            caption,
            null,
            null,
            null,
            null,
            restartComposer,
            (changed shr 6) and 0xe,
            30,
        ).value as ImageBitmap?
        if (bitmap == null) {
            // Separate replace-group keys for the no-icon and icon branches let the composer tell
            // which branch a slot holds. When the bitmap arrives, the empty group is replaced
            // instead of its slots being reused for the icon.
            restartComposer.startReplaceGroup(-1426983887)
            restartComposer.endReplaceGroup()
        } else {
            restartComposer.startReplaceGroup(-1426983886)
            // This branch runs only with a bitmap: a painter built from it, a 24f modifier and
            // colors made from two transparent values are passed on together.
            val iconModifier = androidx.compose.foundation.layout.b3_2.m(companion, 24f)
            val painter = BitmapPainter(bitmap)
            val transparent = ColorValue.transparent
            val iconColors = IconDefaults.colors(transparent, transparent, 0L, 0L, restartComposer, 12)
            com.bumptech.glide.c_2.r(
                painter,
                IconDefaults.defaultIconStyle(restartComposer),
                iconModifier,
                null,
                false,
                false,
                iconColors,
                null,
                null,
                null,
                restartComposer,
                3464,
                944,
            )
            restartComposer.endReplaceGroup()
        }
        // This closes the row, so the subtitle/title node that follows becomes the outer node's
        // second child.
        restartComposer.endNode()
        // The same 4f value goes into both the inner node's modifier and the title's modifier.
        val topPadding = 4f
        val textsModifier = androidx.compose.foundation.layout.j2_2.q(companion, 0.0f, topPadding, 0.0f, 0.0f, 13)
        val textsPolicy = androidx.compose.foundation.layout.z_2.a(
            androidx.compose.foundation.layout.i_2.c,
            start,
            restartComposer,
            0,
        )
        val textsKeyHash = restartComposer.compositeKeyHashCode.hashCode()
        val textsLocals = restartComposer.currentCompositionLocalMap
        val textsMaterialized = BundleFactory.materializeModifier(restartComposer, textsModifier)
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(nodeFactory)
        } else {
            restartComposer.useNode()
        }
        androidx.compose.runtime.k_2.t(restartComposer, textsPolicy, setMeasurePolicy)
        androidx.compose.runtime.k_2.t(restartComposer, textsLocals, setLocals)
        NodeUpdates.applyKeyHash(textsKeyHash, restartComposer, setKeyHash, restartComposer, deactivatedNodeCheck)
        androidx.compose.runtime.k_2.t(restartComposer, textsMaterialized, setModifier)
        // Subtitle's flags (16 or 32) shifted right by 3 become 2 or 4 in the first-parameter slot
        // and are combined with the fixed bits 0x30180; the color is textColor passed through
        // withAlpha with 0.6f.
        TextComposables.text(
            subtitle,
            null,
            ColorValue.withAlpha(textColor, 0.6f),
            0,
            1,
            0,
            null,
            null,
            (restartComposer.consume(localTypography) as ViennaTypography).body,
            restartComposer,
            ((changed shr 3) and 0xe) or 0x30180,
            474,
        )
        val bodyStyle = (restartComposer.consume(localTypography) as ViennaTypography).body
        // Masking with 0xe keeps title's own 2 or 4 in place, since title is already the first
        // parameter both here and in AmountItem.
        TextComposables.text(
            title,
            androidx.compose.foundation.layout.j2_2.q(companion, 0.0f, topPadding, 0.0f, 0.0f, 13),
            textColor,
            0,
            2,
            0,
            null,
            null,
            bodyStyle,
            restartComposer,
            (changed and 0xe) or 0x301b0,
            472,
        )
        // The inner node closes first and the outer node second, matching the order they were
        // started in.
        restartComposer.endNode()
        restartComposer.endNode()
    } else {
        // Skipping moves past this group's stored slots, so the nodes emitted on the last
        // execution stay unchanged.
        restartComposer.skipToGroupEnd()
    }
    // endRestartGroup returns null when nothing read in the group can invalidate it. Otherwise,
    // the registered block holding title, intent, subtitle, highlight and caption is what the
    // composer calls to recompose this item on its own.
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RestartLambda(title, intent, 0, subtitle, highlight, caption) as (Composer, Int) -> Unit)
    }
}

/** Clickable chip with a rounded clip; [enabled] is used as the chip's container color. */
fun PaymentDestinationChip(
    title: String,
    subtitle: String,
    value: String?,
    onClickAction: () -> Unit,
    enabled: Long,
    composer: Composer,
    intent: Int,
) {
    val companion = androidx.compose.ui.j_2.b
    // The group key stays the same across calls so the composer can find this chip's stored slots.
    val restartComposer = composer.startRestartGroup(-26445511)
    // title, subtitle and value use 2/4, 16/32 and 128/256, while enabled uses 65536 (unchanged)
    // or 131072 (changed); onClickAction contributes no bits here.
    val changed = intent or (if (restartComposer.changed(title)) 4 else 2) or (if (restartComposer.changed(subtitle)) 32 else 16) or
        (if (restartComposer.changed(value)) 256 else 128) or (if (restartComposer.changed(enabled)) 131072 else 65536)
    // Skipping requires bits 2, 16, 128 and 65536 for unchanged values, bits 1024 and 8192, which
    // only intent can supply here, and bit 0 clear. If any of these differs, the body runs.
    if (restartComposer.shouldExecute((0x12493 and changed) != 74898, changed and 1)) {
        // The modifier carries the test tag "payment_destination_chip_tag" and is then passed to
        // b3_2.e with 132f.
        val chipModifier = androidx.compose.foundation.layout.b3_2.e(
            TestTagModifier.testTag(companion, "payment_destination_chip_tag"),
            132f,
        )
        // The same 16f value is used as the clip's corner radius in dp and as the first and last
        // of the four padding values, alongside 14f and 12f.
        val radius = 16f
        val clipped = Clipping.clip(chipModifier, RoundedCornerShape(radius.dp))
        val padding = androidx.compose.foundation.layout.p2_2(radius, 14f, 12f, radius)
        // Enabled's flags shifted right by 15 map 65536 to 2 and 131072 to 4, the first-parameter
        // slot of ChipColorDefaults.colors. The chip content is a ChipContent over title,
        // subtitle, value and enabled, remembered under key 756951337.
        Chips.Chip(
            onClickAction,
            clipped,
            false,
            null,
            null,
            ChipColorDefaults.colors(enabled, 0L, 0L, 0L, restartComposer, (changed shr 15) and 0xe, 14),
            padding,
            ComposerUtils.rememberUpdatedFunction(756951337, ChipContent(title, subtitle, value, enabled, 2), restartComposer),
            restartComposer,
            805306374,
            124,
        )
    } else {
        restartComposer.skipToGroupEnd()
    }
    // The restart block is a ComposableLambda built with its dispatch-0 constructor. Its invoke
    // calls this function again with the stored arguments, with enabled carried in tag, and always
    // uses the fixed k_2.w(27649) value instead of this call's intent, which that constructor does
    // not store.
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ComposableLambda(title, subtitle, value, onClickAction, enabled, intent) as (Composer, Int) -> Unit)
    }
}
