/*
 * Describes the main order button: its text, an optional disclaimer and its enabled and loading
 * states, compared field by field so the adapter can see when any of them changes.
 */
package app.items

import ru.telvoro.compositeadapter.DelegateAdapter

/** Основная кнопка заявки.
 * @param buttonText текст кнопки.
 * @param isEnabled активность кнопки.
 * @param isLoading состояние загрузки.
 */
class OrderCreatePrimaryButtonItem(
    val buttonText: String,
    val disclaimerText: String?,
    val isEnabled: Boolean,
    val isLoading: Boolean,
) : DelegateAdapter.ItemType {

    /**
     * Checks fields in a different order from the constructor; order does not affect the outcome
     * because every field must match, but hashCode follows this same order.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other is OrderCreatePrimaryButtonItem -> {
            buttonText == other.buttonText &&
                isEnabled == other.isEnabled &&
                isLoading == other.isLoading &&
                disclaimerText == other.disclaimerText
        }
        else -> false
    }

    override fun hashCode(): Int {
        var result = buttonText.hashCode()
        result = 31 * result + isEnabled.hashCode()
        result = 31 * result + isLoading.hashCode()
        // A missing disclaimer adds 0, so a button with and without a disclaimer, otherwise equal,
        // still gets different hashes whenever the disclaimer text has a nonzero hash.
        result = 31 * result + (disclaimerText?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "OrderCreatePrimaryButtonItem(buttonText=$buttonText, isEnabled=$isEnabled, " +
            "isLoading=$isLoading, disclaimerText=$disclaimerText)"
}
