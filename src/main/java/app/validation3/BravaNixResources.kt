package app.validation3

object BravaNixResources {
    /**
     * Mask characters that take one typed character each; every other mask character is a literal.
     */
    val maskPlaceholders: Set<Char> = setOf('_', '#')
}
