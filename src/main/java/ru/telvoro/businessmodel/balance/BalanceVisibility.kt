package ru.telvoro.businessmodel.balance

/**
 * Three display states; only Hidden makes isBalanceHidden return true.
 */
enum class BalanceVisibility {
    Visible,
    Hidden,

    /**
     * Balance is displayed partially.
     */
    HiddenPartially,
}
