/*
 * Four push-banner screens, each paired with a lowercase string value.
 */
package ru.telvoro.businessmodel.elbevel

enum class PushBannerScreenEntity(val value: String) {
    ALSO("more"),
    PRODUCT("product"),
    PROFILE("profile"),
    PAYMENTS("payments"),
}
