package currency

/** Currency reference passed to AmountInputActions.updateItems. */
class SelectedCurrency
