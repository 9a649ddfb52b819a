/*
 * Draws the category-picking screen of goal settings from the view model's state. CategoriesScreen
 * observes the state LiveData and draws nothing until a state with categories has arrived. If the
 * categories failed to load, it shows two buttons: one calls reset and the other calls finishFlow.
 * Otherwise TopBar shows a nav bar whose body is a five-row skeleton while loading, or else the
 * category list. A row click becomes a SelectCategory event and the back button a BackPress event,
 * and both go to the view model's perform.
 */
package app.pririnix.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.goal.settings.GoalSettingsViewModel
import app.util2.ListFormatter
import cell.SimpleCellContent
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import com.bumptech.glide.d_2
import app.common.ui.ThreeSlotContainer
import defaults.SquircleCellDefaults

import label.LabelText
import app.navbar.ViennaNavBar
import navigation.BackButtonModel
import paddings.plus
import resources.GoalSettingsStrings
import app.resources8.ViennaIconIds
import ru.telvoro.businessmodel.vienna.infrastructure.getDrawableRes
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.pririnix.presentation.model.settings.CategoryModel
import ru.telvoro.pririnix.presentation.model.settings.GoalSettingsEvent
import app.squircle.compose.DefaultViennaSquircleColors
import strings.PublicInitializer
import style.createListItemStyleDefaults
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import theme.ColorTokens
import toolbar.ToolbarDefaults
import toolbar.ToolbarTitle
import toolbar.ToolbarTitleText

/**
 * Draws one category as a squircle cell with the category's icon and name. A click passes the
 * whole CategoryModel, not just its id, so the receiver gets every field of the chosen category.
 */
@Composable
fun CategoryItem(
    item: CategoryModel,
    index: Int,
    onClick: (CategoryModel) -> Unit
) {
    ViennaSquircleCell(
        modifier = d_2.K(Modifier.testTag("category_item"), index),
        model = SquircleIconModel(
            icon = painterResource(item.icon.getDrawableRes()),
            iconColors = DefaultViennaSquircleColors(
                enabledBackgroundColor = ColorTokens.iconBackground,
                disabledBackgroundColor = ColorTokens.iconBackgroundDisabled,
                enabledContentColor = ColorTokens.iconContent,
                disabledContentColor = ColorTokens.iconContentDisabled
            )
        ),
        content = TitleFirstContent(TextValue(item.name), null),
        style = createListItemStyleDefaults(),
        colors = SquircleCellDefaults.createDefaultColors(ColorTokens.cellBackground),
        onClick = { onClick(item) }
    )
}

/**
 * Reads categories.getData() without checking the state, so it relies on its caller: TopBar only
 * reaches it once categories are not loading, and CategoriesScreen has already filtered out
 * errors.
 */
@Composable
fun CategoriesList(
    categories: SimpleLce<ListFormatter>,
    onClick: (CategoryModel) -> Unit
) {
    // Rows are keyed by category id, so Compose keeps each row's state with the right item when
    // the list changes. contentType lets rows of the same type reuse one another's compositions.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(20.dp))
            .background(ColorTokens.listBackground, RectangleShape)
            .testTag("categories_lazy_column_tag"),
        // navigation bar insets plus extra space below the last item
        contentPadding = WindowInsets.navigationBars.asPaddingValues() + PaddingValues(bottom = 16.dp),
        content = {
            includeInListFormatter(
                categories = categories.getData(),
                key = { it.id },
                contentType = { it.type },
                item = { item, index ->
                    CategoryItem(
                        item = item,
                        index = index,
                        onClick = onClick
                    )
                }
            )
        }
    )
}

/**
 * Shown in place of the whole screen when loading categories fails. The save-labelled button calls
 * reset on the view model, and the cancel-labelled button calls finishFlow.
 */
@Composable
fun ActionButtons(
    onSave: () -> Unit,
    onCancel: () -> Unit
) {
    ThreeSlotContainer(
        modifier = j2_2.k(Modifier),
        success = {
            Button(
                modifier = Modifier.fillMaxWidth(),
                text = PublicInitializer.getString(GoalSettingsStrings.pririnix_save_btn),
                enabled = true,
                onClick = onSave
            )
        },
        failed = {
            Button(
                modifier = Modifier.fillMaxWidth(),
                text = PublicInitializer.getString(GoalSettingsStrings.pririnix_cancel_btn),
                enabled = true,
                onClick = onCancel
            )
        }
    )
}

/**
 * Matches the list's rounded shape and background so that the switch from skeleton to real rows
 * does not move the container.
 */
@Composable
fun CategoriesLoading() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(20.dp))
            .background(ColorTokens.listBackground, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The skeleton always has five placeholder rows, whatever number of categories later
        // arrives.
        repeat(5) {
            SimpleCellContent(content = ViennaSquircleListItem.skeleton)
        }
    }
}

@Composable
fun TopBar(
    categories: SimpleLce<ListFormatter>,
    onEvent: (GoalSettingsEvent) -> Unit
) {
    // The loading flag is passed to the nav bar as well as used to choose the body below, so both
    // change together on each new state.
    ViennaNavBar(
        illustration = painterResource(ViennaIconIds.pririnix_category_illustration),
        title = ToolbarTitle(
            ToolbarTitleText(
                LabelText(PublicInitializer.getString(GoalSettingsStrings.pririnix_settings_categories_title)),
                LabelText(PublicInitializer.getString(GoalSettingsStrings.pririnix_settings_categories_title))
            ),
            null,
            null
        ),
        colors = ToolbarDefaults.colors(
            scrimColor = ColorTokens.navBarColor,
            containerColor = ColorTokens.navBarColor
        ),
        gradient = ToolbarDefaults.gradient(
            colors = listOf(ColorTokens.navBarGradientColor, ColorTokens.navBarGradientColor)
        ),
        navigationIcon = BackButtonModel(
            null,
            null,
            icon = painterResource(ViennaIconIds.vienna_icon_back),
            onClick = remember(onEvent) { { onEvent(GoalSettingsEvent.BackPress) } }
        ),
        style = ToolbarDefaults.style(contentPadding = PaddingValues(24.dp, 16.dp, 24.dp, 16.dp)),
        isLoading = categories.isLoading(),
        testTag = "goal_settings_navbar_tag"
    ) {
        // Only two cases are needed here because CategoriesScreen never calls TopBar with an error
        // state.
        when {
            categories.isLoading() -> CategoriesLoading()
            else -> CategoriesList(
                categories = categories,
                onClick = { onEvent(GoalSettingsEvent.SelectCategory(it)) }
            )
        }
    }
}

@Composable
fun CategoriesScreen(viewModel: GoalSettingsViewModel) {
    // The state is null until the LiveData first emits.
    val state by viewModel.state().observeAsState(null)
    // Returning from the composable draws nothing until a state with a non-null categories field
    // exists.
    val categories = state?.categories ?: return

    when {
        categories.isError() -> ActionButtons(
            onSave = { viewModel.reset() },
            onCancel = { viewModel.finishFlow() }
        )

        else -> {
            // Remembering the bound reference keyed on the view model gives TopBar the same
            // callback instance across recompositions, so the callback does not change on every
            // pass.
            val onEvent = remember(viewModel) { viewModel::perform }
            TopBar(categories, onEvent)
        }
    }
}
