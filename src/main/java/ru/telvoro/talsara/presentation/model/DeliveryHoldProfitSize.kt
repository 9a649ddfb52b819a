/*
 * Two-value enum that classifies a delivery hold's profit as small or large.
 */
package ru.telvoro.talsara.presentation.model

enum class DeliveryHoldProfitSize {

    SMALL,

    LARGE;
}
