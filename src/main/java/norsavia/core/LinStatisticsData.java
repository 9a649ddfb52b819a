/*
 * Holds one statistics snapshot in final fields that are set once by the constructor.
 * LicenseInfoCollector fills it with local calendar values (months 1 to 12, hours 0 to 23), a
 * 16-byte big-endian license UUID and an empty items list.
 */
package norsavia.core;

import java.util.Date;
import java.util.List;

public class LinStatisticsData {
    public final int installDateYear;
    public final int installDateMonth;
    public final int installDateDay;
    public final int licenseDateYear;
    public final int licenseDateMonth;
    public final int licenseDateDay;
    /**
     * The array is stored as passed and not copied, so the caller's reference can still change its
     * contents even though the field is final.
     */
    public final byte[] uuidStatisticsArray;
    public final Date verdictTimeStatistics;
    public final byte[] verdictHashBinaryStatistics;
    public final int installDateHour;
    public final int installDateMinute;
    public final int installDateSecond;
    public final int licenseDateHour;
    public final int licenseDateMinute;
    public final int licenseDateSecond;
    /**
     * This is a raw List. The collector passes Collections.EMPTY_LIST, which rejects additions.
     */
    public final List items;

    public LinStatisticsData(int installDateYear, int installDateMonth, int installDateDay, int licenseDateYear,
            int licenseDateMonth, int licenseDateDay, byte[] uuidStatisticsArray, Date verdictTimeStatistics,
            byte[] verdictHashBinaryStatistics, int installDateHour, int installDateMinute, int installDateSecond,
            int licenseDateHour, int licenseDateMinute, int licenseDateSecond, List items) {
        this.installDateYear = installDateYear;
        this.installDateMonth = installDateMonth;
        this.installDateDay = installDateDay;
        this.licenseDateYear = licenseDateYear;
        this.licenseDateMonth = licenseDateMonth;
        this.licenseDateDay = licenseDateDay;
        this.uuidStatisticsArray = uuidStatisticsArray;
        this.verdictTimeStatistics = verdictTimeStatistics;
        this.verdictHashBinaryStatistics = verdictHashBinaryStatistics;
        this.installDateHour = installDateHour;
        this.installDateMinute = installDateMinute;
        this.installDateSecond = installDateSecond;
        this.licenseDateHour = licenseDateHour;
        this.licenseDateMinute = licenseDateMinute;
        this.licenseDateSecond = licenseDateSecond;
        this.items = items;
    }
}
