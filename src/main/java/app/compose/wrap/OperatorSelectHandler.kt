package app.compose.wrap

import ru.telvoro.prideno.presentation.model.contactsoperators.UiOperatorItem

/**
 * Click callback of a provider row: ignores its argument and reports the row's own [operator].
 */
class OperatorSelectHandler(
    @JvmField val onSelect: (UiOperatorItem.Operator) -> Unit,
    @JvmField val operator: UiOperatorItem.Operator,
) : (UiOperatorItem.Operator) -> Unit {
    /**
     * The argument is ignored. The operator bound at construction is always reported, so each row
     * reports its own item whatever the caller passes in.
     */
    override fun invoke(it: UiOperatorItem.Operator) {
        onSelect(operator)
    }
}
