/*
 * Joins an existing ColumnScope with ucard colors and size: ColumnScope calls are delegated to the
 * wrapped scope, while colors and size return the values passed in.
 */
package app.ucard2

import androidx.compose.foundation.layout.ColumnScope

import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardColors
import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardColumnScope
import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardSize

data class ViennaUcardColumnScopeInstance(
    private val columnScope: ColumnScope,
    override val colors: ViennaUcardColors,
    override val size: ViennaUcardSize,
) : ViennaUcardColumnScope, ColumnScope by columnScope
