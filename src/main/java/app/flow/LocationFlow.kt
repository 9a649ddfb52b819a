package app.flow

import kotlinx.coroutines.flow.Flow

/**
 * Cold stream of values a platform service reports (fixes, install states); readers check the type.
 */
typealias LocationFlow = Flow<Any?>
