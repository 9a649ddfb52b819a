package app.webrtc;

import org.webrtc.RTCStatsReport;

import ru.telvoro.pelmenia.infrastructure.rtc.RtcStatsParser;

/**
 * Holds the latest stats report. It stays null until a caller assigns one.
 */
public final class RtcStatsHolder implements RtcStatsParser
{
    public RTCStatsReport report;

    /**
     * Keeps the latest report and hands back a fresh holder with it, so a StateFlow of holders
     * emits every poll.
     */
    public RtcStatsHolder update(RTCStatsReport report)
    {
        this.report = report;
        RtcStatsHolder snapshot = new RtcStatsHolder();
        snapshot.report = report;
        return snapshot;
    }
}
