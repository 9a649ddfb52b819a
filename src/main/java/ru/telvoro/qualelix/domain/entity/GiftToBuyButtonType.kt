/*
 * Lists the kinds of gift purchase button.
 */
package ru.telvoro.qualelix.domain.entity

/**
 * Constants are matched by name against the JSON "id" value.
 */
enum class GiftToBuyButtonType {
    BUY_GIFT,
    SHOW_TASKS,
    UNKNOWN
}
