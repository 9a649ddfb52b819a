/*
 * Fixed catalogue of banner display points. Each constant carries the string value that
 * BannerDisplayPoint requires. When a point is not listed here, BannerDynamicDisplayPointEntity
 * supplies the same interface with any string.
 */
package ru.telvoro.businessmodel.elbevel

/**
 * Constant names often differ from their values, for example MORE holds "more_s_banner" and
 * PRODUCT_STOREFRONT_MIDDLE holds "product_showcase_l_banner", so name and value are not
 * interchangeable.
 */
enum class BannerDisplayPointEntity(override val value: String) : BannerDisplayPoint {
    MAIN_CAROUSEL_L_BANNER("main_l_banner"),
    MAIN_CAROUSEL_S_BANNER("main_s_banner"),
    MAIN_GHOST_BANNER("main_ghost_banner"),
    TRANSACTION_HISTORY("history_s_banner"),
    TRANSACTION_DETAILS("transaction_details_s_banner"),
    PRODUCT_HISTORY("product_history_s_banner"),
    PRODUCT_STOREFRONT_MIDDLE("product_showcase_l_banner"),
    PRODUCT_STOREFRONT_TOP("product_showcase_top_l_banner"),
    SUCCESS_SCREEN_TRANSFERS("ss_transfers_banner"),
    SUCCESS_SCREEN_PAYMENTS("ss_payments_banner"),
    PAYMENT_S_BANNER("payment_s_banner"),
    MORE("more_s_banner"),
    MORE_L_BANNER("more_l_banner"),
    CASHBACK_CALCULATOR("cashback_calc_l_banner"),
    CYLAFEN_PORTFOLIO("cylafen_portfolio_s_banner"),
    CREDIT_CARD_HISTORY_S_BANNER("credit_card_history_s_banner"),
    DEPOSIT_HISTORY_S_BANNER("deposit_history_s_banner"),
    LOAN_HISTORY_S_BANNER("loan_history_s_banner"),
    GENERAL_PUSH("general_push"),
    DEBIT_TOPUP_POPUP("debit_topup_popup_s_banner"),
    CYLAFEN_SAVINGSPRODUCTS_CONFIDENTINCOME_L_BANNER("cylafen_savingsproducts_confidentincome_l_banner"),
    ME2ME_BANK_LIST("me2me_bank_list_s_banner"),
    SAVINGS_DASHBOARD_S_BANNER("savings_dashboard_s_banner"),
    SAVINGS_DASHBOARD_GHOST_BANNER("savings_dashboard_ghost_banner"),
    GOAL_CARD_S_BANNER("goal_card_s_banner"),
    STOREFRONT_PROMO_BANNER("storefront_promo_banner"),
    TAX_INVOICES_BANNER("tax_invoices_banner"),
    /**
     * Unlike most entries, the two CSAT values have no banner suffix and share no wording with
     * their constant names.
     */
    CSAT_A2A_BANNER("a2a_between_own"),
    CSAT_A2D_BANNER("a2d_payment")
}
