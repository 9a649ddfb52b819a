/*
 * Turns a five-argument call into either a list item or a form event, with the branch picked by
 * type and callback cast to whatever that branch needs. In the composable branches arg3 is the
 * Composer and arg4 an Int of change flags. A branch first fills in any flags the caller left at
 * zero by asking the composer. It then skips its body through skipToGroupEnd when the flags show
 * nothing changed; otherwise it calls the item composable with the flags moved to that item's
 * parameter slot. Branch 5 only packs strings into a FormSubmission, and the else branch uses
 * callback as a SquircleButtonGroup.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.compose3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import cell.DataCell
import app.ui.layout.TitleFirstContent as CellContent
import app.ui.layout.TextValue as CellText
import form.FormSubmission
import mitebex.PassportAddressItem
import mitebex.PassportChipsItem
import mitebex.PassportPhoneItem
import mitebex.PassportReviewItem
import mitebex.PassportSectionTitle
import mitebex.PassportTextItem
import portfolio.PortfolioItemCard
import app.ui.squircle.SquircleButtonModel
import squirclebutton.SquircleButton
import squirclegroup.SquircleButtonGroup

import ru.telvoro.sybeza.domain.entity.securedloan.AppraiserCompanyInfoEntity
import ru.telvoro.sybeza.presentation.model.rallevan.AdditionalExpenseModel
import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexItemModel
import ru.telvoro.rcapitalroportfolio.presentation.model.PortfolioItems

// Item content for several lazy screens, selected by [type]; the fifth argument
// carries the Compose change flags of the item.
@Suppress("UNCHECKED_CAST")
public class DealFeedbackItemRenderer(
    public final val callback: Any,
    public final val type: Int,
) : Function5<Any?, Any?, Any?, Any?, Any?, Unit> {
    /**
     * Each branch casts callback and the arguments to the types it expects, so a mismatched
     * argument throws ClassCastException.
     */
    override public fun invoke(arg0: Any?, arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?) {
        when (type) {
            0 -> {
                val onEvent = callback as (Any) -> Unit
                val model = arg2 as AdditionalExpenseModel
                val composer = arg3 as Composer
                val changed = arg4 as Int
                // This branch has no skip check; arg2's flags sit at 0x180, and shr 6 and 0xe
                // moves them to the child's first slot, e.g. 256 becomes 4 and 128 becomes 2.
                AdditionalExpenseItem(model, onEvent, composer, changed shr 6 and 0xe)
            }

            1 -> {
                val onEvent = callback as (Any) -> Unit
                val model = arg2 as MiteBexItemModel
                val composer = arg3 as Composer
                var changed = arg4 as Int
                // Only when the caller left bits 0x180 at zero is the composer asked: 256 marks
                // the model changed, 128 unchanged.
                if ((changed and 0x180) == 0) {
                    changed = changed or (if (composer.changed(model)) 256 else 128)
                }
                // The body is skipped only when the masked value equals 1152 (0x480), which needs
                // 0x80 and 0x400 set with 0x100 and 0x1 clear, i.e. the model marked unchanged.
                if (composer.shouldExecute((changed and 0x481) != 1152, changed and 1)) {
                    // Items whose id is one of these two strings render as addresses; every other
                    // Item model renders as text.
                    val isAddress = listOf(
                        "actual_address_id",
                        "registration_address_id",
                    ).contains(model.id)
                    when (model) {
                        is MiteBexItemModel.Chips -> {
                            // Each branch opens its own replace group with a distinct key, so a
                            // model switching subtype replaces that content instead of reusing the
                            // old slots.
                            composer.startReplaceGroup(109907439)
                            PassportChipsItem(model, onEvent, composer, changed shr 6 and 0xe)
                            composer.endReplaceGroup()
                        }

                        is MiteBexItemModel.Item -> {
                            composer.startReplaceGroup(-887720714)
                            if (isAddress) {
                                composer.startReplaceGroup(-887681871)
                                PassportAddressItem(model, onEvent, composer, changed shr 6 and 0xe)
                                composer.endReplaceGroup()
                            } else {
                                composer.startReplaceGroup(-887563916)
                                PassportTextItem(model, onEvent, composer, changed shr 6 and 0xe)
                                composer.endReplaceGroup()
                            }
                            composer.endReplaceGroup()
                        }

                        is MiteBexItemModel.Phone -> {
                            composer.startReplaceGroup(109922543)
                            PassportPhoneItem(model, onEvent, composer, changed shr 6 and 0xe)
                            composer.endReplaceGroup()
                        }

                        else -> {
                            // Unhandled model types still open and close a group, so nothing is
                            // drawn but the group structure stays balanced.
                            composer.startReplaceGroup(-887289504)
                            composer.endReplaceGroup()
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                val onEvent = callback as (Any) -> Unit
                val model = arg2 as MiteBexItemModel
                val composer = arg3 as Composer
                var changed = arg4 as Int
                if ((changed and 0x180) == 0) {
                    changed = changed or (if (composer.changed(model)) 256 else 128)
                }
                if (composer.shouldExecute((changed and 0x481) != 1152, changed and 1)) {
                    when (model) {
                        is MiteBexItemModel.Title -> {
                            composer.startReplaceGroup(1571340645)
                            // Titles hand only their value to PassportSectionTitle, with 0 and
                            // null as the other arguments.
                            PassportSectionTitle(0, composer, null, model.value)
                            composer.endReplaceGroup()
                        }

                        is MiteBexItemModel.Item -> {
                            composer.startReplaceGroup(1571343505)
                            PassportReviewItem(model, onEvent, composer, changed shr 6 and 0xe)
                            composer.endReplaceGroup()
                        }

                        else -> {
                            composer.startReplaceGroup(1467079515)
                            composer.endReplaceGroup()
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            3 -> {
                val onEvent = callback as (Any) -> Unit
                val entity = arg2 as AppraiserCompanyInfoEntity
                val composer = arg3 as Composer
                var changed = arg4 as Int
                if ((changed and 0x180) == 0) {
                    // When bit 0x200 is set, the entity is compared by instance rather than by
                    // equality before 256 or 128 is chosen.
                    val entityChanged =
                        if ((changed and 0x200) == 0) composer.changed(entity) else composer.changedInstance(entity)
                    changed = changed or (if (entityChanged) 256 else 128)
                }
                if (composer.shouldExecute((changed and 0x481) != 1152, changed and 1)) {
                    // A null name or null terms become empty strings, so the cell always receives
                    // two texts.
                    val content = CellContent(
                        CellText(entity.name ?: "", Int.MAX_VALUE),
                        CellText(entity.terms ?: "", Int.MAX_VALUE),
                    )
                    // The click lambda is rebuilt when onEvent changed or the entity is flagged
                    // changed (bits 0x380 equal 256, or 0x200 set with a new instance); otherwise
                    // the remembered lambda is reused, and Composer.Empty on first composition
                    // forces its creation.
                    val invalid = composer.changed(onEvent) or
                        ((changed and 0x380) == 256 || ((changed and 0x200) != 0 && composer.changedInstance(entity)))
                    var onClick: Any? = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = { onEvent(entity) }
                        composer.updateRememberedValue(onClick)
                    }
                    DataCell(
                        content,
                        null,
                        Modifier.clickable(onClick = onClick as () -> Unit),
                        false,
                        false,
                        null,
                        null,
                        null,
                        null,
                        composer,
                        48,
                        504,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            4 -> {
                val onEvent = callback as (Any) -> Unit
                val scope = arg0 as LazyItemScope
                val index = arg1 as Int
                val card = arg2 as PortfolioItems
                val composer = arg3 as Composer
                val changedIn = arg4 as Int
                // Three parameters get flags here: scope in bits 6 (4 changed, 2 same), index in
                // 0x30 (32 or 16) and card in 0x180 (256 or 128). Each is asked of the composer
                // only when the caller left its bits at zero.
                var changed = if ((changedIn and 6) == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changedIn
                } else {
                    changedIn
                }
                if ((changedIn and 0x30) == 0) {
                    changed = changed or (if (composer.changed(index)) 32 else 16)
                }
                if ((changedIn and 0x180) == 0) {
                    changed = changed or (if (composer.changed(card)) 256 else 128)
                }
                // The body is skipped only when the masked value is 1170 (0x492), which means
                // scope, index and card are all marked unchanged, 0x400 is set and 0x1 is clear.
                if (composer.shouldExecute((changed and 0x493) != 1170, changed and 1)) {
                    // The animateItem modifier from the lazy scope is passed with index to K, and
                    // card's flags are shifted down the same way as in the other branches.
                    PortfolioItemCard(
                        card,
                        onEvent,
                        com.bumptech.glide.d_2.K(with(scope) { Modifier.animateItem() }, index),
                        composer,
                        changed shr 6 and 0xe,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            5 -> {
                val onEvent = callback as (Any) -> Unit
                // Not composable: the five arguments are packed into a FormSubmission and sent to
                // onEvent; arg0 must be a non-null String, while the other four may be null.
                onEvent(FormSubmission(arg0 as String, arg1 as String?, arg2 as String?, arg3 as String?, arg4 as String?))
            }

            else -> {
                // Here callback is the group whose style every button in this branch uses; arg1 is
                // not read.
                val group = callback as SquircleButtonGroup
                val buttonModel = arg0 as SquircleButtonModel
                val modifier = arg2 as Modifier
                val composer = arg3 as Composer
                val changedIn = arg4 as Int
                var changed = if ((changedIn and 6) == 0) {
                    (if (composer.changed(buttonModel)) 4 else 2) or changedIn
                } else {
                    changedIn
                }
                // modifier arrives as arg2, so its flags use 0x180, while buttonModel uses the low
                // slot with 4 or 2.
                if ((changedIn and 0x180) == 0) {
                    changed = changed or (if (composer.changed(modifier)) 256 else 128)
                }
                // The body is skipped when the masked value is 1154 (0x482); otherwise changed and
                // 0x38e keeps only the 0x0e and 0x380 bits for SquircleButton.
                if (composer.shouldExecute((changed and 0x483) != 1154, changed and 1)) {
                    SquircleButton(buttonModel, group.style, modifier, composer, changed and 0x38e)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
