package app.lansaria.input

/**
 * Where a field's editor stands in the form, which picks its navigation buttons.
 */
enum class NavListenerState {
    FIRST,
    MIDDLE,
    LAST;

    companion object {
        /** Index 0 gives FIRST (even in a one-field form), the last index LAST, any other MIDDLE. */
        fun create(fieldsSize: Int, fieldIndex: Int): NavListenerState =
            when (fieldIndex) {
                0 -> FIRST
                fieldsSize - 1 -> LAST
                else -> MIDDLE
            }
    }
}
