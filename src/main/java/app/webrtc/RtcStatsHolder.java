package app.webrtc;

import org.webrtc.RTCStatsReport;

import ru.telvoro.pelmenia.infrastructure.rtc.RtcStatsParser;

/**
 * Holds the latest stats report. It stays null until a caller assigns one.
 */
public final class RtcStatsHolder implements RtcStatsParser
{
    public RTCStatsReport report;
}
