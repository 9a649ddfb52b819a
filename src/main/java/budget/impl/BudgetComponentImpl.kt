/*
 * Builds the budget feature's view models. Each create method returns a new view model from its
 * arguments plus shared dependencies: the router, the interactor, mappers, analytics and
 * coreComponent's resource manager. Those dependencies are delegated properties from
 * LazyFactory.factory. Their source is either a BudgetComponentInitializer given this component
 * and an index, or an InstanceProvider given a number. The delegates are created during
 * construction in declaration order, before any create method can be called.
 */
package budget.impl

import app.budget.viewmodel.AddCategoryViewModel
import app.budget.viewmodel.AmountInputViewModel
import app.budget.viewmodel.BudgetCreateViewModel
import app.budget.viewmodel.BudgetDetailsViewModel
import app.budget.viewmodel.BudgetWidgetViewModel
import app.budget.viewmodel.CategoryAmountViewModel
import app.budget.viewmodel.OtherCategoriesViewModel
import app.entity.factory2.ModelFactory
import util.LazyFactory
import app.provider.InstanceProvider
import java.math.BigDecimal
import mortgage.viewmodel.ViewModelHolder
import ru.telvoro.budget.BudgetApi
import ru.telvoro.budget.BudgetDependencies
import ru.telvoro.budget.di.BudgetComponent
import ru.telvoro.budget.domain.entity.AverageExpensesEntity
import ru.telvoro.budget.domain.entity.BudgetEntity
import ru.telvoro.budget.domain.entity.ExpenseByCategoryEntity
import ru.telvoro.budget.domain.interactor.BudgetInteractor
import ru.telvoro.budget.infrastructure.analytics.BudgetAmplitudeAnalytics
import ru.telvoro.budget.presentation.mapper.AddCategoryContentStateMapper
import ru.telvoro.budget.presentation.mapper.BudgetDetailsStateMapper
import ru.telvoro.budget.presentation.mapper.BudgetWidgetContentStateMapper
import ru.telvoro.budget.presentation.navigation.Router
import ru.telvoro.core.di.CoreComponent

class BudgetComponentImpl(
    val coreComponent: CoreComponent,
    val budgetDependencies: BudgetDependencies,
) : BudgetComponent {

    /**
     * Index 0 of BudgetComponentInitializer supplies the API object, and getBudgetApi returns that
     * delegated value.
     */
    private val budgetApiInstance: BudgetApi by LazyFactory.factory(BudgetComponentInitializer(this, 0))

    override fun getBudgetApi(): BudgetApi = budgetApiInstance

    /**
     * Each of the seven create methods gives its holder a different key, from 13 to 19. Here
     * averageExpenses and budget may be null and are forwarded as given.
     */
    override fun createBudgetViewModel(
        inputAmount: BigDecimal,
        averageExpenses: AverageExpensesEntity?,
        budget: BudgetEntity?,
        isCreation: Boolean,
        isOnboarding: Boolean,
    ): BudgetCreateViewModel {
        return BudgetCreateViewModel(
            holder = ViewModelHolder(key = 17),
            inputAmount = inputAmount,
            budget = budget,
            averageExpenses = averageExpenses,
            isOnboarding = isOnboarding,
            isCreation = isCreation,
            interactor = interactor,
            router = router,
            resourceManager = coreComponent.resourceManager,
            amplitudeAnalytics = amplitudeAnalytics
        )
    }

    /**
     * Returns an OtherCategoriesViewModel, passing expenses as its averageExpenses; like the edit
     * and amount-input models, its holder is a ModelFactory rather than a ViewModelHolder.
     */
    override fun createHistoryViewModel(
        expenseByCategories: List<ExpenseByCategoryEntity>,
        expenses: AverageExpensesEntity,
        isCreation: Boolean,
    ): OtherCategoriesViewModel {
        return OtherCategoriesViewModel(
            holder = ModelFactory(key = 15),
            isCreation = isCreation,
            expenseByCategories = expenseByCategories,
            averageExpenses = expenses,
            interactor = interactor,
            router = router,
            resourceManager = coreComponent.resourceManager
        )
    }

    /**
     * The only view model given widgetMapper; entryPoint is forwarded unchanged.
     */
    override fun createChartState(
        entryPoint: String,
    ): BudgetWidgetViewModel {
        return BudgetWidgetViewModel(
            holder = ViewModelHolder(key = 18),
            entryPoint = entryPoint,
            interactor = interactor,
            router = router,
            contentStateMapper = widgetMapper,
            amplitudeAnalytics = amplitudeAnalytics,
            resourceManager = coreComponent.resourceManager
        )
    }

    /**
     * Gets budgetDetailsMapper as its content mapper, while the BudgetDetailsViewModel from
     * createNavigation receives no mapper.
     */
    override fun createEditState(budget: BudgetEntity): CategoryAmountViewModel {
        return CategoryAmountViewModel(
            holder = ModelFactory(key = 14),
            budget = budget,
            router = router,
            interactor = interactor,
            resourceManager = coreComponent.resourceManager,
            contentStateMapper = budgetDetailsMapper,
            amplitudeAnalytics = amplitudeAnalytics
        )
    }

    /**
     * The addCategoryMapper it receives comes from InstanceProvider(26), which is not given this
     * component. The ignored category ids, including an empty list, are forwarded as given.
     */
    override fun createStoryState(
        ignoredCategoriesIds: List<String>,
        expenses: AverageExpensesEntity,
    ): AddCategoryViewModel {
        return AddCategoryViewModel(
            holder = ViewModelHolder(key = 16),
            ignoredCategoriesIds = ignoredCategoriesIds,
            averageExpenses = expenses,
            router = router,
            interactor = interactor,
            contentStateMapper = addCategoryMapper,
            resourceManager = coreComponent.resourceManager
        )
    }

    /**
     * Receives only the router and the interactor, with no resource manager, mapper or analytics.
     */
    override fun createNavigation(): BudgetDetailsViewModel {
        return BudgetDetailsViewModel(
            holder = ViewModelHolder(key = 19),
            router = router,
            interactor = interactor,
        )
    }

    /**
     * The one view model built without the interactor; it depends only on expenses, the router and
     * analytics.
     */
    override fun createAverageExpensesState(expenses: AverageExpensesEntity): AmountInputViewModel {
        return AmountInputViewModel(
            holder = ModelFactory(key = 13),
            averageExpenses = expenses,
            router = router,
            amplitudeAnalytics = amplitudeAnalytics
        )
    }

    /**
     * All seven create methods read the router, and all but createAverageExpensesState read the
     * interactor; initializer indices 0 through 6 each appear once in this class.
     */
    val router: Router by LazyFactory.factory(BudgetComponentInitializer(this, 1))

    private val averageExpensesMapper: Any? by LazyFactory.factory(BudgetComponentInitializer(this, 2))

    val interactor: BudgetInteractor by LazyFactory.factory(BudgetComponentInitializer(this, 3))

    private val expenseAnalytics: Any? by LazyFactory.factory(BudgetComponentInitializer(this, 4))

    /**
     * InstanceProvider numbers 26 and 27 select the add-category and details mappers without a
     * component reference.
     */
    private val addCategoryMapper: AddCategoryContentStateMapper by LazyFactory.factory(InstanceProvider(26))

    private val budgetDetailsMapper: BudgetDetailsStateMapper by LazyFactory.factory(InstanceProvider(27))

    private val widgetMapper: BudgetWidgetContentStateMapper by LazyFactory.factory(BudgetComponentInitializer(this, 5))

    /**
     * Passed to the create, widget, edit and amount-input view models, and to none of the other
     * three.
     */
    private val amplitudeAnalytics: BudgetAmplitudeAnalytics by LazyFactory.factory(BudgetComponentInitializer(this, 6))
}
