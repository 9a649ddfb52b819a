package ru.telvoro.qualelix.domain.entity

internal enum class GiftToBuyButtonType {
    BUY_GIFT,
    SHOW_TASKS,
    UNKNOWN
}
