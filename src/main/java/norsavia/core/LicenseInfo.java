/*
 * Turns two LicenseSource inputs into one license record. The ticket JSON becomes a Ticket, and
 * the license JSON becomes a License whose optional LicenseParameters tree holds application,
 * licensing-object, customer, order, subscription and additional-info structures. Both are parsed
 * first, and only then is the license body hash compared with the ticket's bodyHash; a mismatch
 * ends construction with IOException. Apart from Ticket, the nested constructors read each key
 * independently through the static helpers at the bottom. Those helpers turn a missing or mistyped
 * value into null, 0 or a null array, so partial JSON yields a partly filled object.
 */
package norsavia.core;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Structure contains information about the license for the use of the
 * functionality of the SDK.
 */
public final class LicenseInfo {
    public static final String TAG = "de";

    /**
     * Contains description of the ticket received from activation server for the
     * use of the SDK functionality.
     */
    public static final class Ticket {
        // Identifier of the activation center that issued the ticket.
        public String activationCenterId;

        // Hash value of the activation code.
        public String activationCodeHash;

        // Ticket body hash value.
        public String bodyHash;

        // Date and time of ticket creation.
        public long createdAt;

        // License identifier.
        public String licenseId;

        // Ticket identifier.
        public String ticketId;

        // Sequence number of the ticket.
        public String ticketSequenceId;

        // Ticket validity start date and time.
        public long validFrom;

        // Ticket validity expiration date and time.
        public long validTo;

        // License state.
        public int licenseState;

        /**
         * All reads share one try block, so the first missing or mistyped key stops the rest. For
         * example, with LicenseId absent, the fields activationCenterId, activationCodeHash,
         * bodyHash and createdAt are filled, while licenseId through licenseState keep null or 0.
         * The exception is swallowed, so this constructor reports nothing. A null bodyHash does
         * make the later equalsIgnoreCase check fail, since that method returns false for a null
         * argument.
         */
        public Ticket(final JSONObject json) {
            try {
                this.activationCenterId = json.getString(KEY_ACTIVATION_CENTER_ID);
                this.activationCodeHash = json.getString(KEY_ACTIVATION_CODE_HASH);
                this.bodyHash = json.getString(KEY_BODY_HASH);
                // CreatedAt, ValidFrom and ValidTo are all converted with the flag true, unlike
                // License.expirationTime, which passes false.
                this.createdAt = DateUtils.parseMillis(json.getString(KEY_CREATED_AT), true);
                this.licenseId = json.getString(KEY_LICENSE_ID);
                this.ticketId = json.getString(KEY_TICKET_ID);
                this.ticketSequenceId = json.getString(KEY_TICKET_SEQUENCE_ID);
                this.validFrom = DateUtils.parseMillis(json.getString(KEY_VALID_FROM), true);
                this.validTo = DateUtils.parseMillis(json.getString(KEY_VALID_TO), true);
                this.licenseState = json.getInt(KEY_LICENSE_STATE);
            } catch (JSONException ignored) {
            }
        }

        /**
         * These are the exact JSON property names read above. Because of the shared try block,
         * renaming one leaves its field and every later field at its default.
         */
        public static final String KEY_ACTIVATION_CENTER_ID = "ActivationCenterId";
        public static final String KEY_ACTIVATION_CODE_HASH = "ActivationCodeHash";
        public static final String KEY_BODY_HASH = "BodyHash";
        public static final String KEY_CREATED_AT = "CreatedAt";
        public static final String KEY_LICENSE_ID = "LicenseId";
        public static final String KEY_TICKET_ID = "TicketId";
        public static final String KEY_TICKET_SEQUENCE_ID = "TicketSequenceId";
        public static final String KEY_VALID_FROM = "ValidFrom";
        public static final String KEY_VALID_TO = "ValidTo";
        public static final String KEY_LICENSE_STATE = "LicenseState";
    }

    /**
     * Contains information from the license
     */
    public static final class License {
        // Number of functional mode after license expiration
        public int functionalModeAfterLicenseExpiration;

        // Number of functional mode after ticket expiration
        public int functionalModeAfterTicketExpiration;

        // License expiration time
        public long expirationTime;

        // Subset of the activated license parameters.
        public LicenseParameters parameters;

        // Start time of license usage
        public long usageStartTime;

        // Structure of the subset of the activated license parameters.
        public static final class LicenseParameters {
            // Human-readable string with information about the license.
            public String description;

            // License type.
            public int licenseType;

            // The duration of the license validity.
            public int licenseTerm;

            // Information about the application the license applies to.
            public ApplicationInfo2 applicationInfo;

            // Information about limiting the number of protection objects by category.
            public LicensingObject[] licensingObjects;

            // Information about the owner of the license.
            public CustomerInfo customerInfo;

            // Order information.
            public OrderInfo orderInfo;

            // Information about the subscription.
            public SubscriptionInfo2 subscriptionInfo;

            // Structure with additional licensing information.
            public AdditionalInfo additionalInfo;

            /**
             * Unlike Ticket, each field here is read on its own, so a missing scalar gives null or
             * 0 without affecting the others. A nested structure is built only when its key holds
             * a JSON object; otherwise the field stays null.
             */
            public LicenseParameters(final JSONObject json) {
                this.description = getStringValue(json, KEY_DESCRIPTION);
                this.licenseType = optInt(json, KEY_LICENSE_TYPE);
                this.licenseTerm = optInt(json, KEY_LICENSE_TERM);

                final JSONObject applicationInfoObj = getJSONObject(json, KEY_APPLICATION_INFO);
                if (applicationInfoObj != null) {
                    this.applicationInfo = new ApplicationInfo2(applicationInfoObj);
                }
                // Yields null when the key is absent, JSON null or malformed, and an empty array
                // for []. The fallback below treats these two results alike.
                this.licensingObjects = parseLicensingObjects(json, KEY_LICENSING_OBJECTS);

                // LicensingObjectInfo is used only when LicensingObjects is missing or empty.
                final JSONObject licensingObjectInfoObj = getJSONObject(json, KEY_LICENSING_OBJECT_INFO);
                // The single object is parsed whenever it is present, even when the array wins and
                // the object is discarded. For example, LicensingObjects [] with
                // LicensingObjectInfo {Count:5, Type:2} gives a one-element array with count 5 and
                // type 2, while a three-entry LicensingObjects array is kept unchanged.
                if (licensingObjectInfoObj != null) {
                    final LicensingObject licensingObjectInfo = new LicensingObject(licensingObjectInfoObj);
                    // if the field is empty, we'll insert the data
                    if(this.licensingObjects == null || this.licensingObjects.length == 0) {
                        this.licensingObjects = new LicensingObject[] { licensingObjectInfo };
                    }
                }

                final JSONObject customerInfoObj = getJSONObject(json, KEY_CUSTOMER_INFO);
                if (customerInfoObj != null) {
                    this.customerInfo = new CustomerInfo(customerInfoObj);
                }

                final JSONObject orderInfoObj = getJSONObject(json, KEY_ORDER_INFO);
                if (orderInfoObj != null) {
                    this.orderInfo = new OrderInfo(orderInfoObj);
                }

                final JSONObject subscriptionInfoObj = getJSONObject(json, KEY_SUBSCRIPTION_INFO);
                if (subscriptionInfoObj != null) {
                    this.subscriptionInfo = new SubscriptionInfo2(subscriptionInfoObj);
                }

                final JSONObject additionalInfoObj = getJSONObject(json, KEY_LICENSE_ADDITIONAL_INFO);
                if (additionalInfoObj != null) {
                    this.additionalInfo = new AdditionalInfo(additionalInfoObj);
                }
            }

            /**
             * Returns null without reading the array when the key is missing or JSON null. Any
             * JSONException, such as a non-array value or an element that is not an object,
             * discards the whole result, so one bad element among many loses them all. The
             * elements themselves cannot fail on bad fields, because LicensingObject reads through
             * getInt and optInt, which fall back to 0.
             */
            public static LicensingObject[] parseLicensingObjects(final JSONObject json, final String key) {
                final LicensingObject[] dummy = null;
                if (json.isNull(key)) {
                    return dummy;
                }

                try {
                    final JSONArray array = json.getJSONArray(key);
                    final int count = array.length();
                    final LicensingObject[] ret = new LicensingObject[count];
                    // Both branches return the same array, so an empty JSON array produces a
                    // zero-length array rather than null.
                    if (count > 0) {
                        for (int i = 0; i < count; ++i) {
                            final JSONObject licensingObjectObj = array.getJSONObject(i);
                            final LicensingObject licensingObject = new LicensingObject(licensingObjectObj);
                            ret[i] = licensingObject;
                        }
                        return ret;
                    }
                    return ret;
                } catch (JSONException e) {
                    return dummy;
                }
            }

            /**
             * Information about the application the license applies to.
             */
            public static final class ApplicationInfo2 {
                // Identifier of the application supported by the program.
                public int applicationId;

                // Identifier of the product to which the program belongs.
                public int productId;

                /**
                 * getInt only delegates to optInt, so a missing or non-numeric ApplicationId reads
                 * as 0, just like ProductId.
                 */
                public ApplicationInfo2(final JSONObject json) {
                    this.applicationId = getInt(json, KEY_APPLICATION_ID);
                    this.productId = optInt(json, KEY_PRODUCT_ID);
                }

                public static final String KEY_APPLICATION_ID = "ApplicationId";
                public static final String KEY_PRODUCT_ID = "ProductId";
            }

            /**
             * Information about limiting the number of protection objects by category.
             */
            public static final class LicensingObject {
                // Number of protection objects covered by the license.
                public final int count;

                // The category of the protection objects that are being restricted.
                public final int type;

                /**
                 * Count and Type both fall back to 0, so {} and {Count:0, Type:0} produce
                 * identical objects.
                 */
                public LicensingObject(final JSONObject json) {
                    this.count = getInt(json, KEY_COUNT);
                    this.type = optInt(json, KEY_TYPE);
                }

                public static final String KEY_COUNT = "Count";
                public static final String KEY_TYPE = "Type";
            }

            /**
             * Information about the owner of the license.
             */
            public static final class CustomerInfo {
                // Company name.
                public String company;

                // First name and last name.
                public String name;

                // City.
                public String city;

                // Address.
                public String address;

                /**
                 * Each string key is read independently, and a missing one leaves only its own
                 * field null.
                 */
                public CustomerInfo(final JSONObject json) {
                    this.name = getStringValue(json, KEY_NAME);
                    this.address = getString(json, KEY_ADDRESS);
                    this.city = getString(json, KEY_CITY);
                    this.company = getString(json, KEY_COMPANY);
                }

                public static final String KEY_NAME = "Name";
                public static final String KEY_CITY = "City";
                public static final String KEY_ADDRESS = "Address";
                public static final String KEY_COMPANY = "Company";
            }

            /** Order information. */
            public static final class OrderInfo {
                public String partnerOrderNumber; // Order number assigned by the partner.
                public String orderNumber; // Order number.
                public String partNumber; // Part number.
                public int partnerId; // The identifier of the partner who received the order.
                public String partnerName; // The name of the partner who received the order.
                public int marketSector; // Partner market sector.
                public String partnerCountry; // Partner country.
                public SaleListInfo saleListInfo; // Sale list information.

                public static final class SaleListInfo {
                    public String name; // Sale list name.
                    public String termCode; // Term code.
                    public String typeCode; // Type code.
                    public String localizationCode; // Localization code.

                    /**
                     * Reads the four sale list keys in the same null-on-missing way as
                     * CustomerInfo.
                     */
                    public SaleListInfo(final JSONObject json) {
                        this.name = getStringValue(json, KEY_NAME);
                        this.termCode = getString(json, KEY_TERM_CODE);
                        this.typeCode = getString(json, KEY_TYPE_CODE);
                        this.localizationCode = getString(json, KEY_LOCALIZATION_CODE);
                    }

                    public static final String KEY_NAME = "Name";
                    public static final String KEY_TERM_CODE = "TermCode";
                    public static final String KEY_TYPE_CODE = "TypeCode";
                    public static final String KEY_LOCALIZATION_CODE = "LocalizationCode";
                }

                /**
                 * PartnerId and MarketSector fall back to 0 and the strings to null. saleListInfo
                 * stays null unless SaleListInfo holds a JSON object.
                 */
                public OrderInfo(final JSONObject json) {
                    this.partnerOrderNumber = getStringValue(json, KEY_PARTNER_ORDER_NUMBER);
                    this.orderNumber = getString(json, KEY_ORDER_NUMBER);
                    this.partNumber = getString(json, KEY_PART_NUMBER);
                    this.partnerId = optInt(json, KEY_PARTNER_ID);
                    this.partnerName = getString(json, KEY_PARTNER_NAME);
                    this.marketSector = optInt(json, KEY_MARKET_SECTOR);
                    this.partnerCountry = getString(json, KEY_PARTNER_COUNTRY);

                    final JSONObject orderInfoObj = getJSONObject(json, KEY_SALE_LIST_INFO);
                    if (orderInfoObj != null) {
                        this.saleListInfo = new SaleListInfo(orderInfoObj);
                    }
                }

                public static final String KEY_PARTNER_ORDER_NUMBER = "PartnerOrderNumber";
                public static final String KEY_ORDER_NUMBER = "OrderNumber";
                public static final String KEY_PART_NUMBER = "PartNumber";
                public static final String KEY_PARTNER_ID = "PartnerId";
                public static final String KEY_PARTNER_NAME = "PartnerName";
                public static final String KEY_MARKET_SECTOR = "MarketSector";
                public static final String KEY_PARTNER_COUNTRY = "PartnerCountry";
                public static final String KEY_SALE_LIST_INFO = "SaleListInfo";
            }

            /** Information about the subscription. */
            public static final class SubscriptionInfo2 {
                // End date and time.
                public long endDate;

                // Date type code.
                public int endDateType;

                // URL of the subscription management service provider.
                public String providerUrl;

                // Subscription grace period.
                public int graceTerm;

                // Subscription current state code.
                public int state;

                // Subscription current state reason code.
                public int stateReason;

                /**
                 * endDateType, state and stateReason keep whatever integer the JSON holds, because
                 * the constructor does not compare them with these constants.
                 */
                public static final class EndDateTypes {
                    public static final int END_DATE_TYPE_0 = 0;
                    public static final int END_DATE_TYPE_1 = 1;
                    public static final int END_DATE_TYPE_2 = 2;
                    public static final int END_DATE_TYPE_3 = 3;
                }
                public static final class StateCodes {
                    public static final int STATE_CODE_MINUS_1 = -1;
                    public static final int STATE_CODE_0 = 0;
                    public static final int STATE_CODE_1 = 1;
                    public static final int STATE_CODE_2 = 2;
                    public static final int STATE_CODE_3 = 3;
                    public static final int STATE_CODE_4 = 4;
                }
                public static final class ReasonCodes {
                    public static final int REASON_CODE_0 = 0;
                    public static final int REASON_CODE_1 = 1;
                    public static final int REASON_CODE_2 = 2;
                    public static final int REASON_CODE_3 = 3;
                }

                /**
                 * EndDate is read as a string and passed to DateUtils.parseMillis with the flag
                 * true; when the key is absent, that argument is null. The remaining fields fall
                 * back to 0 or null.
                 */
                public SubscriptionInfo2(final JSONObject json) {
                    this.endDate = DateUtils.parseMillis(getStringValue(json, KEY_END_DATE), true);
                    this.endDateType = optInt(json, KEY_END_DATE_TYPE);
                    this.providerUrl = getString(json, KEY_PROVIDER_URL);
                    this.graceTerm = optInt(json, KEY_GRACE_TERM);
                    this.state = optInt(json, KEY_STATE);
                    this.stateReason = optInt(json, KEY_STATE_REASON);
                }

                public static final String KEY_END_DATE = "EndDate";
                public static final String KEY_END_DATE_TYPE = "EndDateType";
                public static final String KEY_PROVIDER_URL = "ProviderUrl";
                public static final String KEY_GRACE_TERM = "GraceTerm";
                public static final String KEY_STATE = "State";
                public static final String KEY_STATE_REASON = "StateReason";
            }

            /**
             * Structure with additional licensing information.
             * These data contain specific parameters related to a scheme ID.
             */
            public static final class AdditionalInfo {
                // Scheme ID.
                public int scheme;

                // Integer parameters specific to the scheme ID.
                public int[] integers;

                // String parameters specific to the scheme ID.
                public String[] strings;

                // Date parameters specific to the scheme ID.
                public long[] dates;

                /**
                 * Scheme falls back to 0, and each array is null when its key is missing or any of
                 * its elements fails to read. Dates arrive as strings and are turned into longs
                 * one by one through parseLongArray.
                 */
                public AdditionalInfo(final JSONObject json) {
                    this.scheme = getInt(json, KEY_SCHEME);
                    this.integers = parseIntArray(json, KEY_INTEGERS);
                    this.strings = parseStringArray(json, KEY_STRINGS);
                    this.dates = parseLongArray(json, KEY_DATES);
                }

                public static final String KEY_SCHEME = "Scheme";
                public static final String KEY_INTEGERS = "Integers";
                public static final String KEY_STRINGS = "Strings";
                public static final String KEY_DATES = "Dates";
            }

            public static final String KEY_DESCRIPTION = "Description";
            public static final String KEY_LICENSE_TYPE = "LicenseType";
            public static final String KEY_LICENSE_TERM = "LicenseTerm";
            public static final String KEY_APPLICATION_INFO = "ApplicationInfo";
            public static final String KEY_LICENSING_OBJECTS = "LicensingObjects";
            public static final String KEY_LICENSING_OBJECT_INFO = "LicensingObjectInfo";
            public static final String KEY_CUSTOMER_INFO = "CustomerInfo";
            public static final String KEY_ORDER_INFO = "OrderInfo";
            public static final String KEY_SUBSCRIPTION_INFO = "SubscriptionInfo";
            public static final String KEY_LICENSE_ADDITIONAL_INFO = "LicenseAdditionalInfo";
            public static final String KEY_EXTRA_DATA = "ExtraData";
        }

        /**
         * The start and expiration times go through DateUtils.parseMillis with different flags,
         * true and false, and the two string helpers used here behave identically. parameters
         * stays null when LicenseParameters is absent or not an object, so callers must check it
         * before reading nested data.
         */
        public License(final JSONObject json) {
            this.usageStartTime = DateUtils.parseMillis(getStringValue(json, KEY_LICENSE_USAGE_START_TIME), true);
            this.functionalModeAfterLicenseExpiration = optInt(json, KEY_FUNCTIONAL_MODE_AFTER_LICENSE_EXPIRATION);
            this.functionalModeAfterTicketExpiration = optInt(json, KEY_FUNCTIONAL_MODE_AFTER_TICKET_EXPIRATION);
            this.expirationTime = DateUtils.parseMillis(getString(json, KEY_LICENSE_EXPIRATION_TIME), false);

            final JSONObject parametersObj = getJSONObject(json, KEY_LICENSE_PARAMETERS);
            if (parametersObj != null) {
                this.parameters = new LicenseParameters(parametersObj);
            }
        }

        public static final String KEY_LICENSE_USAGE_START_TIME = "LicenseUsageStartTime";
        public static final String KEY_FUNCTIONAL_MODE_AFTER_LICENSE_EXPIRATION = "FunctionalModeAfterLicenseExpiration";
        public static final String KEY_FUNCTIONAL_MODE_AFTER_TICKET_EXPIRATION = "FunctionalModeAfterTicketExpiration";
        public static final String KEY_LICENSE_EXPIRATION_TIME = "LicenseExpirationTime";
        public static final String KEY_LICENSE_PARAMETERS = "LicenseParameters";

        // Date format string (ISO 8601)
        public static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

        /**
         * The two functional mode fields are stored exactly as read, and License does not map them
         * onto these constants.
         */
        public static final class ModeCodes {
            public static final int MODE_CODE_0 = 0;
            public static final int MODE_CODE_1 = 1;
            public static final int MODE_CODE_2 = 2;
            public static final int MODE_CODE_3 = 3;
        }
    }

    /**
     * Both sources are read before any check, and getJson may itself throw the declared
     * JSONException or IOException. The hash comparison ignores case, so a license body hash ab12
     * matches a ticket bodyHash AB12. Any other mismatch, including a ticket whose bodyHash stayed
     * null, throws an IOException with no message.
     */
    public LicenseInfo(final LicenseSource ticketSrc, final LicenseSource licenseSrc) throws JSONException, IOException {
        this.ticket = new Ticket(ticketSrc.getJson());
        this.license = new License(licenseSrc.getJson());

        if (!licenseSrc.getBodyHash().equalsIgnoreCase(this.ticket.bodyHash)) {
            throw new IOException();
        }
    }

    /**
     * Gives the same result as parseIntArray. getLongArray, getStringArray, getStringValue and
     * getJSONObjectValue are likewise plain aliases of their counterparts.
     */
    public static int[] getIntArray(final JSONObject json, final String key) {
        return parseIntArray(json, key);
    }

    /**
     * There is no isNull pre-check here, so a missing key reaches getJSONArray and its
     * JSONException returns null. One unreadable element also loses the whole array: [3, "x"]
     * yields null, not a partial result.
     */
    public static int[] parseIntArray(final JSONObject json, final String key) {
        try {
            final JSONArray array = json.getJSONArray(key);
            final int count = array.length();
            final int[] ret = new int[count];
            for (int i = 0; i < count; ++i) {
                ret[i] = array.getInt(i);
            }

            return ret;
        } catch (JSONException e) {
            return null;
        }
    }

    public static long[] getLongArray(final JSONObject json, final String key) {
        return parseLongArray(json, key);
    }

    /**
     * Only JSONException is caught, so a missing key gives null instead of an error.
     */
    public static String getString(final JSONObject json, final String key) {
        try {
            return json.getString(key);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Despite its name, this is the lenient optInt: missing or non-numeric values give 0 and never
     * throw.
     */
    public static int getInt(final JSONObject json, final String key) {
        return optInt(json, key);
    }

    /**
     * isNull is true both for an absent key and for an explicit JSON null. A value that is not an
     * object throws inside getJSONObject and is caught. All three cases return null.
     */
    public static JSONObject getJSONObject(final JSONObject json, final String key) {
        try {
            if (!json.isNull(key)) {
                return json.getJSONObject(key);
            }
        } catch (JSONException ignored) {
        }

        return null;
    }

    /**
     * Callers cannot tell a missing key from an explicit zero, since {} and {"Count":0} both yield
     * 0.
     */
    public static int optInt(final JSONObject json, final String key) {
        try {
            return json.getInt(key);
        } catch (JSONException e) {
            return 0;
        }
    }

    public static String[] getStringArray(final JSONObject json, final String key) {
        return parseStringArray(json, key);
    }

    /**
     * Builds on parseStringArray, so the same null cases apply. Otherwise each string becomes one
     * long through DateUtils.parseMillis with the flag true, keeping order and length, so two
     * strings give a two-element long array.
     */
    public static long[] parseLongArray(final JSONObject json, final String key) {
        final String[] dateArray = parseStringArray(json, key);
        if (dateArray == null) {
            return null;
        }
        final int count = dateArray.length;
        final long[] longArray = new long[count];
        for (int i = 0; i < count; ++i) {
            longArray[i] = DateUtils.parseMillis(dateArray[i], true);
        }
        return longArray;
     }

    /**
     * The isNull check returns null early for missing or JSON-null keys. After that, a non-array
     * value or an unreadable element raises JSONException and also yields null, never a partial
     * array.
     */
    public static String[] parseStringArray(final JSONObject json, final String key) {
        final String[] dummy = null;
        if (json.isNull(key)) {
            return dummy;
        }

        try {
            final JSONArray array = json.getJSONArray(key);
            final int count = array.length();
            final String[] ret = new String[count];
            for (int i = 0; i < count; ++i) {
                ret[i] = array.getString(i);
            }

            return ret;
        } catch (JSONException e) {
            return dummy;
        }
    }

    public static String getStringValue(final JSONObject json, final String key) {
        return getString(json, key);
    }

    public static JSONObject getJSONObjectValue(final JSONObject json, final String key) {
        return getJSONObject(json, key);
    }

    /**
     * Both fields are set once in the constructor, before the hash check, so an instance exists
     * only if that check passed.
     */
    public final Ticket ticket;
    public final License license;

    public Ticket getTicket() {
        return this.ticket;
    }

    public License getLicense() {
        return this.license;
    }

    public int parseCount = 0;
}
