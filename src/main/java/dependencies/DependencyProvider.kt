package dependencies

/** A provider returned by BudgetDependencies. */
interface DependencyProvider
