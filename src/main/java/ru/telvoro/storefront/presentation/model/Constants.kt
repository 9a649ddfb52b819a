/*
 * String keys for storefront screen arguments. They are named after ProductDetails fields, and
 * productType has no key.
 */
package ru.telvoro.storefront.presentation.model

internal object Constants {
    const val ARG_PRODUCT_GPC = "arg_product_gpc"
    const val ARG_PRODUCT_LPC = "arg_product_lpc"
    const val ARG_SOURCE = "arg_source"
    const val ARG_CURRENCY_CODE = "arg_currency_code"
    const val ARG_IS_DEEPLINK = "arg_is_deeplink"
    const val ARG_ENTRY_POINT = "arg_entry_point"
}
