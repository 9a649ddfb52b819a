package ru.telvoro.prirelix

import androidx.compose.runtime.Composable
import privilege.commission.PremiumActionCoroutine
import ru.telvoro.businessmodel.otp.OtpInformationDetail

/**
 * Публичный API функции Open Premium.
 */
interface PrireLixApi {

    @Composable
    fun ScreenContent()

    @Composable
    fun ListContent(items: List<String>)

    @Composable
    fun ComparisonContent(left: OtpInformationDetail, right: OtpInformationDetail)

    /**
     * Errors come back wrapped in Result; callers check isFailure instead of catching.
     */
    suspend fun fetchData(): Result<List<String>>

    // Коллбэк для отображения сообщения об ошибке
    fun showError(message: String)

    // Коллбэки для отображения экрана загрузки
    fun showLoading()
    /**
     * Call after every showLoading, including on failure, or loading stays shown.
     */
    fun hideLoading()

    fun submitApplication(action: PremiumActionCoroutine): Any?
}
