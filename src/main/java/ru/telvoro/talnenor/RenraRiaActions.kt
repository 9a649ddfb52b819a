package ru.telvoro.talnenor

/**
 * Methods of the products storefront module, implemented by the host.
 */
public interface RenraRiaActions {

    /**
     * Открывает витрину продуктов банка.
     */
    public fun openStorefront()
}
