/*
 * Three positions an item can take: top, middle or bottom.
 */
package ru.telvoro.brarera.presentation.model.gardevel

enum class GardeVelItemPosition {
    TOP,
    MIDDLE,
    BOTTOM,
}
