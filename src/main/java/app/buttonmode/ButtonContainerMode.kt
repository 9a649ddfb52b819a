package app.buttonmode

/**
 * How a button container lays out its buttons: a fixed row with set spacing
 * ([app.scrollable.FixedSpacingMode]) or a scrolling row ([app.scrollable.ScrollablePadding]).
 */
abstract class ButtonContainerMode
