/*
 * Implements the phone calls detector manager and its settings delegate on top of an SDK wrapper,
 * preferences and database use cases. Database updates, clearing and number checks go through
 * sdkWrapper, and after loading or checking numbers the wrapper's custom phone info is published
 * to phoneInfoStore. The databaseUpdating flag is set when the database is cleared and reset when
 * an update completes. Together with the last successful update time, it decides the state that
 * setDetectorEnabled reports. init waits for the first application-context signal and initializes
 * the SDK only when the number database files are ready.
 */
package app.calls

import android.content.Context

import app.ui.helpers.UiHelpers

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.phonecallsdetector.WelteRoActions
import ru.telvoro.phonecallsdetector.domain.entity.CallInfo
import ru.telvoro.phonecallsdetector.domain.entity.DatabaseUpdateResult
import ru.telvoro.phonecallsdetector.domain.interactor.impl.DatabaseUpdateUseCase
import ru.telvoro.phonecallsdetector.domain.interactor.impl.PhonesDbVersionCheckUseCase
import ru.telvoro.phonecallsdetector.domain.interactor.impl.SaveCallInfoInteractor
import ru.telvoro.phonecallsdetector.infrastructure.CallScreeningPermissionsChecker
import ru.telvoro.phonecallsdetector.infrastructure.PhoneCallsDetectorManager
import ru.telvoro.phonecallsdetector.infrastructure.PhoneCallsDetectorPreferences
import ru.telvoro.phonecallsdetector.infrastructure.PhoneCallsDetectorSdkWrapper
import ru.telvoro.phonecallsdetector.infrastructure.PhoneCallsDetectorSettingsDelegate
import ru.telvoro.phonecallsdetector.infrastructure.analytics.PhoneCallsDetectorAnalyticsManager
import ru.telvoro.phonecallsdetector.infrastructure.service.CallScreeningForegroundService
import ru.telvoro.phonecallsdetector.infrastructure.service.PhoneBasesDownloadForegroundService
import ru.telvoro.phonecallsdetector.infrastructure.utils.ApplicationContextExistsChecker
import ru.telvoro.phonecallsdetector.infrastructure.utils.SdkParamsProvider
import ru.telvoro.phonecallsdetector.presentation.ui.PhoneCallsDetectorOverlay

class PhoneCallsDetectorManagerImpl(
    internal val scope: CoroutineScope,
    internal val sdkWrapper: PhoneCallsDetectorSdkWrapper,
    internal val applicationContext: Context,
    private val applicationContextExistsChecker: ApplicationContextExistsChecker,
    private val sdkParamsProvider: SdkParamsProvider,
    private val callScreeningPermissionsChecker: CallScreeningPermissionsChecker,
    internal val resourceManager: ResourceManager,
    internal val overlay: PhoneCallsDetectorOverlay,
    internal val analyticsManager: PhoneCallsDetectorAnalyticsManager,
    internal val databaseUpdateUseCase: DatabaseUpdateUseCase,
    internal val crashlytics: Crashlytics,
    internal val saveCallInfoInteractor: Lazy<SaveCallInfoInteractor>,
    private val phonesDbVersionCheckUseCase: PhonesDbVersionCheckUseCase,
    private val preferences: PhoneCallsDetectorPreferences,
    internal val welteRoActions: WelteRoActions,
) : PhoneCallsDetectorManager, PhoneCallsDetectorSettingsDelegate {

    /**
     * Receives the wrapper's full custom phone info after each refresh or number check, so its
     * settingsFlow holds the latest snapshot.
     */
    private val phoneInfoStore: CollectorHelper = CollectorHelper(sdkWrapper)

    /**
     * True from the moment stopDetector clears the database until startDetector receives a
     * Completed result; while true, setDetectorEnabled returns false.
     */
    internal var databaseUpdating = false

    /**
     * Allows one retry of initSdk for the whole lifetime of this instance; nothing sets it back to
     * true, so failures after the first retry are only logged.
     */
    private var retryAllowed = true

    /**
     * Assigned by RingingCallSaver with the info of the latest ringing call.
     */
    internal var currentCall: CallInfo? = null

    /**
     * Запускает обновление базы номеров через [databaseUpdateUseCase].
     * При результате [DatabaseUpdateResult.Completed] сбрасывает признак [databaseUpdating].
     */
    override suspend fun startDetector(): DatabaseUpdateResult {

        // The result is returned unchanged; any result other than Completed leaves
        // databaseUpdating as it was.
        var databaseUpdateResult: DatabaseUpdateResult = databaseUpdateUseCase.updateDatabase()

        if (databaseUpdateResult is DatabaseUpdateResult.Completed) {
            databaseUpdating = false
        }

        return databaseUpdateResult
    }

    override suspend fun checkPhoneNumber(phoneNumber: String) {
        try {
            sdkWrapper.lookupPhoneNumber(phoneNumber)
        } catch (e: Exception) {
            // The failure is logged with the original exception text and not rethrown, so callers
            // see a normal return.
            crashlytics.recordException(IllegalStateException("PhoneCallsDetector_Exception: Error while reportNumber: $e"))
        }

    }

    /**
     * Останавливает детектор: выполняет остановку [sdkWrapper] в IO-потоке, обновляет стейт номеров
     * и останавливает службу [CallScreeningForegroundService].
     */
    override suspend fun stopDetector() {

        // Auto-update is switched on before the database is cleared, so isDetectorRunning reports
        // true afterwards.
        preferences.setAutoUpdateEnabled(true) // Включаем фоновое обновление (если оно не было включено)

        // Set before clearing so that setDetectorEnabled already reports false while the clear is
        // in progress.
        databaseUpdating = true

        // The caller suspends until the database clear finishes on the IO dispatcher, so the
        // refresh below reads the cleared state.
        withContext(Dispatchers.IO) {
            sdkWrapper.clearDatabase()
        }

        // Reloads custom phone info and republishes it to phoneInfoStore after the clear.
        refreshDetectorState()

        CallScreeningForegroundService.stopService(applicationContext)
    }

    /**
     * @return Включено ли фоновое обновление баз в [preferences]
     */
    override fun isDetectorRunning(): Boolean {

        // The result depends only on the auto-update preference; neither SDK nor service state is
        // consulted.
        if (preferences.isAutoUpdateEnabled)
            return true

        return false
    }

    /**
     * Загружает пользовательские номера в [sdkWrapper] и обновляет их стейт в [phoneInfoStore].
     * После обновления все изменения будут доставлены до всех подписчиков [CollectorHelper.settingsFlow].
     */
    override suspend fun refreshDetectorState() {
        sdkWrapper.loadCustomPhoneInfo()
        phoneInfoStore.settingsFlow.value = sdkWrapper.allCustomPhoneInfo
    }

    /**
     * Проверяет готовность детектора.
     *
     * Детектор считается готовым, если активен сервис загрузки баз [PhoneBasesDownloadForegroundService].
     */
    override fun isDetectorReady(): Boolean {

        /**
         * Запущен сервис загрузки баз
         */
        val isBaseDownloading = PhoneBasesDownloadForegroundService.isServiceRunning()

        // SDK initialization and database freshness are not checked here.
        return isBaseDownloading
    }

    /**
     * Возвращает состояние детектора.
     *
     * При переданном значении "true" предварительно дожидается инициализации [sdkWrapper].
     *
     * @return
     *
     * * **true** - если базы не обновляются и есть время последнего успешного обновления
     * * **false** - в остальных случаях, а также при ошибке инициализации
     */
    override suspend fun setDetectorEnabled(enabled: Boolean): Boolean {
        // Both branches evaluate the same condition, and true only adds a wait for initialization
        // first. For example, with databaseUpdating false and an empty lastSuccessfulUpdateTime,
        // the result is false either way.
        return if (enabled.not()) {
            databaseUpdating.not() && sdkWrapper.lastSuccessfulUpdateTime.isNotEmpty()
        } else {
            val initResult = runCatching {
                UiHelpers.awaitInitialization(sdkWrapper)
            }
            // runCatching captures any Throwable from the wait, and that failure maps to false
            // without being logged.
            if (initResult.exceptionOrNull() != null)
                false
            else
                databaseUpdating.not() && sdkWrapper.lastSuccessfulUpdateTime.isNotEmpty()
        }
    }

    /**
     * Метод для непосредственной инициализации [sdkWrapper].
     * При ошибке один раз повторяет попытку через 300 мс.
     */
    private suspend fun initSdk(
        updaterParams: Pair<*, *>
    ) {
        try {
            // The SDK file comes from sdkParamsProvider on every attempt, while updaterParams is
            // passed through unchanged.
            sdkWrapper.updateSdkDatabase(
                InitParams(
                    path = sdkParamsProvider.getSdkFile(),
                    updaterParams = updaterParams
                )
            )

        } catch (e: Exception) {
            crashlytics.recordException(
                IllegalStateException("PhoneCallsDetector_Exception: Unexpected sdk init exception: $e, try again: $retryAllowed")
            )

            // The first failure clears the flag and recurses with the same parameters. A second
            // failure is logged with "try again: false" and ends the call quietly.
            if (retryAllowed) {
                retryAllowed = false
                // The retry waits 300 ms.
                delay(300.milliseconds)
                initSdk(updaterParams)
            }

        }
    }

    override fun releaseDetector() {
        // Returns immediately; release runs later on the IO dispatcher within scope and is not
        // awaited.
        scope.launch {
            withContext(Dispatchers.IO) {
                sdkWrapper.release()
            }
        }
    }

    /**
     * Инициализирует детектор: дожидается появления контекста приложения
     * и, если базы номеров готовы, инициализирует [sdkWrapper].
     */
    override fun init() {
        scope.launch {
            // take(1) handles only the first emission, so the readiness check runs once per init
            // call. If the files are not ready, this launch makes no later attempt.
            applicationContextExistsChecker.contextExistsFlow
                .take(1)
                .collect {
                    if (phonesDbVersionCheckUseCase.phonesDbFilesReady(true)) {
                        // The files-map marker is paired with null as the updater parameters.
                        initSdk(
                            Pair(
                                PhonesDbVersionCheckUseCase.PhonesDbFilesParams.FILES_MAP,
                                null
                            )
                        )
                    }
                }
        }
    }

    override suspend fun processPhoneNumbers(phones: List<String>) {
        // Works like refreshDetectorState but republishes without calling loadCustomPhoneInfo
        // first.
        sdkWrapper.checkPhoneNumbers(phones)
        phoneInfoStore.settingsFlow.value = sdkWrapper.allCustomPhoneInfo
    }

    override fun resetDetector() {
        // Only clears the auto-update preference, after which isDetectorRunning returns false. No
        // SDK or service state is touched.
        preferences.setAutoUpdateEnabled(false)
    }

}
