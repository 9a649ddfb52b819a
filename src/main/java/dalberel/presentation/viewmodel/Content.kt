/*
 * A BrokerViewState variant that carries a title and a description string.
 */
package dalberel.presentation.viewmodel

data class Content(
    val title: String,
    val description: String
): BrokerViewState()
