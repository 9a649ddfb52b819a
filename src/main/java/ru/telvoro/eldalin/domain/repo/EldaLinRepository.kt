/*
 * Declares suspend calls that load promotion points and EldaLin data, save a point with an email
 * and files, and toggle push.
 */
package ru.telvoro.eldalin.domain.repo

import android.net.Uri
import ru.telvoro.eldalin.presentation.model.FileItemModel
import ru.telvoro.eldalin.presentation.model.PromotionPointModel

interface EldaLinRepository {

    /**
     * Results are typed Any?, so callers must cast them themselves.
     */
    suspend fun getPromotionPoints(): Any?

    suspend fun loadEldaLin(): Any?

    suspend fun savePromotionPoint(
        point: PromotionPointModel?,
        confirmEmail: String,
        selectedFiles: List<FileItemModel>
    ): Any?

    suspend fun setPushEnabled(isEnabled: Boolean): Any?
    fun getFileSize(uri: Uri): Long
    fun getFileName(uri: Uri): String?
}
