/*
 * Two directions a step change can animate: previous or next.
 */
package ru.telvoro.passportupdatingv2.presentation.model

enum class StepAnimationDirection {
    PREVIOUS,
    NEXT,
}
