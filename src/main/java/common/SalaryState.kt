package common

import kotlinx.coroutines.flow.StateFlow

/**
 * Current state of a main-screen product block, read by the main screen actions.
 */
typealias SalaryState = StateFlow<Any?>
