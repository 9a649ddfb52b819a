package phoneinput

/**
 * Input change that carries the name as a plain String.
 */
data class NameChanged(
    val value: String
) : ContactInputChange()
