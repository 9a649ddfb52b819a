/*
 * Turns a cloud lookup's JSON reply into caller data, and builds the JSON request for a phone
 * number. lookup calls parseCloudInfo with the stored category manager and thread-pool holder,
 * then wraps the outcome in a CloudInfoResult. A parse failure becomes an Error result, a null
 * parse becomes NoData, and anything else carries the parsed PhoneCategories. buildRequestJson
 * sends an MD5-derived instance id together with the raw number. copyOccurrence makes a
 * field-by-field copy of partner-list occurrence data.
 */
package norsavia.core;

import com.dorrarex.components.utils.HashUtils;
import com.dorrarex.whocalls.externalapi.PhoneNumber;
import com.dorrarex.whocalls.impl.EmptyCloudInfo;
import com.dorrarex.whocalls.ksnprovider.PartnerListOccurrenceData;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class CloudCallerInfoProvider implements SdkFlag {
    /**
     * Shared zero-length array used when the reply has no categories array, so the result gets an
     * empty array rather than null.
     */
    public static final int[] EMPTY_CATEGORIES = new int[0];
    public final CategoryManager settings;
    public final ThreadPoolHolder source;
    public final ConcurrentHashMap cache = new ConcurrentHashMap();

    public CloudCallerInfoProvider(CategoryManager manager, ThreadPoolHolder executorService) {
        settings = manager;
        source = executorService;
    }

    /**
     * Only JSONException is caught here, so other runtime failures from parsing, such as a failed
     * cast, propagate to the caller.
     */
    public CloudInfoResult lookup(final PhoneNumber phoneNumber, final String json) {
        PhoneCategories cloudInfoData;
        try {
            cloudInfoData = parseCloudInfo(phoneNumber, json, settings, source);
        } catch (final JSONException e) {
            return new CloudInfoResult(EmptyCloudInfo.Error, -2147482864);
        }

        if (cloudInfoData == null) {
            return new CloudInfoResult(EmptyCloudInfo.NoData);
        }

        return new CloudInfoResult(cloudInfoData);
    }

    public static String buildRequestJson(final PhoneNumber number) {
        // The instance id is the hex MD5 digest of the stored hardware hash, so the same hardware
        // hash always yields the same id.
        final String callFilterInstanceId = StringUtils.toHexString(HashUtils.digest(SettingsStore.getInstance().hardwareHash, "MD5"));
        final JSONObject request = new JSONObject();
        try {
            request.put("callFilterInstanceId", callFilterInstanceId);
            request.put("callerId", number.getRawPhoneNumber());
        } catch (final JSONException e) {
            // If putting a field fails, a JSON-like string is built by hand that carries the error
            // message alongside both fields.
            String message = e.getMessage();
            return "{ " +
                    "\"error\": \"" + message + "\", " +
                    "\"callFilterInstanceId\": \"" + callFilterInstanceId + "\", " +
                    "\"callerId\": \"" + number.getRawPhoneNumber()
                    + "\" }";
        }
        return request.toString();
    }

    public static PartnerListOccurrenceData copyOccurrence(PartnerListOccurrenceData partnerListOccurrence) {
        PartnerListOccurrenceData result = new PartnerListOccurrenceData();
        // Stores the ordinal of the occurrence enum rather than the enum itself, so the copy
        // depends on the enum's declaration order.
        result.mPartnerListOccurrence = partnerListOccurrence.getPartnerListOccurrence().ordinal();
        result.mLabel = partnerListOccurrence.mLabel;
        result.mIsSpammer = partnerListOccurrence.mIsSpammer;
        result.mIsFraud = partnerListOccurrence.mIsFraud;
        Set<String> categories = partnerListOccurrence.getCategories();
        // Categories are copied from the set into a fresh array in the set's iteration order, and
        // an empty set gives a zero-length array.
        result.mCategories = new String[categories.size()];
        int i = 0;
        for (final String category : categories) {
            result.mCategories[i++] = category;
        }
        return result;
    }

    /**
     * Returns null when StringUtils.isEmpty reports the input empty. Throws JSONException when the
     * text is not valid JSON or lacks the phones array.
     */
    public static PhoneCategories parseCloudInfo(PhoneNumber number, final String json, CategoryMarker marker, ThreadPoolHolder source) throws JSONException {
        if (StringUtils.isEmpty(json)) {
            return null;
        }
        // The top-level value must be a JSON object, because any other value type fails this cast
        // with ClassCastException.
        JSONObject jobj = (JSONObject) new JSONTokener(json).nextValue();
        if (jobj == null) {
            return null;
        }
        final JSONArray phones = jobj.getJSONArray("phones");
        if (phones == null) {
            throw new JSONException("Mandatory field \"phonedata\" is missing in JSON received from KSN");
        }
        for (int i = 0; i < phones.length(); i++) {
            final JSONObject phoneObj = (JSONObject) phones.get(i);
            final String normalizedNumber = phoneObj.getString("number");
        }
        // Optional fields fall back to defaults: spam to 0, the string fields to null, and
        // categories_ts to -1.
        final int spam = jobj.optInt("spam", 0);
        final String label = jobj.optString("label", null);
        final String email = jobj.optString("email", null);
        final String website = jobj.optString("website", null);
        final String icon = jobj.optString("icon", null);
        final String photo = jobj.optString("photo", null);
        final int catsts = jobj.optInt("categories_ts", -1);

        // Each categories entry must be an integer or convertible to one, or getInt throws
        // JSONException. For example, [3, 7] gives {3, 7}.
        final JSONArray catarr = jobj.optJSONArray("categories");
        final int[] categories;
        if (catarr == null) {
            categories = EMPTY_CATEGORIES;
        } else {
            categories = new int[catarr.length()];
            for (int i = 0; i < catarr.length(); i++) {
                categories[i] = catarr.getInt(i);
            }
        }

        // The address stays null unless an address object is present, and inside it each part is
        // optional and may be null.
        ConfigHolder settings = null;
        final JSONObject address = jobj.optJSONObject("address");
        if (address != null) {
            final String zip = address.optString("zip", null);
            final String country = address.optString("country", null);
            final String state = address.optString("state", null);
            final String city = address.optString("city", null);
            final String street = address.optString("street", null);

            settings = new ConfigHolder(zip, country, state, city, street);
        }

        // Any nonzero spam value, for example 2 or -1, marks the caller as a spammer.
        boolean isSpammer = spam != 0;
        final long lastUpdateTime = System.currentTimeMillis();
        // The reply's label, categories timestamp, categories and address go into the result
        // together with the number, marker and source passed in.
        return new PhoneCategories(number, isSpammer, label, catsts, categories, settings, marker, source);
    }
}
