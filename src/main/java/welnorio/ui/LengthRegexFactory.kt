package welnorio.ui

/**
 * Builds the regex that accepts a text of [minLength] to [maxLength] characters, whatever they
 * are. Handed to lazy, so the regex is compiled on first use.
 */
class LengthRegexFactory(
    private val minLength: Int,
    private val maxLength: Int,
) : () -> Regex {

    override fun invoke(): Regex = Regex(".{$minLength,$maxLength}", RegexOption.DOT_MATCHES_ALL)
}
