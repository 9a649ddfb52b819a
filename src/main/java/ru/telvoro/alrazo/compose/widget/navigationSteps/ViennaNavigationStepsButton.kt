package ru.telvoro.alrazo.compose.widget.navigationSteps

/**
 * The buttons of the navigation steps bar: the back arrow on the left, the titled button in the
 * centre and the forward arrow on the right.
 */
enum class ViennaNavigationStepsButton {
    LEFT,
    CENTER,
    RIGHT
}
