/*
 * Holds a string key with an optional Long value and compares entries by both fields, treating two
 * null values as equal.
 */
package app.work2

class PreferenceEntry(key : String, value : Long?) {
    public val key : String
    public val value : Long?

    init {
        this.key = key
        this.value = value
    }



    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreferenceEntry) return false

        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int	{
        var result = key.hashCode()
        // A null value adds 0, so key "k" with null and key "k" with 0L hash alike but still
        // differ in equals.
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Preference(" +
            "key=$key, " +
            "value=$value" +
            ")"
    }
}
