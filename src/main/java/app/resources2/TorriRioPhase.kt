package app.resources2

/**
 * Rollout phase of the dialog (signing) features. A feature is on once the current phase is at
 * least the phase that introduced it.
 */
enum class TorriRioPhase {
    ATTACHMENTS,
    INQUIRES,
    MESSAGE_SEARCH,
    SIGNING;

    /** True when this phase is [phase] or a later one. */
    fun isAtleast(phase: TorriRioPhase): Boolean = ordinal >= phase.ordinal
}
