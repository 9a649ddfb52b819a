package textchecks

/** Checks that a text holds something to show: not null, and not only whitespace. */
object TextChecks {
    /** A message the screen can use: not null and not blank. */
    @JvmStatic
    fun isAcceptable(text: CharSequence?): Boolean = !text.isNullOrBlank()

    /** An answer or value that was filled in: not null and not blank. */
    @JvmStatic
    fun isFilled(text: CharSequence?): Boolean = !text.isNullOrBlank()

    /** A text that is present: not null and not blank. */
    @JvmStatic
    fun isPresent(text: CharSequence?): Boolean = !text.isNullOrBlank()
}
