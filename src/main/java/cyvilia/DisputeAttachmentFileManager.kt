/*
 * Connects an attachment picker for a dispute survey to file storage and multipart upload. It
 * configures the picker, copies a picked content URI into the app's documents directory, wraps
 * that copy in a multipart part, and moves attachment entries between states. The list methods
 * never change their input; each returns a new list. An entry enters as LOADING through
 * addUriToList. buildUploadRequests then turns every LOADING entry into LOADED with a remote id,
 * or getFileNames turns them into ERROR, and prepareAttachments sets one entry back to LOADING by
 * its local id.
 */
package cyvilia

import android.content.Context
import android.net.Uri
import app.capture.deleteFromFilesDir
import app.capture.getDisplayName
import app.capture.getFilesDocumentsDir
import documentfiles.getMimeType
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import ru.telvoro.businessmodel.filepicker.FileExtensionsEnum
import ru.telvoro.businessmodel.filepicker.FilePickerButtonType
import ru.telvoro.businessmodel.filepicker.FilePickerConfig
import ru.telvoro.talbenia.infrastructure.UploadFileManager
import ru.telvoro.talbenia.infrastructure.exception.DisputeSurveyException
import ru.telvoro.talbenia.presentation.model.DisputeSurveyAttachment
import ru.telvoro.talbenia.presentation.model.SurveyAttachmentState

class DisputeAttachmentFileManager(
    val context: Context
) : UploadFileManager {

    /**
     * Offers gallery and file buttons, accepts ten extensions, and limits the pick to one file of
     * at most MAX_FILE_SIZE_BYTES.
     */
    override fun getFilePickerConfig(): FilePickerConfig {
        return FilePickerConfig.Builder()
            .setButtons(listOf(
                FilePickerButtonType.GALLERY,
                FilePickerButtonType.FILE,
            ))
            .setAllowedExtensions(listOf(
                FileExtensionsEnum.XLS,
                FileExtensionsEnum.XLSX,
                FileExtensionsEnum.DOC,
                FileExtensionsEnum.DOCX,
                FileExtensionsEnum.RTF,
                FileExtensionsEnum.PDF,
                FileExtensionsEnum.JPG,
                FileExtensionsEnum.JPEG,
                FileExtensionsEnum.PNG,
                FileExtensionsEnum.TXT,
            ))
            .setMaxFileSize(MAX_FILE_SIZE_BYTES)
            .setMaxFilesCount(MAX_FILES_COUNT)
            .build()
    }

    override fun uriToFile(uri: Uri?): File? {
        if (uri == null) {
            throw DisputeSurveyException("FILE_UPLOAD_FAILED")
        }

        val filename = context.getDisplayName(uri)
        // Names longer than 255 characters are rejected before any bytes are read.
        if (filename.length > MAX_FILE_NAME_LENGTH) {
            throw DisputeSurveyException("FILE_MAX_NAME")
        }

        var outFile: File? = null
        try {
            // A missing resolver or stream returns null rather than throwing, so callers must
            // handle both a null result and a DisputeSurveyException.
            val contentResolver = context.contentResolver ?: return null
            val inputStream = contentResolver.openInputStream(uri) ?: return null
            return inputStream.use { input ->
                val file = File(context.getFilesDocumentsDir(), File(filename).name)
                // File(filename).name keeps only the last path segment, and this check rejects
                // names whose canonical form leaves the documents directory. For example, a name
                // of ".." resolves to the directory's parent, so the two parents differ and the
                // copy is refused.
                if (file.canonicalFile.parentFile != file.parentFile?.canonicalFile) {
                    throw DisputeSurveyException("FILE_UPLOAD_FAILED")
                }
                // Set only after the check passes, so the cleanup below deletes only a file that
                // this method started writing.
                outFile = file
                FileOutputStream(file).use { output ->
                    input.copyTo(output)
                }
                file
            }
        } catch (e: IOException) {
            // Removes a partially written copy before rethrowing, and keeps the IOException as the
            // cause.
            outFile?.let { context.deleteFromFilesDir(it.absolutePath) }
            throw DisputeSurveyException("FILE_UPLOAD_FAILED", throwable = e)
        }
    }

    override fun copyUriToFile(uri: Uri?, file: File?): MultipartBody.Part {
        if (file == null || uri == null) {
            throw DisputeSurveyException("FILE_UPLOAD_FAILED")
        }

        // Nothing is copied here. The part reads the file that uriToFile already wrote, and it is
        // labelled with the URI's MIME type, or with a generic binary type when that is unknown.
        val mimeType = context.getMimeType(uri) ?: "application/octet-stream"

        val part = MultipartBody.Part.createFormData(
            "file", file.name, file.asRequestBody(mimeType.toMediaType()),
        )

        return part
    }

    override fun addUriToList(
        uri: Uri,
        attachments: List<DisputeSurveyAttachment>
    ): List<DisputeSurveyAttachment> {
        // Pending SUGGEST entries are dropped whenever a real file is added.
        val newAttachments = attachments.filterNot {
            it.state == SurveyAttachmentState.SUGGEST
        }

        val displayName = context.getDisplayName(uri)
        val mimeType = context.getMimeType(uri)
        // A null MIME type counts as not a picture.
        val isPicture = mimeType?.contains("image") == true

        return newAttachments + listOf(
            DisputeSurveyAttachment(
                uri, displayName, isPicture = isPicture,
                state = SurveyAttachmentState.LOADING,
            )
        )
    }

    override fun removeAttachment(
        uuid: String,
        attachments: List<DisputeSurveyAttachment>,
    ): ArrayList<DisputeSurveyAttachment> =
        attachments.filterTo(ArrayList()) {
            // Matches either id, so an entry can be removed both before and after it has a
            // uuidRemote; every matching entry is removed.
            it.uuidLocal != uuid && it.uuidRemote != uuid
        }

    override fun removeLoadingAttachments(
        attachments: List<DisputeSurveyAttachment>
    ): ArrayList<DisputeSurveyAttachment> =
        attachments.filterTo(ArrayList()) {
            it.state != SurveyAttachmentState.LOADING
        }

    override fun getFileNames(
        attachments: List<DisputeSurveyAttachment>
    ): ArrayList<DisputeSurveyAttachment> =
        attachments.mapTo(ArrayList(attachments.size)) {
            // Only LOADING entries change, and they become ERROR; all other entries pass through
            // unchanged.
            if (it.state == SurveyAttachmentState.LOADING)
                it.copy(state = SurveyAttachmentState.ERROR)
            else
                it
        }

    override fun buildUploadRequests(
        uuid: String,
        attachments: List<DisputeSurveyAttachment>,
    ): ArrayList<DisputeSurveyAttachment> =
        attachments.mapTo(ArrayList(attachments.size)) {
            // Every LOADING entry receives the same remote uuid, so if several entries are loading
            // they all end up sharing it.
            if (it.state == SurveyAttachmentState.LOADING)
                it.copy(state = SurveyAttachmentState.LOADED, uuidRemote = uuid)
            else
                it
        }

    override fun prepareAttachments(
        uuidLocal: String,
        attachments: ArrayList<DisputeSurveyAttachment>,
    ): ArrayList<DisputeSurveyAttachment> =
        attachments.mapTo(ArrayList(attachments.size)) {
            // Only the entry with this local id goes back to LOADING, so a later
            // buildUploadRequests or getFileNames call settles it again.
            if (it.uuidLocal == uuidLocal)
                it.copy(state = SurveyAttachmentState.LOADING)
            else
                it
        }

    private companion object {
        /**
         * 10 * 1048576 = 10,485,760 bytes, which is 10 MiB.
         */
        const val MAX_FILE_SIZE_BYTES: Long = 10 * 1048576L
        const val MAX_FILES_COUNT: Int = 1
        const val MAX_FILE_NAME_LENGTH: Int = 255
    }
}
