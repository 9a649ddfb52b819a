/*
 * Provides a callable slot that draws one part of the employee-discount sheet. The integer given
 * to the constructor picks the part on each call: 0 gives the title and any other value gives the
 * discount item list. Both parts read the same EmployeeDiscountState model.
 */
package app.sheets2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.utils.StringResources
import app.ui.theme2.LocalViennaTypography
import ru.telvoro.sybeza.presentation.model.bottomsheet.EmployeeDiscountState

/**
 * Заголовок и элементы списка для шторки скидки сотруднику.
 */
internal class EmployeeDiscountSection(
    private val content: EmployeeDiscountState,
    private val stringRes: Int
) {

    /**
     * Called from slot lambdas as section(this), so the title or items are emitted into the column
     * that the sheet provides.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // For example, stringRes 0 shows model.title in the h2 style with 12dp above and 16dp
        // below. Values 1, -1 or 5 all go to the else branch and draw the items.
        when (stringRes) {
            0 -> {
                StringResources.text(
                    text = content.model.title,
                    modifier = Modifier.padding(
                        top = 12.dp,
                        bottom = 16.dp
                    ),
                    style = LocalViennaTypography.current.h2
                )
            }

            else -> {
                EmployeeDiscountComponents.discountItems(
                    model = content.model
                )
            }
        }
    }
}
