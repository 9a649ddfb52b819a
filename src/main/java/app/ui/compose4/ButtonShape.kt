package app.ui.compose4

import ru.telvoro.alrazo.compose.widget.indicator.ViennaIndicatorValue

/**
 * The indicator value without a count: the plain mark drawn over a button when nothing more
 * specific (such as a badge number) is given.
 */
object ButtonShape : ViennaIndicatorValue
