/*
 * Turns call log rows into CallRecord2 objects for CursorIterator. prepareRow resolves the column
 * indexes. readRow reads one row, looks up the SIM's MNC and MCC for its phone account, and
 * normalises the number by the row's country ISO. The wrapped cursor is a CallLogCursor, and the
 * active subscription list is fetched once per instance, in the constructor.
 */
package norsavia.core;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.provider.CallLog;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.util.Pair;

import com.dorrarex.whocalls.multiregion.Region;

import java.util.HashMap;
import java.util.List;

public final class CallRecordCursor extends CursorIterator {

    /**
     * Column indexes are static, so every instance shares them; they are resolved from the first
     * cursor that reaches prepareRow.
     */
    public static int numberColumn;
    public static int typeColumn;
    public static int dateColumn;
    public static int durationColumn;
    public static int subscriptionIdColumn = -1;
    public static int countryIsoColumn = -1;
    /**
     * Starts true and is cleared after the first resolution, so later instances reuse the indexes
     * found for the first cursor.
     */
    public static boolean columnsResolved = true;

    public final Context context;
    public final List subscriptions;
    /**
     * Per-instance cache from phone account id to a Pair of MNC (first) and MCC (second). A
     * matched account is searched for in the subscriptions only once; an unmatched one is searched
     * again on every row.
     */
    public final HashMap simCache = new HashMap();

    public CallRecordCursor(Context context, Cursor cursor) {
        // A null cursor from a failed query is passed on as null rather than wrapped.
        super(cursor != null ? new CallLogCursor(cursor) : null);
        this.context = context;
        SubscriptionManager subscriptionManager = SubscriptionManager.from(context);
        this.subscriptions = subscriptionManager != null ? subscriptionManager.getActiveSubscriptionInfoList() : null;
    }

    @Override
    public void prepareRow(Cursor cursor) {
        if (columnsResolved) {
            numberColumn = cursor.getColumnIndex(CallLog.Calls.NUMBER);
            typeColumn = cursor.getColumnIndex(CallLog.Calls.TYPE);
            dateColumn = cursor.getColumnIndex(CallLog.Calls.DATE);
            durationColumn = cursor.getColumnIndex(CallLog.Calls.DURATION);
            subscriptionIdColumn = cursor.getColumnIndex(CallLog.Calls.PHONE_ACCOUNT_ID);
            countryIsoColumn = cursor.getColumnIndex(CallLog.Calls.COUNTRY_ISO);
            columnsResolved = false;
        }
    }

    @Override
    public Object readRow(Cursor cursor) {
        String number = cursor.getString(numberColumn);
        final long date = cursor.getLong(dateColumn);
        final int type = cursor.getInt(typeColumn);
        final long duration = cursor.getLong(durationColumn);
        Region region = RegionHolder.currentRegion;
        if (region == null) region = RegionHolder.DEFAULT_REGION;
        region.toString();
        final int sdkVersion = Build.VERSION.SDK_INT;

        int mnc = 0;
        int mcc = 0;
        String countryIso = cursor.getString(countryIsoColumn);

        String subscriptionId = cursor.getString(subscriptionIdColumn);

        Pair simInfo = null;
        if (StringUtils.isNotEmpty(subscriptionId)) {
            simInfo = (Pair) simCache.get(subscriptionId);
            if (simInfo == null && subscriptions != null) {
                // From API level 30, the account id must equal the subscription id as a string.
                // Below that, the account id must contain the subscription's ICC id.
                if (sdkVersion >= 30) {
                    for (Object subscription : subscriptions) {
                        SubscriptionInfo subscriptionInfo = (SubscriptionInfo) subscription;
                        if (subscriptionId.equals(String.valueOf(subscriptionInfo.getSubscriptionId()))) {
                            simInfo = new Pair(subscriptionInfo.getMnc(), subscriptionInfo.getMcc());
                            simCache.put(subscriptionId, simInfo);
                            break;
                        }
                    }
                } else {
                    for (Object subscription : subscriptions) {
                        SubscriptionInfo subscriptionInfo = (SubscriptionInfo) subscription;
                        if (subscriptionId.contains(subscriptionInfo.getIccId())) {
                            simInfo = new Pair(subscriptionInfo.getMnc(), subscriptionInfo.getMcc());
                            simCache.put(subscriptionId, simInfo);
                            break;
                        }
                    }
                }
            }
        }

        // Without a matching SIM, mnc and mcc stay 0.
        if (simInfo != null) {
            mnc = (Integer) simInfo.first;
            mcc = (Integer) simInfo.second;

        }

        // Taken from CallUtils.hasReadCallLogPermission for the context, and checked again on
        // every row.
        final boolean defaultDialer = CallUtils.hasReadCallLogPermission(context);

        // A null number becomes an empty string, so normalisation and CallRecord2 never receive
        // null from this path.
        if (number == null) {
            number = "";
        }

        NormalizedPhoneNumber normalizedNumber;
        // An empty or unrecognised country ISO gives a null region, and the number is then kept
        // without normalisation.
        Region countryRegion = Region.valueOfOrNull(StringUtils.isNotEmpty(countryIso) ? countryIso : null);
        if (countryRegion != null) {
            normalizedNumber = new NormalizedPhoneNumber(number, NormalizedPhoneNumber.normalize(countryRegion.name(), number));
        } else {
            normalizedNumber = new NormalizedPhoneNumber(number);
        }

        return new CallRecord2(normalizedNumber, type, date, duration, mnc, mcc, -1, defaultDialer);
    }
}
