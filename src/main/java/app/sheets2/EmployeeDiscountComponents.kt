/*
 * Renders the employee-discount bottom sheet. employeeDiscountContent fills both slots of a
 * BottomSheetScreen with EmployeeDiscountSection instances built from the same state: selector 0
 * for the header and 1 for the body. The body calls discountItems, which draws one squircle cell
 * per item of the discount model. Every cell uses one palette derived from the model's colour
 * name.
 */
package app.sheets2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.lambdas2.ComposeLambdaAdapter
import app.compose6.BottomSheetScreen
import app.ui.colors.SquircleIconModel
import app.ui.colors.SquircleTextModel
import app.ui.colors.ViennaSquircleCell
import app.ui.dimensions.SquircleCellDimensionsDefaults
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.brokerage.TestTagModifier
import ru.telvoro.sybeza.presentation.model.bottomsheet.EmployeeDiscountState
import ru.telvoro.sybeza.presentation.model.promodetails.PromoDetailsModel
import ru.telvoro.sybeza.presentation.model.promodetails.getSquircleColors

/**
 * Контент шторки скидки сотруднику.
 */
internal object EmployeeDiscountComponents {

    /**
     * Uses 24dp side padding and 20dp bottom padding. Both slots read only the given state, so
     * whatever drives recomposition of this sheet is handled by the caller.
     */
    @Composable
    fun employeeDiscountContent(
        state: EmployeeDiscountState
    ) {
        BottomSheetScreen(
            contentPaddings = PaddingValues(horizontal = 24.dp),
            outerPaddings = PaddingValues(bottom = 20.dp),
            contentLayout = { EmployeeDiscountSection(state, 0)(this) },
            content = { EmployeeDiscountSection(state, 1)(this) }
        )
    }

    /**
     * Draws cells in the order of model.items, and an empty list draws nothing. The palette is
     * computed once before the loop and shared by every item. The right-hand slot stays empty.
     */
    @Composable
    fun discountItems(
        model: PromoDetailsModel.DiscountModel
    ) {
        val squircleColors = getSquircleColors(model.colorNameModel)

        for (item in model.items) {
            ViennaSquircleCell(
                model = if (item.iconResId != null) {
                    SquircleIconModel(
                        iconId = ComposeLambdaAdapter.painter(item.iconResId),
                        colors = squircleColors,
                        iconModifier = null
                    )
                } else {
                    SquircleTextModel(
                        text = "",
                        colors = squircleColors,
                        null
                    )
                },
                content = TitleFirstContent(
                    title = TextValue(item.title),
                    null
                ),
                modifier = TestTagModifier.testTag(
                    Modifier,
                    "promo_screen_discount_item_tag"
                ),
                rightSideContent = null,
                dimensions = SquircleCellDimensionsDefaults.dimensions(
                    contentPadding = PaddingValues(vertical = 12.dp)
                )
            )
        }
    }
}
