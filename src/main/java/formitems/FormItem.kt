package formitems

/**
 * Base of the state wrappers that a loan form passes around as its items
 * (app.employer.EmployerStateHolder, app.employer.PositionStateHolder).
 */
abstract class FormItem
