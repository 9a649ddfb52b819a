/*
 * Renders a transaction header by calling the Composer directly. One restart group holds an outer
 * layout node, and inside it sits a nested inner node followed by an optional invoice button
 * group. The changed bitmask decides whether the body runs or is skipped. The restart scope
 * registered at the end lets the runtime call transactionHeader again with the same arguments.
 * Every group and node opened on a path must be closed on that same path and in reverse order, or
 * the composer's slot table falls out of step.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package torterix.ui3

import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import app.data.ModifierDefaults
import theme.ColorTokens
import calviria.transaction.ui.TransactionAmountComposables
import calviria.ui4.TorteRixStrings
import ru.telvoro.torterix.domain.entity.TransactionEntity
import ru.telvoro.torterix.presentation.model.TorteRixDetailsEvent
import ru.telvoro.torterix.presentation.model.TorteRixDetailsState.TransactionHeaderState
import ui.button.ButtonColorDefaults
import app.products.events.EventDispatchCallback
import app.storefront.ui2.ScreenLambda
import app.compose6.BackgroundModifiers
import androidx.compose.runtime.ScopeUpdate
import app.utils.StringResources
import ui.shape.Shapes
import ui.text.ComposeTextComposables
import ui.text.DateHeaderComposables
import vienna.button.ButtonModel
import vienna.button.ViennaLabelButtonAppearance
import vienna.color.IconColor
import garnenix.ui.ViennaComposables
import app.squircle.compose.SquircleDimensionsKt
import vienna.iconbutton.IconButtonAppearance
import app.resources8.ViennaIconIds
import app.ui.compose4.DefaultViennaIndicatorStyle
import vienna.labelbuttons.ViennaLabelButtonsContainerStyle

object TorteRixHeader {
    // Header of the transaction details: date, card icon, title, amount and an optional invoice button.
    fun transactionHeader(
        headerState: TransactionHeaderState,
        onEvent: Function1<TorteRixDetailsEvent, Unit>,
        composer: Composer,
        changed: Int
    ) {
        // The runtime matches this group by its key on every composition, so the key must not
        // change. The group is closed by endRestartGroup near the end.
        val composer = composer.startRestartGroup(633147592)
        var i = changed
        // Each parameter gets its own bits in i. headerState adds 4 when changed and 2 when not,
        // and onEvent adds 32 or 16. So with changed = 0, a call with nothing changed gives i = 2
        // | 16 = 18.
        i = i or when (composer.changed(headerState)) {
            true -> 4
            else -> 2
        }
        i = i or when (composer.changedInstance(onEvent)) {
            true -> 32
            else -> 16
        }
        // When A returns false, no content is emitted and composer.skipToGroupEnd() runs instead.
        if (composer.shouldExecute((i and 19) != 18, (i and 1))) {
            val modifierCompanion = androidx.compose.ui.j_2.b
            val fullWidth = b3_2.d(modifierCompanion, 1f)
            var it: Long
            // REFUSED gets the negative background and every other status gets the primary one.
            // Each branch has its own replace group key, so a status change replaces the group
            // instead of reusing the other branch's slots.
            if (headerState.status == TransactionEntity.TransactionStatus.REFUSED) {
                composer.startReplaceGroup(-1396162861)
                it = ColorTokens.negativeBackground(composer)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1396086353)
                it = ColorTokens.primaryBackground(composer)
                composer.endReplaceGroup()
            }
            val modifierG = BackgroundModifiers.background(fullWidth, it, Shapes.defaultShape)
            // smallSpacing and largeSpacing are shared by the outer node, the inner node and the
            // button row, so changing either value here moves all of them together.
            val smallSpacing = 16f
            val horizontalPadded = j2_2.o(modifierG, smallSpacing, 0f, 2)
            val largeSpacing = 24f
            val padded = j2_2.q(horizontalPadded, 0f, smallSpacing, 0f, largeSpacing, 5)
            val arrangement = i_2.g(largeSpacing)
            val n = androidx.compose.ui.b.n
            // The measure policy, key hash, local map and materialized modifier are all gathered
            // before the node is opened, because the setter calls right after createNode or
            // useNode apply them to that node.
            val columnMeasurePolicy = z_2.a(arrangement, n, composer, 54)
            val hashCode = composer.compositeKeyHashCode.hashCode()
            val map = composer.currentCompositionLocalMap
            val modifierD = ModifierDefaults.materialize(composer, padded)
            // The inner node reuses this nodeFactory and the same setter objects, so both nodes
            // are created and updated the same way.
            val nodeFactory = ModifierDefaults.defaultLayoutScope
            // Every node opened here calls L with nodeFactory when composer.inserting is true, and h
            // otherwise, before its setters are applied.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ModifierDefaults.defaultMeasureScope
            // The setters run in a fixed order: measure policy, composition locals, key hash, the
            // apply step, then the modifier. The inner node repeats this order.
            k_2.t(composer, columnMeasurePolicy, setMeasurePolicy)
            val setCompositionLocalMap = ModifierDefaults.defaultPlacementScope
            k_2.t(composer, map, setCompositionLocalMap)
            val setCompositeKeyHash = ModifierDefaults.defaultDrawScope
            k_2.i(composer, hashCode, setCompositeKeyHash)
            val applyNode = ModifierDefaults.defaultPointerScope
            k_2.q(composer, applyNode)
            val setModifier = ModifierDefaults.defaultLookaheadScope
            k_2.t(composer, modifierD, setModifier)
            // The date header and the card icon are emitted while only the outer node is open, so
            // they become its first children, ahead of the inner node.
            DateHeaderComposables.dateHeader(headerState.date, composer, 0)
            val cardPainter = ModifierDefaults.loadPainter(
                ViennaIconIds.vienna_icon_card,
                composer,
                0
            )
            val style = SquircleDimensionsKt.defaultAppearance(composer)
            // The card icon takes its box colour and tint from ColorTokens.iconBoxBackground and
            // iconPrimary, and leaves the other two colour slots at 0L.
            com.bumptech.glide.c_2.r(
                cardPainter,
                style,
                null,
                null,
                false,
                false,
                SquircleDimensionsKt.colors(
                    ColorTokens.iconBoxBackground(composer),
                    ColorTokens.iconPrimary(composer),
                    0L,
                    0L,
                    composer,
                    12
                ),
                null,
                null,
                null,
                composer,
                8,
                956
            )
            // The inner node fills the full width and spaces its children by smallSpacing. It
            // holds only the title text and the amount.
            val titleWidth = b3_2.d(modifierCompanion, 1f)
            val titleMeasurePolicy = z_2.a(i_2.g(smallSpacing), n, composer, 54)
            val titleHashCode = composer.compositeKeyHashCode.hashCode()
            val titleMap = composer.currentCompositionLocalMap
            val titleModifier = ModifierDefaults.materialize(composer, titleWidth)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            k_2.t(composer, titleMeasurePolicy, setMeasurePolicy)
            k_2.t(composer, titleMap, setCompositionLocalMap)
            // Unlike the outer node, the key hash here is set through ScopeUpdate.updateKeyHash,
            // which also receives applyNode.
            ScopeUpdate.updateKeyHash(titleHashCode, composer, setCompositeKeyHash, composer, applyNode)
            k_2.t(composer, titleModifier, setModifier)
            ComposeTextComposables.titleText(
                headerState.title,
                composer,
                0
            )
            TransactionAmountComposables.transactionAmount(
                headerState.movementType,
                headerState.status,
                headerState.amount,
                composer,
                0
            )
            // This closes the inner node, so everything emitted after it, including the invoice
            // buttons, becomes a child of the outer node.
            composer.endNode()
            // Each branch opens a replace group with its own key. The empty else group keeps the
            // slot layout consistent when showInvoiceButton flips between compositions.
            if (headerState.showInvoiceButton) {
                composer.startReplaceGroup(-1609699252)
                composer.startReplaceGroup(363717232)
                // The list always holds exactly one ButtonModel, the invoice button. Its click
                // handler is remembered inside the inner replace group, so the same handler
                // survives recompositions.
                val buttons = buildList {
                    // 0x70 masks the onEvent bits. A value of 32 means onEvent changed, so a new
                    // handler is built. An unchanged onEvent leaves 16 here, and the remembered
                    // handler is kept.
                    val invalid = (i and 0x70) == 32
                    var remembered = composer.rememberedValue()
                    // Composer.Empty marks a slot that has never been written, which is the case
                    // on the first composition. Either condition builds a new
                    // EventDispatchCallback and stores it in the slot.
                    if (invalid || remembered === androidx.compose.runtime.Composer.Empty) {
                        remembered = EventDispatchCallback(
                            20,
                            onEvent
                        )
                        composer.updateRememberedValue(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = remembered as Function0<Unit>
                    val invoicePainter = ModifierDefaults.loadPainter(
                        ViennaIconIds.vienna_icon_invoice_2,
                        composer,
                        0
                    )
                    val invoiceText = StringResources.string(
                        composer,
                        TorteRixStrings.corporate_card_transaction_invoice
                    )
                    // invoiceLoading is read from headerState on every composition, so the loading
                    // flag follows state changes while the click handler stays remembered.
                    val invoiceLoading = headerState.invoiceLoading
                    add(
                        ButtonModel(
                            onClick,
                            invoicePainter,
                            invoiceText,
                            invoiceLoading,
                            null,
                            464
                        )
                    )
                }
                composer.endReplaceGroup()
                // Only the background colour comes from ColorTokens.buttonBackground; the other
                // three colour slots are 0L.
                val buttonColors = ButtonColorDefaults.colors(
                    ColorTokens.buttonBackground(composer),
                    0L,
                    0L,
                    0L,
                    composer,
                    0,
                    14
                )
                // iconPrimary is read here for the icon and again below for the label, so both
                // follow the same colour token.
                val iconColor = IconColor(ColorTokens.iconPrimary(composer))
                val iconButtonAppearance = IconButtonAppearance(
                    iconColor,
                    buttonColors,
                    ColorTokens.iconButtonAccent(composer)
                )
                val labelColor = ColorTokens.iconPrimary(composer)
                val labelStyle = DefaultViennaIndicatorStyle.create(
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    composer,
                    127
                )
                // The icon button appearance, label colour and label style are combined into a
                // single ViennaLabelButtonAppearance inside the container style that labelButtons
                // receives.
                val style3 = ViennaLabelButtonsContainerStyle.create(
                    0f,
                    null,
                    ViennaLabelButtonAppearance(
                        iconButtonAppearance,
                        labelColor,
                        labelStyle
                    ),
                    null,
                    false,
                    composer,
                    1015
                )
                // The button row builds its own modifier from modifierCompanion with smallSpacing
                // and 8f, instead of extending the outer node's padded modifier.
                ViennaComposables.labelButtons(
                    buttons,
                    j2_2.q(
                        j2_2.o(
                            modifierCompanion,
                            smallSpacing,
                            0f,
                            2
                        ),
                        0f,
                        8f,
                        0f,
                        0f,
                        13
                    ),
                    style3,
                    composer,
                    48,
                    0
                )
                // This closes the showInvoiceButton group. The endNode that follows closes the
                // outer node opened before the date header.
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1608436188)
                composer.endReplaceGroup()
            }
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        // endRestartGroup returns null when the runtime keeps no restart scope for this call, and
        // in that case no update lambda is registered.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The lambda captures the original changed value, not i, so a recomposition recomputes
            // the bitmask from fresh comparisons of headerState and onEvent.
            scope.updateScope(ScreenLambda(
                headerState,
                onEvent,
                changed,
                28
            ) as (Composer, Int) -> Unit)
        }
    }
}
