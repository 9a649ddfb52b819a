/*
 * Builds a GoalSettingsState from a goal settings entity, the product and category loading results
 * and two product lists, then pushes it to the view model. Title, info message and buttons depend
 * on edit mode and on whether the goal has no name, date or balance. Categories become a
 * ResultHolder of failure, loading or a flattened list, and product lists are shown only when
 * investing is enabled. Each call first stores its arguments in fields and then reads them back,
 * so a call uses only its own inputs.
 */
package app.goal.settings

import ru.telvoro.core.utils.lce.simple.SimpleLceException
import app.util2.ListFormatter
import gartero.ui.util.ResultHolder
import gi4.PririNixStrings
import java.time.format.DateTimeFormatter
import java.util.Locale
import ru.telvoro.businessmodel.vienna.ViennaIconName
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.pririnix.domain.entity.GoalSettingsEntity
import ru.telvoro.pririnix.domain.entity.JobCategoryEntity
import ru.telvoro.pririnix.domain.entity.JobTypeEntity
import ru.telvoro.pririnix.domain.entity.ProductsEntity
import ru.telvoro.pririnix.presentation.model.products.ProductModel
import ru.telvoro.pririnix.presentation.model.settings.CategoryModel
import ru.telvoro.pririnix.presentation.model.settings.GoalSettingsEvent
import ru.telvoro.pririnix.presentation.model.settings.GoalSettingsState
import ru.telvoro.pririnix.presentation.model.settings.SettingsButtonModel
import pririnix.mapper.ProductsLceMapping

class GoalSettingsStateBuilder(
    private val viewModel: GoalSettingsViewModel
) : suspend (
    GoalSettingsEntity,
    SimpleLce<ProductsEntity>?,
    SimpleLce<Map<JobTypeEntity, List<JobCategoryEntity>>>?,
    List<ProductModel>,
    List<ProductModel>
) -> Unit {

    /**
     * These fields hold the latest call's arguments and are overwritten on every invoke.
     */
    private var settings: GoalSettingsEntity? = null
    private var productLce: SimpleLce<ProductsEntity>? = null
    private var categoryLce: SimpleLce<Map<JobTypeEntity, List<JobCategoryEntity>>>? = null
    private var products: List<ProductModel>? = null
    private var pendingProducts: List<ProductModel>? = null

    override suspend fun invoke(
        fourth: GoalSettingsEntity,
        productLce: SimpleLce<ProductsEntity>?,
        categoryLce: SimpleLce<Map<JobTypeEntity, List<JobCategoryEntity>>>?,
        products: List<ProductModel>,
        pendingProducts: List<ProductModel>
    ) {
        this.settings = fourth
        this.productLce = productLce
        this.categoryLce = categoryLce
        this.products = products
        this.pendingProducts = pendingProducts

        // The `!!` reads cannot fail because the fields were just assigned from non-null
        // parameters.
        val settings = this.settings!!
        val productLce = this.productLce
        val categoryLce = this.categoryLce
        val products = this.products!!
        val pendingProducts = this.pendingProducts!!

        val mapperContext = viewModel.viewStateMapper
        val isEditMode = viewModel.isEditMode
        val productId = viewModel.settingsParams.productId
        val configActions = mapperContext.configActions
        val resourceManager = mapperContext.resourceManager

        // Counts as no goal only when all three are unset; a name of "" with no date and no
        // balance still counts.
        val noGoal = settings.targetName.isNullOrEmpty() &&
                settings.targetDate == null &&
                settings.targetBalance == null

        val title = if (isEditMode)
            resourceManager.getString(PririNixStrings.pririnix_settings_edit_title)
        else
            resourceManager.getString(PririNixStrings.pririnix_settings_create_title)

        // Edit mode with no goal gets the edit info text, create mode with no goal gets the
        // general one, and any goal data means no message.
        val infoMessage = if (noGoal && isEditMode)
            resourceManager.getString(PririNixStrings.pririnix_settings_info_edit)
        else if (noGoal)
            resourceManager.getString(PririNixStrings.pririnix_settings_info)
        else null

        val sum = settings.targetBalance
        val targetName = settings.targetName
        val targetDate = settings.targetDate
        val targetCategory = settings.targetCategory
        val formattedDate = settings.targetDate?.let {
            // The date pattern follows the default locale: with Russian the day comes before the
            // month, with any other language the month comes first.
            resourceManager.getFormattedString(
                PririNixStrings.pririnix_settings_date_text,
                it.format(
                    DateTimeFormatter.ofPattern(
                        if (Locale.getDefault().language == "ru") "d MMMM yyyy" else "MMMM d, yyyy"
                    )
                )
            )
        }

        // Edit mode gives Save then Delete, create mode with no goal gives Start again plus an
        // optional Back to account, and otherwise a single Create button.
        val buttons = buildList {
            if (isEditMode) {
                add(
                    SettingsButtonModel(
                        title = resourceManager.getString(PririNixStrings.pririnix_done_btn),
                        buttonType = SettingsButtonModel.ButtonType.Save,
                        event = GoalSettingsEvent.OnSaveClick
                    )
                )
                add(
                    SettingsButtonModel(
                        title = resourceManager.getString(PririNixStrings.pririnix_delete_btn),
                        buttonType = SettingsButtonModel.ButtonType.Delete,
                        event = GoalSettingsEvent.OnDeleteClick
                    )
                )
            } else if (noGoal) {
                add(
                    SettingsButtonModel(
                        title = resourceManager.getString(PririNixStrings.pririnix_settings_start_again_btn),
                        event = GoalSettingsEvent.OnStartAgainClick
                    )
                )
                // takeIf drops the Back to account button when productId is null, leaving Start
                // again as the only button.
                SettingsButtonModel(
                    title = resourceManager.getString(PririNixStrings.pririnix_settings_back_to_account_btn),
                    event = GoalSettingsEvent.OnBackToAccountClick
                ).takeIf { productId != null }?.let { add(it) }
            } else {
                add(
                    SettingsButtonModel(
                        title = resourceManager.getString(PririNixStrings.pririnix_create_btn),
                        buttonType = SettingsButtonModel.ButtonType.Create,
                        event = GoalSettingsEvent.OnCreateClick
                    )
                )
            }
        }

        // A null product result stays null rather than being mapped.
        val mappedProductLce = productLce?.map(ProductsLceMapping)

        // A null or error result both become a failure, a loading result becomes success with
        // null, and only loaded data produces a list.
        val updatedCategoryLce = if (categoryLce == null) {
            ResultHolder(Result.failure(SimpleLceException("SimpleLceImpl error", null)))
        } else if (categoryLce.isLoading()) {
            ResultHolder(Result.success(null))
        } else if (categoryLce.isError()) {
            ResultHolder(Result.failure(SimpleLceException("SimpleLceImpl error", null)))
        } else {
            // Each map entry is flattened with its key as goalType; two types with three
            // categories each give six entries plus the own-goal entry, seven in all, and null
            // data yields the own-goal entry alone.
            val categoryList = categoryLce.data.orEmpty().flatMap { (type, items) ->
                items.map { entity ->
                    CategoryModel(
                        name = entity.name,
                        type = entity.type,
                        goalType = type,
                        iconName = ViennaIconName(entity.logo)
                    )
                }
            }.plus(
                // the user's own goal always comes last
                CategoryModel(
                    name = resourceManager.getString(PririNixStrings.pririnix_settings_custom_category_title),
                    type = "OWN_GOAL",
                    goalType = JobTypeEntity.SAVE_UP,
                    iconName = ViennaIconName("Actions.pencil")
                )
            )
            // The category list is wrapped in ListFormatter before being placed in the success
            // result.
            ResultHolder(Result.success(ListFormatter(categoryList)))
        }

        // When investing is disabled, both connected and pending product lists are replaced with
        // empty lists.
        val state = GoalSettingsState(
            title = title,
            infoMessage = infoMessage,
            targetSum = sum,
            targetCategory = targetCategory,
            targetName = targetName,
            targetDate = targetDate,
            goalFormattedDate = formattedDate,
            buttons = ListFormatter(buttons),
            products = mappedProductLce,
            categories = updatedCategoryLce,
            connectedProducts = ListFormatter(if (configActions.isInvestEnabled()) products else emptyList()),
            pendingProducts = ListFormatter(if (configActions.isInvestEnabled()) pendingProducts else emptyList()),
            isInvestEnabled = configActions.isInvestEnabled(),
            isEditState = isEditMode,
        )
        // goalSettings is recorded only the first time and only for a goalId of zero or more;
        // later calls never overwrite it.
        if (viewModel.goalSettings == null && settings.goalId >= 0) viewModel.goalSettings = settings
        // The freshly built state is pushed through the view model's updateState at the end of
        // every call.
        viewModel.updateState(state)
    }
}
