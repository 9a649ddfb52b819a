/*
 * Maps QR-code type strings to enum constants, each of which keeps its string in value.
 */
package ru.telvoro.businessmodel.zalsavan

/**
 * Типы QR-кодов
 */
enum class ZalsaVanType(
    val value: String
) {
    /**
     * Подписка
     */
    QR_SUBS("QRSubs"),

    /**
     * ДинамикКуАР(ДКуАР, ГКуАР)
     */
    QR_DYN("QRDyn"),

    /**
     * СтатикКуАР (СКуАР)
     */
    QR_STAT("QRStat");

    companion object {
        fun get(qrcType: String): ZalsaVanType {
            for (type in values()) {
                if (type.value == qrcType) return type
            }
            // Unmatched input falls back to QR_STAT instead of throwing. Matching is
            // case-sensitive, so "qrdyn" also gives QR_STAT.
            return QR_STAT
        }
    }
}
