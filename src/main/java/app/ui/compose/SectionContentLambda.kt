/*
 * Wraps one of nine composable content pieces, chosen by id, behind a Function3 whose arguments
 * are a receiver or parameter, the Composer and an int. For id 0 the value is a height in dp. For
 * every other id it is a string or drawable resource id. The pieces target different scopes: lazy
 * list items, a column, animated visibility, a row, and plain String-parameter icons. So one class
 * can serve several kinds of slot, as long as the caller's slot matches the id it passes.
 */
package app.ui.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.celltitle.CellTitleDefaults
import app.celltitle.CellTitleModel
import app.icon.IconSpec
import app.icon.ViennaIcon
import app.section.SectionTitle
import app.showcase.ShowcaseTitle
import app.text.TextValue
import app.text.TitleText
import theme.LocalViennaTypography
import theme.ColorTokens as ViennaTheme
import com.bumptech.glide.c_2
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitle

/**
 * Delegates every invoke to the lambda built once at construction, so value and id are fixed for
 * the object's lifetime.
 */
class SectionContentLambda(
    value: Int,
    id: Int
) : Function3<Any?, Composer, Int, Unit> by sectionContent(value, id)

// Picks the composable content by id; the resulting lambdas are invoked as Function3 with the composer
@Suppress("UNCHECKED_CAST")
private fun sectionContent(value: Int, id: Int): Function3<Any?, Composer, Int, Unit> {
    /**
     * Typed as Any because the branches have different receiver or parameter types, which leave no
     * common lambda type short of the final cast.
     */
    val content: Any = when (id) {
        // Here value is used directly as a height, so a value of 16 gives a 16.dp spacer.
        0 -> {
            val item: @Composable LazyItemScope.() -> Unit = {
                Spacer(Modifier.height(value.dp))
            }
            item
        }
        1 -> {
            // The padding is 24.dp start, 32.dp top, 24.dp end and 12.dp bottom.
            val item: @Composable LazyItemScope.() -> Unit = {
                CellTitle(
                    CellTitleModel(TextValue(stringResource(value))),
                    style = CellTitleDefaults.style(contentPadding = PaddingValues(24.dp, 32.dp, 24.dp, 12.dp))
                )
            }
            item
        }
        2 -> {
            val sheetContent: @Composable ColumnScope.() -> Unit = {
                val text = stringResource(value)
                val color = ViennaTheme.textPrimary
                val style = LocalViennaTypography.current.titleStyle
                TitleText(text, Modifier.padding(vertical = 10.dp), color = color, style = style)
            }
            sheetContent
        }
        // The resource is a drawable here, and the icon is tinted with the primary text color.
        3 -> {
            val visibilityContent: @Composable AnimatedVisibilityScope.() -> Unit = {
                ViennaIcon(
                    painterResource(value),
                    null,
                    IconSpec(c_2.h(24.dp, 24.dp), c_2.h(24.dp, 24.dp)),
                    tint = ViennaTheme.textPrimary
                )
            }
            visibilityContent
        }
        4 -> {
            // Same as id 3 except that the second size is 32.dp and the tint is the snackbar icon
            // color.
            val snackbarIcon: @Composable RowScope.() -> Unit = {
                ViennaIcon(
                    painterResource(value),
                    null,
                    IconSpec(c_2.h(24.dp, 24.dp), c_2.h(32.dp, 32.dp)),
                    tint = ViennaTheme.snackbarIconColor
                )
            }
            snackbarIcon
        }
        5 -> {
            // The String parameter is ignored, and only the drawable resource decides what is
            // drawn.
            val icon: @Composable (String) -> Unit = {
                Icon(painterResource(value), null, tint = ViennaTheme.iconTint)
            }
            icon
        }
        6 -> {
            val item: @Composable LazyItemScope.() -> Unit = {
                ShowcaseTitle(stringResource(value))
            }
            item
        }
        7 -> {
            // Like id 5 but with no tint argument, so the Icon default tint applies.
            val icon: @Composable (String) -> Unit = {
                Icon(painterResource(value), null)
            }
            icon
        }
        else -> {
            // Any id not matched above, including negatives or 8 and higher, falls back to a
            // section title.
            val item: @Composable LazyItemScope.() -> Unit = {
                SectionTitle(stringResource(value))
            }
            item
        }
    }
    /**
     * This unchecked cast works for every branch because each one holds a composable lambda with
     * exactly one receiver or parameter.
     */
    return content as Function3<Any?, Composer, Int, Unit>
}
