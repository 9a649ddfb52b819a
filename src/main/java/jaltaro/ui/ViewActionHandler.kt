package jaltaro.ui

import ru.telvoro.core.exception.RmException

/**
 * A handler that BraviTroExceptionMapper calls with the exception it mapped.
 */
typealias ViewActionHandler = (RmException) -> Unit
