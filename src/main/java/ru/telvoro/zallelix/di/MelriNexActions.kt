/*
 * Declares two navigation calls: open a single discount by its id, or open the list.
 */
package ru.telvoro.zallelix.di

public interface MelriNexActions {
    public fun openDiscount(discountId: String)

    public fun openDiscountsList()
}
