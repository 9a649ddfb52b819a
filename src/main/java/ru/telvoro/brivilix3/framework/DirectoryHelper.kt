/*
 * Returns the app's own external download and picture folders, each null when external storage is
 * unavailable.
 */
package ru.telvoro.brivilix3.framework

import android.content.Context
import android.os.Environment
import java.io.File

object DirectoryHelper {

    fun getDownloadsDir(context: Context): File? =
        context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)

    fun getPicturesDir(context: Context): File? =
        context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
}
