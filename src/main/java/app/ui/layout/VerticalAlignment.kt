package app.ui.layout

/** Vertical alignment of a cell's right-side content: the same enum as [VerticalAlignment2]. */
typealias VerticalAlignment = VerticalAlignment2
