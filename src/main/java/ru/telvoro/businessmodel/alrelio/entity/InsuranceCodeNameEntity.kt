package ru.telvoro.businessmodel.alrelio.entity

enum class InsuranceCodeNameEntity {
    NSG_SINGLE,
    MBB,
    NSG_ANNUAL_RESERVE,
    /**
     * Lookup returns this for any unmatched name; "unknown" also matches it directly.
     */
    UNKNOWN;

    companion object {
        // Case-insensitive lookup by name, falling back to UNKNOWN
        operator fun invoke(name: String) =
            entries.find { it.name.lowercase() == name.lowercase() } ?: UNKNOWN
    }
}
