package app.swipe.math

/**
 * A width and height pair in floats.
 */
data class SizeF2(val width: Float, val height: Float)
