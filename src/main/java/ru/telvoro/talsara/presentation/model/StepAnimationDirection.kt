package ru.telvoro.talsara.presentation.model

/**
 * Возможные типы анимационного перехода между шагами
 */
enum class StepAnimationDirection {
    /**
     * PREVIOUS animates a move back a step, NEXT a move forward.
     */
    PREVIOUS, NEXT
}
