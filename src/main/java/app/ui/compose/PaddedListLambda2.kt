/*
 * Renders a lazy list inside padding supplied by an enclosing layout. It is called as a
 * three-argument function that receives the padding, the composer and change flags. The captured
 * items, expanded flag and action callback go into a remembered item-content lambda, which is
 * rebuilt only when one of them changes. caseIndex chooses one of two variants. One applies the
 * padding as a modifier. The other turns it into list content padding with extra bottom space and
 * item spacing.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import lazylists.LazyLists

// Lazy list content laid out inside the given padding; caseIndex selects the layout variant.
class PaddedListLambda2(
    @JvmField val items: List<Any>,
    @JvmField val expanded: Boolean,
    @JvmField val onAction: (Any?) -> Unit,
    @JvmField val caseIndex: Int
) : Function3<Any?, Any?, Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?, third: Any?) {
        // The arguments arrive untyped, so a value of the wrong type fails here with
        // ClassCastException.
        val receiver = first as PaddingValues
        val composer = second as Composer

        when (caseIndex) {

            0 -> {
                var flags = third as Int
                // When bits 1-2 are zero, the caller did not report whether the padding changed,
                // so the composer is asked; 4 marks it changed and 2 marks it the same.
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(receiver)) 4 else 2
                }
                // Example: flags 16 with unchanged padding become 18, and 18 & 0x13 is 18, so
                // shouldExecute decides from bit 0. Flags 0 with changed padding become 4, which
                // masks to 0, so the body runs.
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    val modifier = androidx.compose.foundation.layout.j2_2.l(Modifier, receiver)
                        .then(androidx.compose.foundation.layout.b3_2.c)
                    val contentChanged = composer.changed(items) or
                        composer.changed(onAction) or
                        composer.changed(expanded)
                    var listContent = composer.rememberedValue()
                    // Composer.Empty means nothing is stored in this slot yet, as on first
                    // composition, so the lambda is created even when no input reported a change.
                    if (contentChanged || listContent === Composer.Empty) {
                        listContent = PaddedListItemsLambda(items, onAction, expanded)
                        composer.updateRememberedValue(listContent)
                    }
                    LazyLists.LazyListContent(
                        modifier, null, null, false, null, null, null, false, null,
                        listContent as (Any?) -> Unit, composer, 0, 510
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                var flags = third as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(receiver)) 4 else 2
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    // The bottom value is receiver.a() plus 32; for example, 16 gives 48.
                    val contentPadding = androidx.compose.foundation.layout.j2_2.b(
                        0.0f, 0.0f, 0.0f, receiver.a() + 32, 7
                    )
                    val arrangement = androidx.compose.foundation.layout.i_2.g(12f)
                    val contentChanged = composer.changed(items) or
                        composer.changed(onAction) or
                        composer.changed(expanded)
                    var listContent = composer.rememberedValue()
                    if (contentChanged || listContent === Composer.Empty) {
                        // The arguments come in a different order from case 0 and carry a trailing
                        // 1.
                        listContent = PaddedListItemsLambda(items, expanded, onAction, 1)
                        composer.updateRememberedValue(listContent)
                    }
                    LazyLists.LazyListContent(
                        null, null, contentPadding, false, arrangement, null, null, false, null,
                        listContent as (Any?) -> Unit, composer, 24576, 491
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
