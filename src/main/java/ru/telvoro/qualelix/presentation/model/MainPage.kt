/*
 * Lists two page values, ALL and MY, in declaration order.
 */
package ru.telvoro.qualelix.presentation.model

enum class MainPage {
    ALL,
    MY
}
