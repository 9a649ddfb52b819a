package audio.stats

/**
 * Статистика аудиозвонка: потери пакетов, джиттер, RTT, объём переданных данных и битрейт.
 */
data class AudioCallStats(
    val inboundPacketsLost: Long,
    val inboundPacketsReceived: Long,
    val inboundPacketLossPercent: Double?,
    val outboundPacketsLost: Long,
    val outboundPacketLossPercent: Double?,
    val inboundJitterSec: Double?,
    val outboundJitterSec: Double?,
    val rttMs: Double?,
    val availableOutgoingBitrateBps: Double?,
    val bytesSent: Long,
    val bytesReceived: Long,
    val sendBitrateBps: Double?,
    val recvBitrateBps: Double?
)
