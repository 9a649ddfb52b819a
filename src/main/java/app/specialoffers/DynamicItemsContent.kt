/*
 * Result type that wraps a LambdaDispatcher as its items and prints itself as Content(items=...).
 */
package app.specialoffers

import app.info.LambdaDispatcher
import ru.telvoro.quabetra.DynamicItemsResult

data class DynamicItemsContent(
    val items: LambdaDispatcher
) : DynamicItemsResult {
    override fun toString(): String = "Content(items=$items)"
}
