package collections

/**
 * The entries of this map whose value is not null, typed as non-null values.
 */
@Suppress("UNCHECKED_CAST")
fun <K, V : Any> Map<K, V?>.filterNonNullValues(): Map<K, V> =
    filterValues { it != null } as Map<K, V>
