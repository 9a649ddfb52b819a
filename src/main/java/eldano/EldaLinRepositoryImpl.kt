/*
 * Implements the promotion repository: it reads the size and display name of Uri-addressed files
 * through the content resolver and forwards promotion requests to the REST api. Every network
 * method throws IllegalStateException when the response is not ok, so callers must handle it. File
 * uploads stream each Uri's content as a multipart part named "files".
 */
package eldano

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import app.capture.getDisplayName
import java.io.FileNotFoundException
import app.logging2.LoggerHolder
import app.delivery2.EntityMapper
import ru.telvoro.eldalin.data.network.api.RestApi
import ru.telvoro.eldalin.domain.entity.PromotionFeedbackEntity
import ru.telvoro.eldalin.domain.repo.EldaLinRepository
import ru.telvoro.eldalin.presentation.model.FileItemModel
import ru.telvoro.eldalin.presentation.model.PromotionPointModel
import app.content.UriRequestBody
import app.ui.util.UiUtils

class EldaLinRepositoryImpl(
    private val api: RestApi,
    private val mapper: EntityMapper,
    private val context: Context
) : EldaLinRepository {

    /**
     * The result stays -1 when neither the provider's SIZE column nor the descriptor supplies a
     * length.
     */
    override fun getFileSize(fileUri: Uri): Long {
        var result = -1L
        if (fileUri.scheme == "content") {
            context.contentResolver.query(fileUri, null, null, null, null)?.use { cursor ->
                val columnIndex = if (cursor.moveToFirst()) cursor.getColumnIndex(OpenableColumns.SIZE) else -1
                result = if (columnIndex != -1) {
                    cursor.getLong(columnIndex)
                } else -1
            }
        }
        // Fall back to the descriptor length when the provider reports no size
        if (result == -1L) {
            val fileDescriptor = try {
                context.contentResolver.openAssetFileDescriptor(fileUri, "r")
            } catch (e: FileNotFoundException) {
                // A missing file is only logged, so the method returns -1 instead of throwing.
                LoggerHolder.logError(e.toString())
                null
            }
            fileDescriptor?.use { result = it.length }
        }
        return result
    }

    override fun getFileName(fileUri: Uri) =
        getDisplayName(context, fileUri)

    override suspend fun savePromotionPoint(promotionPointModel: PromotionPointModel, comment: String, files: List<FileItemModel>) {
        val parts = files.map { fileItem ->
            val fileName = getDisplayName(context, fileItem.uri!!)
            UiUtils.createFormDataPart("files", fileName, UriRequestBody(context.contentResolver, fileItem.uri))
        }
        val res = api.sendFeedback(PromotionFeedbackEntity(promotionPointModel.id, promotionPointModel.code, promotionPointModel.name, comment), parts)
        if (!res.isOk) throw IllegalStateException("server error")
    }

    override suspend fun loadEldaLin(): Boolean {
        val res = api.isPromotionAvailable()
        if (!res.isOk) throw IllegalStateException("server error")
        // The response's spamToggle flag is returned as the availability result.
        return res.spamToggle
    }

    override suspend fun getPromotionPoints(): List<PromotionPointModel> {
        val res = api.getPromotionPoints()
        if (!res.isOk) throw IllegalStateException("server error")
        // Each mapped element is cast, so a mapper result of another type throws
        // ClassCastException.
        return res.data.map { mapper.map(it) as PromotionPointModel }
    }

    override suspend fun setPushEnabled(enable: Boolean) {
        val res = if (enable) api.enablePromotion() else api.disablePromotion()
        if (!res.isOk) throw IllegalStateException("server error")
    }

}
