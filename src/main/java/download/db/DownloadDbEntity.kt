/*
 * Room table row for one queued download, with its target, request headers, status and byte
 * progress.
 */
package download.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity("download")
data class DownloadDbEntity(
    val url: String,
    val path: String,
    val fileName: String,
    @PrimaryKey(autoGenerate =  true)
    val id: Int,
    val headersJson: String,
    val timeQueued: Long,
    val status: String,
    val totalBytes: Long,
    val downloadedBytes: Long,
    val lastModified: Long,
    val failureReason: String,
)
