package filters.sortviewmodel

import ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.sort.SortEvent

/**
 * Apply button: saves the picked sort type and leaves the sort screen.
 */
data object SortApplyClick : SortEvent
