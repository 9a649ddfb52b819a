/*
 * Data-class view event holding a clicked strategy's id, title and issuer strings.
 */
package app.multistep

data class OnStrategyItemClick(
            val id: String,
            val title: String,
            val issuer: String
) : ViewEvent()
