/*
 * Renders one tariff card in a lazy list as a function object taking the item scope, the Composer
 * and a change mask, calling Composer directly. caseIndex picks the card: 0 draws Blur2Card with a
 * click that passes the tariff, and any other value draws BlurCard with a click that passes null.
 * Both branches let the composer skip the work, and they keep the click lambda in a remembered
 * slot, rebuilding it when its captured inputs change.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.showcase.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import ru.telvoro.businessmodel.cardorder.DebitOpenProductEntity
import tariffcard.BlurCard

class TariffCardItem(
    val onSelect: (DebitOpenProductEntity.Tariff?) -> Unit,
    val tariff: DebitOpenProductEntity.Tariff,
    val colors: Pair<Color, Color>,
    val caseIndex: Int
) : (LazyItemScope, Composer, Int) -> Unit {
    override operator fun invoke(
        it: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        when (caseIndex) {
            0 -> {
                // (changed and 17) != 16 is false only when bit 4 is set and bit 0 is clear. For
                // example changed = 16 gives false, while 17 or 0 give true. shouldExecute then
                // decides whether to skip.
                if (!composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                    composer.skipToGroupEnd()
                } else {
                    val onSelect = this.onSelect
                    val tariff = this.tariff
                    // Both checks use non-short-circuit or, so each runs on every pass and
                    // compares against its own slot.
                    val invalid = composer.changed(onSelect) or composer.changedInstance(tariff)
                    var onClick = composer.rememberedValue()
                    // Composer.Empty means nothing has been remembered yet, as on first
                    // composition.
                    if (invalid || onClick === Composer.Empty) {
                        // Captures the local copies, so a later pass that rebuilds this lambda
                        // sees the current onSelect and tariff.
                        onClick = { onSelect(tariff) }
                        composer.updateRememberedValue(onClick)
                    }
                    // The cast is needed because rememberedValue returns an untyped value.
                    Blur2Card(
                        title = tariff.description,
                        subtitle = tariff.iconUrl,
                        topColor = colors.first,
                        bottomColor = colors.second,
                        modifier = Modifier
                            .clickable(
                                onClick = onClick as () -> Unit
                            ),
                        selected = true
                    )
                }
            }

            else -> {
                if (!composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                    composer.skipToGroupEnd()
                } else {
                    val onSelect = this.onSelect
                    // Only onSelect is tracked, because this lambda passes null and does not
                    // capture the tariff.
                    val invalid = composer.changed(onSelect)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = { onSelect(null) }
                        composer.updateRememberedValue(onClick)
                    }
                    BlurCard(
                        title = tariff.description,
                        subtitle = tariff.iconUrl,
                        topColor = this@TariffCardItem.colors.first,
                        bottomColor = this@TariffCardItem.colors.second,
                        modifier = Modifier
                            .clickable(
                                onClick = onClick as () -> Unit
                            ),
                        selected = true
                    )
                }
            }
        }
    }
}
