/*
 * Ten screen constants for analytics, each carrying one Russian human-readable label read through
 * getAnalyticScreenName. getEntries returns the constants in declaration order from a list built
 * once.
 */
package app.analytics13;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AnalyticsScreen {

    PASSWORD("Установка пароля"),
    BIOMETRICS_AUTH("Шторка открытия приложения биометрии"),
    CHECK_DATA("Проверка данных"),
    COMPLETE_DATA("Дополните информацию"),
    OFFER("Договор"),
    RESIDENCE("Определение резидентства"),
    STAY_DOC("Подтвердите право пребывания в России"),
    EXT_DOC("Нужен документ, продлевающий право пребывания"),
    STATUS("Получение статуса биометрика"),
    SPECIFY_TAX_RESIDENCE("Укажите все страны, где вы должны платить налоги");

    public @NotNull String getAnalyticScreenName() {
        return analyticScreenName;
    }

    private final @NotNull String analyticScreenName;

    AnalyticsScreen(final @NotNull String analyticScreenName) {
        this.analyticScreenName = analyticScreenName;
    }

    public static final EnumEntries<AnalyticsScreen> getEntries() {
        return $ENTRIES;
    }

    /**
     * Created during class initialization after all constants exist, because values() needs them;
     * a constant added above is included automatically.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
