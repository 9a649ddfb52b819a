/*
 * Single action that opens the cash order list, returning nothing.
 */
package ru.telvoro.cytelix

public interface CashOrderActions {
    public fun openCashOrderList()
}
