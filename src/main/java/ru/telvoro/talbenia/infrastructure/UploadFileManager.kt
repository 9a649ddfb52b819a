/*
 * Supplies the file picker configuration and turns chosen content Uris into files, names and
 * OkHttp multipart parts for upload.
 */
package ru.telvoro.talbenia.infrastructure

import android.net.Uri
import okhttp3.MultipartBody
import java.io.File
import ru.telvoro.businessmodel.filepicker.FilePickerConfig

interface UploadFileManager {
    fun getFilePickerConfig(): FilePickerConfig
    fun filterImageUris(uris: List<Uri>): ArrayList<Uri>
    fun getFileNames(uris: List<Uri>): ArrayList<String>
    /**
     * These builders take uuidLocal alongside the Uris and return untyped ArrayLists, so callers
     * must know the element type.
     */
    fun prepareAttachments(
        uuidLocal: String,
        uris: ArrayList<Uri>
    ): ArrayList<*>

    fun buildUploadRequests(
        uuidLocal: String,
        uris: List<Uri>
    ): ArrayList<*>

    fun addUriToList(uri: Uri, currentUris: List<Uri>): List<Uri>
    fun createFileParts(uuidLocal: String, uris: List<Uri>): ArrayList<*>
    fun uriToFile(uri: Uri): File
    fun copyUriToFile(uri: Uri, destinationFile: File): MultipartBody.Part
}
