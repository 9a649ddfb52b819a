/*
 * Marks where an item sits in its list: top, middle or bottom.
 */
package ru.telvoro.brimemex.presentation.model.gardevel

enum class HowToTelsaTroItemPosition {
    TOP,
    MIDDLE,
    BOTTOM,
}
