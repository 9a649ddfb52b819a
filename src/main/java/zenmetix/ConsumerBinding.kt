/*
 * Pairs a flow with the suspending consumer that receives its values.
 */
package zenmetix

import kotlinx.coroutines.flow.Flow

class ConsumerBinding(
    val consumer: suspend (Any?) -> Unit,
    val source: Flow<*>
)
