package app.codes

/**
 * #  Representation of phone code masking [PhoneInputManager]
 * @param formatted formatted string representation to be rendered in compose UI
 * @param originalToTransformed indices mapping of original string to transformed string
 * @param transformedToOriginal indices mapping of transformed string to original string
 */
internal data class PhoneTransformation(
    val formatted: String?,
    val originalToTransformed: ArrayList<Int>,
    val transformedToOriginal: ArrayList<Int>,
) {
    /**
     * The lists are mutable and are filled after construction by PhoneVisualTransformation. The
     * output is labelled "Transformation".
     */
    override fun toString(): String =
        "Transformation(formatted=$formatted, originalToTransformed=$originalToTransformed, " +
                "transformedToOriginal=$transformedToOriginal)"
}
