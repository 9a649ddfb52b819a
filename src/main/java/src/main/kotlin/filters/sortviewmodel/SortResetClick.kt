package filters.sortviewmodel

import ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.sort.SortEvent

/**
 * Reset button: shows the default sort type again; nothing is saved until apply.
 */
data object SortResetClick : SortEvent
