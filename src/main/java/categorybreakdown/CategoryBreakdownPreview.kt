/*
 * Holds sample category data and the top-level block container. CategoryBreakdown draws nothing
 * for a null state. Otherwise it stacks the header above the body in one column and gives both the
 * same state and expand-toggle callback; the category click goes only to the body. Its bottom
 * padding animates between 0dp and 16dp as the block collapses or expands.
 */
package categorybreakdown

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.telvoro.businessmodel.history.AmountEntity
import ru.telvoro.businessmodel.history.CategoryEntity
import ru.telvoro.businessmodel.history.CurrencyEntity
import ru.telvoro.dorlevan.presentation.ui.compose.categorybreakdown.CategoryBreakdownState
import text.TextModel
import java.math.BigDecimal

/**
 * Six sample categories share one base amount in rubles, each copying it with its own value. The
 * base 139431 serves only as a template and equals the sum of the six values
 * (36239+30800+24400+19282+15010+13700), while the percentages add up to 100. Every id is "-1".
 */
val sampleCategories = AmountEntity(
    value = BigDecimal.valueOf(139431),
    currency = CurrencyEntity("RUR", "₽", CurrencyEntity.CurrencyNameEntity(""), 2, "810", "", 0),
).let { amount ->
    listOf(
        CategoryEntity(
            id = "-1",
            name = "Продукты",
            sum = amount.copy(value = BigDecimal.valueOf(36239)),
            percentage = 35.0,
            colorCharts = "PastelAccent.nice2",
            colorLight = "PastelSurface.nice3",
            iconResName = "Board/grocery-2",
        ),
        CategoryEntity(
            id = "-1",
            name = "Аптеки",
            sum = amount.copy(value = BigDecimal.valueOf(30800)),
            percentage = 25.0,
            colorCharts = "PastelAccent.bern2",
            colorLight = "PastelSurface.bern3",
            iconResName = "Board/pharmacy",
        ),
        CategoryEntity(
            id = "-1",
            name = "Наличные",
            sum = amount.copy(value = BigDecimal.valueOf(24400)),
            percentage = 15.0,
            colorCharts = "PastelAccent.male2",
            colorLight = "PastelSurface.male3",
            iconResName = "Board/atm-cash-1",
        ),
        CategoryEntity(
            id = "-1",
            name = "Дом и ремонт",
            sum = amount.copy(value = BigDecimal.valueOf(19282)),
            percentage = 12.0,
            colorCharts = "PastelAccent.paris2",
            colorLight = "PastelSurface.paris3",
            iconResName = "Board/repair-2",
        ),
        CategoryEntity(
            id = "-1",
            name = "Городской транспорт",
            sum = amount.copy(value = BigDecimal.valueOf(15010)),
            percentage = 8.0,
            colorCharts = "PastelAccent.tallin2",
            colorLight = "PastelSurface.tallin3",
            iconResName = "Board/trolley-bus",
        ),
        CategoryEntity(
            id = "-1",
            name = "Туризм",
            sum = amount.copy(value = BigDecimal.valueOf(13700)),
            percentage = 5.0,
            colorCharts = "PastelAccent.dublin2",
            colorLight = "PastelSurface.dublin3",
            iconResName = "Board/luggage",
        ),
    )
}

/**
 * Общий контейнер блока с заголовком и раскрывающейся статистикой.
 *
 * @param content состояние блока.
 * @param onCategoryClick колбэк обработки клика по категории.
 * @param onToggleExpandedState колбэк переключения состояния блока.
 */
@Composable
fun CategoryBreakdown(
    title: TextModel,
    withWelcome: Boolean,
    shouldReadToken: Boolean,
    content: CategoryBreakdownState?,
    onCategoryClick: (CategoryEntity) -> Unit,
    onToggleExpandedState: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Collapsed block gets extra space below it
    val animatedIndentBottom by animateDpAsState(
        targetValue = if (content != null && !content.isExpanded) 16.dp else 0.dp,
        animationSpec = spring(dampingRatio = 1f, stiffness = 124.8f),
        label = "CategoryBreakdown_BottomPadding",
    )

    // animateDpAsState runs before this check, so it runs even for a null state. In that case the
    // inset targets 0dp and nothing is drawn.
    if (content != null) {
        // The caller's modifier is extended, not replaced, with full width plus the animated
        // bottom inset. For example, it moves to 16dp once content.isExpanded turns false and
        // eases back to 0dp when it turns true. A damping ratio of 1 settles without overshoot.
        Column(
            modifier = modifier.fillMaxWidth().padding(bottom = animatedIndentBottom),
        ) {
            // The header comes first, so it sits above the body. It receives the toggle callback
            // but not the category click.
            CategoryBreakdownHeader(title, withWelcome, shouldReadToken, content, onToggleExpandedState)
            // The body gets both callbacks and the same state instance as the header, so both read
            // one isExpanded value.
            CategoryBreakdownBody(withWelcome, shouldReadToken, content, onCategoryClick, onToggleExpandedState)
        }
    }
}
