/*
 * Shows a titled column of radio cells, one for each income type in the model, and passes the
 * tapped type to the caller. The selected row is kept as a remembered index keyed on selectedType.
 * It starts at the first type whose filterValue equals selectedType, or at the last type when none
 * match. A tap moves the radio at once, before the caller changes selectedType, and then calls
 * onIncomeTypeSelected.
 */
package app.ui.filter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.ui.layout.RadioContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import garrovo.ViennaSimpleCell
import viennatext.ViennaText
import ru.telvoro.rcapitalstorefrontv2.presentation.model.IncomeFilterModel

/**
 * Секция выбора типов доходов
 */
@Composable
public fun IncomeFilter(
    modifier: Modifier,
    model: IncomeFilterModel,
    selectedType: String?,
    onIncomeTypeSelected: (IncomeFilterModel.IncomeTypeModel) -> Unit,
) {
    val incomeTypes = model.incomeTypes
    // Выбранный тип по значению фильтра, иначе последний
    val selectedIndex =
        remember(selectedType) {
            // Example: with filterValues [a, b, c], selectedType "b" gives index 1. A null or
            // unknown value gives -1, which takeIf turns into null, so the elvis picks lastIndex
            // 2. An empty list gives -1 and no cell is checked. When the caller passes a new
            // selectedType, the state is rebuilt and the tapped index is dropped.
            mutableIntStateOf(
                incomeTypes
                    .indexOfFirst { it.filterValue == selectedType }
                    .takeIf { it >= 0 } ?: incomeTypes.lastIndex,
            )
        }

    // Only the title uses this padding. Each cell gets its own test-tag modifier instead.
    val padding = Modifier.padding(horizontal = 24.dp, vertical = 12.dp)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Заголовок секции
        ViennaText(
            text = model.title,
            modifier = padding,
            color = ColorTokens.textPrimary(),
            style = LocalViennaTypography.current.h3,
        )

        // Список типов доходов
        incomeTypes.forEachIndexed { index, incomeTypeModel ->
            ViennaSimpleCell(
                TitleFirstContent(
                    TextValue(incomeTypeModel.title),
                    incomeTypeModel.description?.let { TextValue(it) },
                ),
                RadioContent(selectedIndex.intValue == index),
                modifier = Modifier.testTag("income_filter_container_tag"),
                onClick = {
                    selectedIndex.intValue = index
                    onIncomeTypeSelected(incomeTypeModel)
                },
            )
        }
    }
}
