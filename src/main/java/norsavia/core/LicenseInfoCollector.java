/*
 * Builds the license statistics snapshot. The constructor passes the device hardware id to the
 * requests manager and throws unless the SDK is initialized. collectLicenseInfo turns the app's
 * first install time and the license time into local date and time fields and packs the license
 * UUID into 16 bytes. It then stores the result in LinStatisticsManager.statisticsData, which
 * sendStatistics later hands to the sender.
 */
package norsavia.core;

import android.content.Context;
import android.content.pm.PackageManager;

import com.dorrarex.components.ksncontrol.KsnRequestsManager;
import com.dorrarex.components.utils.SharedUtils;
import com.norsavia.internal.cloudrequests.CloudRequestsManager;
import com.evvania.ksn.locator.ServiceLocator;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Objects;
import java.util.UUID;

public final class LicenseInfoCollector {
    public final Context context;

    public LicenseInfoCollector(Context context) {
        this.context = context;
        CloudRequestsManager cloudRequestsManager = CloudRequestsManager.getInstance();
        File file = WhoCallsSdkImpl.baseDir2;
        HardwareIdConfig hardwareIdConfig = ((WhoCallsSdkImpl) SdkBase2.getInstance()).sdkSettings.basesType;
        // A missing hardware id config fails here with a NullPointerException before any id is
        // read.
        Objects.requireNonNull(hardwareIdConfig);
        HardwareIdInfo info = hardwareIdConfig.info;
        String hardwareId = SharedUtils.getHardwareId(info.context, info.hardwareIdDisabled);
        cloudRequestsManager.getClass();
        // This is thrown before the hardware id is passed on, so nothing is reported while the SDK
        // is uninitialized.
        if (!SdkBase2.getInstance().initialized) {
            throw new IllegalStateException("SDK is not initialized");
        }
        KsnRequestsManager.getInstance().setKpcHardwareIdAdditionalInfo(ServiceLocator.getInstance().handle, hardwareId);
    }

    public final void collectLicenseInfo() {
        Calendar installDateCalendar;
        try {
            installDateCalendar = Calendar.getInstance();
            installDateCalendar.setTimeInMillis(this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).firstInstallTime);
        } catch (PackageManager.NameNotFoundException e) {
            installDateCalendar = Calendar.getInstance();
            installDateCalendar.setTimeInMillis(0);
        }
        LicenseBase license = LicenseHolder.getInstance();
        long licenseTime = license.getLicenseTime();
        Calendar licenseDateCalendar = Calendar.getInstance();
        licenseDateCalendar.setTimeInMillis(licenseTime);
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH counts from 0, so
        // adding 1 turns January into 1 and December into 12.
        int installDateYear = installDateCalendar.get(1);
        int installDateMonth = installDateCalendar.get(2) + 1;
        int installDateDay = installDateCalendar.get(5);
        int licenseDateYear = licenseDateCalendar.get(1);
        int licenseDateMonth = licenseDateCalendar.get(2) + 1;
        int licenseDateDay = licenseDateCalendar.get(5);
        // UUID.fromString throws IllegalArgumentException for a malformed string, and that
        // exception escapes this method.
        UUID uuid = UUID.fromString(license.getUuid());
        byte[] uuidStatisticsArray = new byte[16];
        // Big-endian order writes the most significant byte first, so a UUID starting 00112233-
        // puts the bytes 00 11 22 33 at the front of the array.
        ByteBuffer.wrap(uuidStatisticsArray).order(ByteOrder.BIG_ENDIAN).putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits());
        Date verdictTimeStatistics = new Date(0);
        byte[] verdictHashBinaryStatistics = "".getBytes(Charset.forName("UTF-8"));
        // Fields 11, 12 and 13 are HOUR_OF_DAY (0 to 23), MINUTE and SECOND.
        int installDateHour = installDateCalendar.get(11);
        int installDateMinute = installDateCalendar.get(12);
        int installDateSecond = installDateCalendar.get(13);
        int licenseDateHour = licenseDateCalendar.get(11);
        int licenseDateMinute = licenseDateCalendar.get(12);
        int licenseDateSecond = licenseDateCalendar.get(13);
        // Each call replaces the shared snapshot, so readers see whichever one was stored last.
        LinStatisticsManager.statisticsData = new LinStatisticsData(installDateYear, installDateMonth, installDateDay, licenseDateYear, licenseDateMonth, licenseDateDay, uuidStatisticsArray, verdictTimeStatistics, verdictHashBinaryStatistics, installDateHour, installDateMinute, installDateSecond, licenseDateHour, licenseDateMinute, licenseDateSecond, Collections.EMPTY_LIST);
    }
}
