/*
 * Renders one grid or container item from a single class whose private constructor stores a kind
 * tag and two untyped slots; each public constructor fixes the kind and what the slots hold. When
 * invoked in composition, the kind picks the branch and casts the slots back to the types that
 * constructor put in, so the casts hold only for objects made through those constructors. Kind 0
 * splits again on variant: 0 draws the add-file tile, any other value draws the file tile for the
 * model and forwards its clicks tagged with that variant.
 */
package app.eldalin.compose

import app.compose.wrappers.IndexedAction
import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import helpers.ProductComposables
import ru.telvoro.eldalin.presentation.model.FileItemModel
import theme.ColorTokens
import file.widget.EmptyFileState
import file.widget.FileAppearanceDefaults
import file.widget.FileComposables
import file.widget.InitialState

/**
 * Item content with two kinds: kind 0 is a tile of the files grid (the "add file" tile at
 * position 0, an attached file otherwise), kind 1 is the content of a product container.
 */
class FileGridLambda private constructor(
    private val kind: Int,
    private val variant: Int,
    private val label: String,
    private val first: Any?,
    private val second: Any?,
    private val onClick: () -> Unit,
) {
    /**
     * Kind 1: first and second hold the two texts as Strings, which the product branch reads back.
     */
    constructor(
        variant: Int,
        label: String,
        firstText: String,
        secondText: String,
        onClick: () -> Unit,
    ) : this(1, variant, label, firstText, secondText, onClick)

    /**
     * Kind 0 reorders its arguments: the model goes to first, the file callback to second, and the
     * add-file callback becomes onClick.
     */
    constructor(
        variant: Int,
        newFileLabel: String,
        onAddFileClick: () -> Unit,
        model: FileItemModel,
        onFileClick: (Any?) -> Unit,
    ) : this(0, variant, newFileLabel, model, onFileClick, onAddFileClick)

    @Composable
    operator fun invoke(scope: Any) {
        // Any kind other than 0 takes the product branch, which casts both slots to String.
        when (kind) {
            0 -> {
                val model = first as FileItemModel
                @Suppress("UNCHECKED_CAST")
                val onFileClick = second as (Any?) -> Unit
                // Variant 0 draws the add-file tile: the label as text with no icon or preview,
                // and a body tap calls the add-file callback stored in onClick.
                if (variant == 0) {
                    FileComposables.fileItem(
                        modifier = k_2.h(Modifier, 1.0f),
                        state = InitialState(
                            text = label,
                            icon = null,
                        ),
                        preview = null,
                        appearance = FileAppearanceDefaults.createDefault(backgroundColor = ColorTokens.dynamicColorLowerB()),
                        onBodyClick = onClick,
                    )
                } else {
                    // scope must be a LazyGridItemScope here or the cast throws; the add-file
                    // branch never reads scope.
                    val modifier = LazyGridItemScope.b(scope as LazyGridItemScope, k_2.h(Modifier, 1.0f))
                    val preview = model.preview
                    val visible = model.isVisible
                    val appearance = FileAppearanceDefaults.createDefault(backgroundColor = ColorTokens.dynamicColorLowerB())
                    // Both callbacks carry the variant, with codes 7 and 8, and are remembered on
                    // callback and variant, so a tile with a different variant gets its own pair.
                    val onItemClick = remember(onFileClick, variant) { IndexedAction(onFileClick, variant, 7) }
                    val onItemBodyClick = remember(onFileClick, variant) { IndexedAction(onFileClick, variant, 8) }
                    FileComposables.fileItem(
                        modifier = modifier,
                        state = EmptyFileState.Empty,
                        preview = preview,
                        isLoading = visible,
                        appearance = appearance,
                        onClick = onItemClick,
                        onBodyClick = onItemBodyClick,
                    )
                }
            }
            else -> ProductComposables.productItem(variant, label, first as String, second as String, onClick)
        }
    }
}
