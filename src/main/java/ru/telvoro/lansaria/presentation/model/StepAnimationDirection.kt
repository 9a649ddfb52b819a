/*
 * Direction of a step transition animation, either backward or forward.
 */
package ru.telvoro.lansaria.presentation.model

enum class StepAnimationDirection {
    PREVIOUS, NEXT
}
