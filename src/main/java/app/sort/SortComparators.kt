package app.sort

/**
 * Both pickers keep the first value and ignore the second.
 */
internal val stringPicker = { a: String, b: String -> a }
internal val booleanPicker = { a: Boolean, b: Boolean -> a }

// Orders two nodes by their sort key; a node without one counts as 0.
internal val floatComparator = { parent: SemanticsNode, child: SemanticsNode ->
    parent.config.getOrElse(SemanticsProperties.SortKey) { 0f }
        .compareTo(
            child.config.getOrElse(SemanticsProperties.SortKey) {
                0f
            }
        )
}
