/*
 * Renders single items of two lazy lists as composable item lambdas taking (scope, index,
 * Composer, changed). Variant 0 picks a row view from the runtime type of items[index]: info,
 * header, category, description with chevron, or action button. It throws for any other type.
 * Variant 1 treats items[index] as MessageTips and draws one tip card, choosing its appearance and
 * button label from the tip type through an ordinal mapping table. The two constructors differ
 * only in parameter order and set variant to 1 or 0, so the caller's argument order decides which
 * branch runs.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.constants

import actionbutton.ActionButtons
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.j_2
import app.capital.resources.CapitalStrings
import category.CategoryCells
import chevron.ChevronListItems
import header.HeaderItemViews
import midalia.DescriptionItem
import midalia.HeaderItem
import midalia.MidaLiaButtonModel
import midalia.MidaLiaCategoryItem
import midalia.InfoItem
import infoitem.InfoItemViews
import ru.telvoro.businessmodel.cylafen.MessageTips
import app.utils.StringResources
import tipactions.TipClickLambda
import tipsmapping.TipsWhenMappings
import app.vienna.tips.DefaultTipsAppearance
import app.vienna.tips.DefaultTipsFactory
import app.vienna.tips.ViennaTip
import app.brokerage.TestTagModifier
import app.util.ext.GeneralUtils

class MidaLiaPagerItems : Function4<Any?, Any?, Any?, Any?, Any?> {
    val variant: Int
    /**
     * Read with the index argument in both branches; an index outside the list throws from the
     * list access.
     */
    val items: List<*>
    /**
     * Called by the action button in variant 0 and captured into the tip click lambda in variant
     * 1.
     */
    val onAction: Function0<Any?>
    /**
     * Passed to description rows in variant 0 and captured with onAction into the tip click lambda
     * in variant 1.
     */
    val onEvent: Function1<Any?, Any?>

    /**
     * The (items, onAction, onEvent) order selects the tip card branch.
     */
    constructor(items: List<*>, onAction: Function0<Any?>, onEvent: Function1<Any?, Any?>) {
        variant = 1
        this.items = items
        this.onAction = onAction
        this.onEvent = onEvent
    }

    /**
     * The (items, onEvent, onAction) order selects the typed row branch.
     */
    constructor(items: List<*>, onEvent: Function1<Any?, Any?>, onAction: Function0<Any?>) {
        variant = 0
        this.items = items
        this.onEvent = onEvent
        this.onAction = onAction
    }

    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? {
        when (variant) {
            0 -> {
                val index = second as Int
                val composer = third as Composer
                var changed = fourth as Int
                // The index bits are filled in only when the caller left 0x30 empty. For example,
                // fourth = 0 with composer.changed(index) false gives changed = 16.
                if ((changed and 0x30) == 0) {
                    changed = changed or (if (composer.changed(index)) 32 else 16)
                }
                // Mask 0x91 keeps bit 0, the index bits and bit 7. The row may skip only when the
                // result is 144 (16 for an unchanged index plus 128). With changed = 16 alone the
                // result is 16, so the row runs.
                if (composer.shouldExecute((changed and 0x91) != 144, changed and 1)) {
                    // Each item type opens its own replace group key, so a different type at the
                    // same index replaces the old group instead of reusing its slots.
                    val item = items[index]
                    if (item is InfoItem) {
                        composer.startReplaceGroup(1376389150)
                        InfoItemViews.infoItem(item, composer, 0)
                        composer.endReplaceGroup()
                    } else if (item is HeaderItem) {
                        composer.startReplaceGroup(1376392346)
                        HeaderItemViews.headerItem(item, composer, 0)
                        composer.endReplaceGroup()
                    } else if (item is MidaLiaCategoryItem) {
                        composer.startReplaceGroup(1376395554)
                        CategoryCells.categoryCell(item, composer, 0)
                        composer.endReplaceGroup()
                    } else if (item is DescriptionItem) {
                        composer.startReplaceGroup(-281297882)
                        ChevronListItems.listItemWithChevron(item, onEvent, null, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        // MidaLiaButtonModel is the last accepted type; anything else ends in the
                        // exception returned by noWhenBranch.
                        if (item !is MidaLiaButtonModel) {
                            throw GeneralUtils.noWhenBranch(composer, 1376386221)
                        }
                        composer.startReplaceGroup(1376405419)
                        // Only onAction reaches the button; the item itself is not passed.
                        ActionButtons.actionButton(onAction, null, composer, 0)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val index = second as Int
                val composer = third as Composer
                // Unlike variant 0, this branch neither reads the changed flags nor calls
                // shouldExecute or skipToGroupEnd.
                val factory = DefaultTipsFactory
                // An element that is not MessageTips fails this cast with ClassCastException.
                val tips = items[index] as MessageTips
                val padding = 8f
                val modifier = TestTagModifier.testTag(j2_2.p(j_2.b, padding, 16f, padding, padding), "tips_carousel_tag")
                val type = tips.type
                val mapping = TipsWhenMappings.`$EnumSwitchMapping$0`
                val appearance: DefaultTipsAppearance
                // The mapping table turns the type's ordinal into a case number. Cases 1 and 2 get
                // the primary appearance, 3 to 5 the secondary one, and any other value throws.
                when (mapping[type.ordinal]) {
                    1, 2 -> {
                        composer.startReplaceGroup(-250008508)
                        appearance = factory.primaryAppearance(composer)
                        composer.endReplaceGroup()
                    }
                    3, 4, 5 -> {
                        composer.startReplaceGroup(-250002428)
                        appearance = factory.secondaryAppearance(composer)
                        composer.endReplaceGroup()
                    }
                    else -> throw GeneralUtils.noWhenBranch(composer, -250013415)
                }
                val text = tips.text
                val buttonText: String?
                when (mapping[tips.type.ordinal]) {
                    // Case 4 always gets the tax-deduction label, whether or not the tip has a
                    // hint.
                    4 -> {
                        composer.startReplaceGroup(-249996928)
                        buttonText = StringResources.getString(composer, CapitalStrings.rcapitalcommon_how_to_tax_deduction_button)
                        composer.endReplaceGroup()
                    }
                    else -> {
                        composer.startReplaceGroup(840138729)
                        // For other cases a label exists only when the tip has a hint; a null hint
                        // leaves buttonText null, and it is passed to the tip as null.
                        if (tips.hint == null) {
                            composer.startReplaceGroup(840138728)
                            composer.endReplaceGroup()
                            buttonText = null
                        } else {
                            composer.startReplaceGroup(840138729)
                            buttonText = StringResources.getString(composer, CapitalStrings.rcapitalcommon_more_details)
                            composer.endReplaceGroup()
                        }
                        composer.endReplaceGroup()
                    }
                }
                // Boolean or does not short-circuit, so changedInstance(tips), changed(onAction)
                // and changed(onEvent) are all called on every pass. This keeps the composer's
                // change checks in the same order each time.
                val tipsChanged = composer.changedInstance(tips)
                val action = onAction
                val actionChanged = tipsChanged or composer.changed(action)
                val event = onEvent
                // The click lambda captures tips, onAction and onEvent, so a change in any of
                // them, or an Composer.Empty slot, rebuilds it.
                val anyChanged = actionChanged or composer.changed(event)
                var onClick = composer.rememberedValue()
                if (anyChanged || onClick === Composer.Empty) {
                    onClick = TipClickLambda(tips, action, event, 29)
                    composer.updateRememberedValue(onClick)
                }
                // Only modifier, text, buttonText, onClick and appearance are supplied; the other
                // parameter slots are passed as null.
                @Suppress("UNCHECKED_CAST")
                ViennaTip.tip(
                    modifier,
                    null,
                    text,
                    buttonText,
                    onClick as Function0<Unit>,
                    null,
                    null,
                    appearance,
                    null,
                    composer,
                    0,
                    738,
                )
                return Unit
            }
        }
    }
}
