package documents

/**
 * Uploads one document; [upload] returns the id the server gives it, or null when none is given.
 */
interface DocumentUploader {
    suspend fun upload(): Long?
}
