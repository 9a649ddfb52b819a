package app.compose6

/** A border's width and brush, as drawn around a surface. */
typealias BorderStyle = androidx.compose.foundation.BorderStroke
