package logging2

/**
 * @param appName Название мобильного приложения
 * @param deviceId Идентификатор устройства
 * @param appVersionCode Версия приложения, int значение
 * @param appVersionName Версия приложения, строковое значение
 * @param telemetryHostUrl URL хоста логов
 * @param telemetrySpanUrl URL хоста трейсов
 * @param telemetrySpanServiceName Название сервиса для трейсов
 * @param isCrashSendEnabled Включить крэш-трекинг
 */
data class LoggerConfig(
    val appName: String,
    val deviceId: String,
    val appVersionCode: Int,
    val appVersionName: String,
    val telemetryHostUrl: String,
    val telemetrySpanUrl: String,
    val telemetrySpanServiceName: String,
    val isCrashSendEnabled: Boolean = false
) {
    /**
     * This replaces the generated data-class toString. Constructor edits must be copied here by
     * hand, because nothing keeps the two in sync.
     */
    override fun toString(): String {
        return "LoggerConfig(appName=$appName, deviceId=$deviceId, " +
                "appVersionCode=$appVersionCode, appVersionName=$appVersionName," +
                " telemetryHostUrl=$telemetryHostUrl, telemetrySpanUrl=$telemetrySpanUrl," +
                " telemetrySpanServiceName=$telemetrySpanServiceName, isCrashSendEnabled=false)"
    }

}
