package certificates

/**
 * One existing certificate shown in the picker; a pick sends its id and name on (SelectReferenceEvent).
 */
data class CertificateDialogEntity(
    val id: Long,
    val name: String,
)
