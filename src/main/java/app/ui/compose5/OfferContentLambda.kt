/*
 * Renders one of two card bodies in Compose: a chat message's text with its send time, or an offer
 * card with a background image or loading skeleton, a logo icon and offer details. The constructor
 * used fixes variant, content and highlighted. invoke then casts its scope, Composer and Int flags
 * and routes them to the matching body. Each body first asks shouldExecute whether it must run,
 * and calls skipToGroupEnd when it need not. Each conditional branch opens its own replace group
 * with a distinct key, so changing branch never reuses slots from the other branch.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.compose5

import text.TextComposables
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.j_2
import androidx.compose.ui.layout.m
import app.elverio.ui.OfferComponents
import app.elverio.ui.UcardIcon
import app.ixtario.content.TypographyStyle
import app.bundle.BundleFactory
import app.capture.formatTimeOfDay
import app.compose6.BackgroundModifiers
import app.data.ModifierDefaults
import app.intents.IntentExtras
import theme.ColorTokens
import app.utils.StringResources
import corners.PaddingFactory
import drawing.DrawLambda
import graphics.paint.PainterSource
import ru.telvoro.quabebex.presentation.model.OfferModel
import ru.telvoro.torsanix.domain.entity.dialog.MessageEntity
import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardColumnScope
import vienna.skeleton.SkeletonStyles

class OfferContentLambda : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Variant 0: highlighted carries isOwnMessage, and content must be a MessageEntity, because
     * invoke casts it back to one.
     */
    constructor(isOwnMessage: Boolean, content: MessageEntity) {
        this.variant = 0
        this.highlighted = isOwnMessage
        this.content = content
    }

    /**
     * Variant 1: highlighted carries isPlaceholder, and content must be an OfferModel.
     */
    constructor(card: OfferModel, isPlaceholder: Boolean) {
        this.variant = 1
        this.content = card
        this.highlighted = isPlaceholder
    }

    val variant: Int
    val content: Any
    val highlighted: Boolean

    /**
     * For variant 0, p1 must be a ViennaUcardColumnScope; for any other variant it must be a
     * BoxScope. In both cases p2 must be a Composer and p3 an Int, or the cast throws
     * ClassCastException. Both paths return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (variant) {
        0 -> invokeMessageContent(
            content = content as MessageEntity,
            column = p1 as ViennaUcardColumnScope,
            composer = p2 as Composer,
            flags = p3 as Int,
            isOwnMessage = highlighted,
        )
        else -> invokeOfferContent(
            card = content as OfferModel,
            box = p1 as BoxScope,
            composer = p2 as Composer,
            flags = p3 as Int,
            isPlaceholder = highlighted,
        )
    }

    private fun invokeMessageContent(
        content: MessageEntity,
        column: ViennaUcardColumnScope,
        composer: Composer,
        flags: Int,
        isOwnMessage: Boolean,
    ): Any {
        // The first argument is true unless flags has bit 4 set and bit 0 clear. For example,
        // flags = 16 gives 16 == 16, so it is false; 17 or 0 give true. When shouldExecute returns
        // false, the body is skipped.
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            // The own-message branch opens and closes an empty group, so both branches emit
            // exactly one group. The other branch needs its group because dynamicColorUpperM0
            // takes the composer.
            val textColor = if (isOwnMessage) {
                composer.startReplaceGroup(1866980189)
                composer.endReplaceGroup()
                ColorTokens.paletteUpperE0
            } else {
                composer.startReplaceGroup(1866981591)
                ColorTokens.dynamicColorUpperM0(composer)
                    .also { composer.endReplaceGroup() }
            }

            DialogDetailComposables.ExpandableText(
                text = content.text,
                textColor = textColor,
                composer = composer,
                flags = 0,
            )

            // The time label receives its own modifier, while the message text above receives
            // none.
            val modifier = b3_2.d(j_2.b, 1.0F)
            // A null sendDate yields an empty time label through orEmpty, rather than a crash.
            TextComposables.TypographyText(
                content.sendDate?.formatTimeOfDay().orEmpty(),
                TypographyStyle.B3_REGULAR,
                modifier,
                ColorTokens.dynamicColorUpperN0(composer),
                6,
                0,
                0,
                null,
                null,
                composer,
                432,
                992,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private fun invokeOfferContent(
        card: OfferModel,
        box: BoxScope,
        composer: Composer,
        flags: Int,
        isPlaceholder: Boolean,
    ): Any {
        if (composer.shouldExecute((flags and 0x11) != 16, 1 and flags)) {
            // Both images start loading on every run of the body, even in placeholder mode. A null
            // logoUrl or popularOfferImage is passed as an empty string.
            val iconState = IntentExtras.loadImage(
                card.logoUrl.orEmpty(),
                null,
                null,
                null,
                null,
                composer,
                0,
                30,
            )
            val backgroundState = IntentExtras.loadImage(
                card.popularOfferImage.orEmpty(),
                null,
                null,
                null,
                null,
                composer,
                0,
                30,
            )
            // The background image is drawn only once its bitmap has loaded and the card is not a
            // placeholder. In every other case the skeleton branch below draws the same area.
            val background = backgroundState.value as ImageBitmap?

            if (background != null && !isPlaceholder) {
                composer.startReplaceGroup(390550386)

                // This modifier chain is identical to the one in the skeleton branch, so the image
                // and its skeleton occupy the same rounded(16) shape.
                val modifier = j2_2.q(b3_2.c, 0.0F, 12.0F, 0.0F, 0.0F, 13).clip(PaddingFactory.rounded(16))
                val bitmap = requireNotNull(backgroundState.value as ImageBitmap?)
                BackgroundModifiers.image(
                    PainterSource(bitmap),
                    "",
                    modifier,
                    null,
                    m.a,
                    0.0F,
                    null,
                    composer,
                    24632,
                    104,
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(390133126)

                // The skeleton transition is created from createSkeletonStyle(0L, 0L) on every
                // composition of this branch. It is then used as the key for the cached draw
                // lambda.
                val skeletonTransition = SkeletonStyles.rememberSkeletonTransition(
                    SkeletonStyles.createSkeletonStyle(0L, 0L, composer, 3),
                    composer,
                    0,
                )
                val modifier = j2_2.q(b3_2.c, 0.0F, 12.0F, 0.0F, 0.0F, 13).clip(PaddingFactory.rounded(16))
                // changed is called every time, before rememberedValue, so the slot reads happen
                // in the same order on each composition.
                val changed = composer.changed(skeletonTransition)
                // A new DrawLambda is built and passed to B() when changed is true or H() yields
                // androidx.compose.runtime.Composer.Empty. Otherwise the object from H() is used as is.
                var onDraw = composer.rememberedValue()
                if (changed || onDraw === androidx.compose.runtime.Composer.Empty) {
                    // A new DrawLambda is built only for a new or changed transition, and is
                    // stored so that later compositions reuse it.
                    onDraw = DrawLambda(skeletonTransition, 21)
                    composer.updateRememberedValue(onDraw)
                }
                s_2.a(
                    modifier.drawBehind(onDraw as Function1<Any?, Unit>),
                    composer,
                    0,
                )
                composer.endReplaceGroup()
            }

            val padding = j2_2.q(j_2.b, 16.0F, 0.0F, 0.0F, 0.0F, 14)
            val columnPolicy = z_2.a(
                androidx.compose.foundation.layout.i_2.c,
                androidx.compose.ui.b.m,
                composer,
                0,
            )
            // The key hash, locals and materialized modifier are all gathered before the node is
            // started, then written onto it below.
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val modifier = BundleFactory.materializeModifier(composer, padding)
            val factory = ModifierDefaults.defaultLayoutScope
            // Emits the Column node and sets its measure policy, locals and modifier.
            if (composer.applier == null) k_2.j()
            composer.startReusableNode()
            // On first insertion the node is created from defaultLayoutScope; on recomposition the
            // existing node is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            k_2.t(composer, columnPolicy, ModifierDefaults.defaultMeasureScope)
            k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
            k_2.i(composer, compositeKeyHash, ModifierDefaults.defaultDrawScope)
            k_2.q(composer, ModifierDefaults.defaultPointerScope)
            k_2.t(composer, modifier, ModifierDefaults.defaultLookaheadScope)

            // UcardIcon gets the logo bitmap, which may still be null, together with
            // isPlaceholder, so it can render its own loading state.
            UcardIcon(
                isPlaceholder = isPlaceholder,
                icon = iconState.value as ImageBitmap?,
                size = null,
                padding = null,
                composer = composer,
                flags = 0,
            )

            // A placeholder card shows OfferComponents without any card data; a real card passes
            // the OfferModel through to returnDefaultInstance.
            if (isPlaceholder) {
                composer.startReplaceGroup(646046252)
                OfferComponents.invoke(composer, 6)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(646112871)
                OfferComponents.returnDefaultInstance(
                    offerCard = card,
                    composer = composer,
                    flags = 6,
                )
                composer.endReplaceGroup()
            }
            // This closes the node started at startReusableNode, so the icon and offer details
            // emitted above are its children.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
