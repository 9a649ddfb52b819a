package app.support2

/**
 * Puts field input into its mask, as the input fields show it: each '_' of the mask takes the next
 * input character and every other mask character is copied. An input character equal to the
 * copied one is taken with it, so input that already carries the separators comes out unchanged.
 * Positions left without input stay '_'; input beyond the mask is dropped.
 */
object AmountFormatter {

    private const val PLACEHOLDER = '_'

    @JvmStatic
    fun applyMask(mask: String, input: String): String {
        val result = StringBuilder()
        var inputIndex = 0
        for (maskChar in mask) {
            if (maskChar == PLACEHOLDER) {
                if (inputIndex < input.length) {
                    result.append(input[inputIndex])
                    inputIndex++
                } else {
                    result.append(PLACEHOLDER)
                }
            } else {
                result.append(maskChar)
                if (inputIndex < input.length && input[inputIndex] == maskChar) {
                    inputIndex++
                }
            }
        }
        return result.toString()
    }
}
