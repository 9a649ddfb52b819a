/*
 * Renders one entry of a qualification files lazy list from QualificationFilesState.Content,
 * acting as the composable item lambda that receives the item scope, the composer and the changed
 * bits. Kind 0 draws an info tip from content.infoBanner that animates inside the list, with 24dp
 * of top padding and 8dp on each side. Any other kind draws a cell title from content.title and
 * the optional content.subtitle. Both branches first ask the composer whether to run, based on
 * their changed bits, and otherwise skip to the end of the current group.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.compose.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.cell.CellTitleSizeDefaults
import ui.cell.TitleAndSubtitleContent
import ui.text.MaxLinesText
import app.vienna.tips.ViennaTipWithDefaults
import ru.telvoro.valratra.presentation.model.files.QualificationFilesState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitleComposables

class QualificationFilesItem(
    val content: QualificationFilesState.Content,
    val kind: Int,
) :
    Function3<LazyItemScope, Composer, Int, Unit> {
        override fun invoke(
            p1: LazyItemScope,
            p2: Composer,
            p3: Int,
        ) {
            when (kind) {
                0 -> {
                    // When bits 1–2 of p3 are both clear, they are filled from p2.changed(p1): 4 if
                    // true, else 2. For example, p3 = 0 with q true gives 4, and 4 and 0x13 = 0,
                    // which differs from 18.
                    var changed = p3
                    if ((changed and 6) == 0) {
                        // For p3 = 16 with an unchanged scope, changed becomes 18. Since 18 and
                        // 0x13 equals 18, the first shouldExecute argument is false and the tip
                        // may be skipped.
                        changed = changed or if (p2.changed(p1)) 4 else 2
                    }
                    // Renders only when the scope or the parameters have changed, otherwise skips the group
                    if (p2.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                        // animateItem is applied from the item scope first, and then the top and
                        // horizontal padding. The six optional parameters are passed as null.
                        ViennaTipWithDefaults(
                            modifier =
                                with(p1) { Modifier.animateItem() }
                                    .padding(top = 24.dp)
                                    .padding(horizontal = 8.dp),
                            title = content.infoBanner.title,
                            text = content.infoBanner.subtitle,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            composer = p2,
                            0,
                            1016,
                        )
                    } else {
                        // Skipping leaves the tip composed earlier in place without running its
                        // content again.
                        p2.skipToGroupEnd()
                    }
                }
                else -> {
                    // Only bits of p3 matter here, because the scope is never compared. For p3 =
                    // 16, 16 and 0x11 gives 16, so the first argument is false; for p3 = 17 it
                    // gives 17, so it is true.
                    if (p2.shouldExecute((p3 and 0x11) != 16, p3 and 1)) {
                        // The subtitle is wrapped only when it is non-null and gets Int.MAX_VALUE
                        // max lines. The title uses the single-argument MaxLinesText, and the
                        // indent is 24dp at the start, end and bottom and 16dp at the top.
                        CellTitleComposables.CellTitle(
                            content = TitleAndSubtitleContent(
                                title = MaxLinesText(content.title),
                                subtitle = content.subtitle?.let { MaxLinesText(it, Int.MAX_VALUE) },
                            ),
                            modifier = null,
                            prefix = null,
                            suffix = null,
                            sizes = CellTitleSizeDefaults.sizes(
                                indent = PaddingValues(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 24.dp),
                                null,
                                null,
                                12,
                                16350,
                            ),
                            interactor = null,
                            composer = p2,
                            changed = 0,
                            46,
                        )
                    } else {
                        // Reached when the composer allows skipping, so the title cell composed
                        // earlier stays as it was.
                        p2.skipToGroupEnd()
                    }
                }
            }
        }
    }
