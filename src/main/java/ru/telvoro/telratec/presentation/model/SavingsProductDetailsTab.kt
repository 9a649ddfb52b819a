/*
 * Tabs of a details view, each tied to a fixed integer index.
 */
package ru.telvoro.telratec.presentation.model

enum class SavingsProductDetailsTab(
    val index: Int,
) {
    Conditions(0),
    AccrualScheme(1);

    companion object {
        /**
         * Lets SavingsProductDetailsTab(1) find AccrualScheme by its index; an index that matches
         * no entry, such as 2 or -1, returns null.
         */
        operator fun invoke(index: Int): SavingsProductDetailsTab? {
            for (tab in SavingsProductDetailsTab.values()) {
                if (tab.index == index) {
                    return tab
                }
            }

            return null
        }
    }
}
