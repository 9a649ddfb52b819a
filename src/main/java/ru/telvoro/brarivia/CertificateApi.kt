package ru.telvoro.brarivia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.StateFlow
import ru.telvoro.businessmodel.certificate.CertificateEntryPointType
import ru.telvoro.businessmodel.loan.LoanAnalyticParams

/**
 * Интерфейс фичи.
 */
interface CertificateApi {

    /**
     *  Флоу, отдающий список справок
     */
    val certificateState: StateFlow<*>

    /**
     * Отправляет запрос на получение справок
     */
    suspend fun loadCertificate()

    /**
     * Запускает флоу создания справки
     */
    fun openCertificateFlow(
        sourceFragmentId: Int,
        loanAnalyticParams: LoanAnalyticParams,
        entryPoint: CertificateEntryPointType,
        source: String
    )

    /**
     * Отображает экран справок
     */
    fun openCertificateList()

    /**
     * Отображает детальный экран справки
     */
    fun openCertificateDetails(
        certificateId: Long
    )

    /**
     * Отображает баннер справок
     */
    @Composable
    fun CertificateBanner(modifier: Modifier)

    /**
     *  Отправляет запрос на получение одной справки
     */
    suspend fun fetchCertificate(certificateId: Long): Any?
}
