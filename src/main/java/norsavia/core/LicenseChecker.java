/*
 * Reports license usage in two HTTP POSTs. checkLicense first builds a ticket and posts it,
 * wrapped in an authentication JSON, to the base URL plus /licenseusage/kfp. A 201 reply gives a
 * location URL, and the account data is then posted to that URL. Both posts go through postTicket,
 * which adds the timeout query and the version, correlation and Date headers. A 429 reply records
 * Retry-After and makes checkLicense return false. A 400 reply raises a date-time exception, and
 * any other outcome of the first post raises a network exception.
 */
package norsavia.core;

import app.util.CommonUtils2;

import com.norsavia.license.SdkLicenseDateTimeException;
import com.norsavia.license.SdkLicenseException;
import com.norsavia.license.SdkLicenseNetworkException;

import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class LicenseChecker
{
    /**
     * SimpleDateFormat is not thread-safe, so formatCurrentDate formats under a lock on this
     * shared instance.
     */
    public static final SimpleDateFormat DATE_FORMATTER;
    
    /**
     * Set only from the Retry-After header of a 429 reply; otherwise it keeps its last value,
     * starting at 0.
     */
    public int retryAfterSeconds = 0;

    public static final String DATE_HEADER = "Date";
    public static final String VERSION_HEADER = "x-kl-version";
    public static final String RETRY_AFTER_HEADER = "Retry-After";
    public static final String LOCATION_HEADER = "location";
    public static final String CORRELATION_HEADER = "x-kl-correlation-id";
    /**
     * The pattern has no zone part; the formatter is set to GMT and formatCurrentDate appends "
     * GMT", which gives the HTTP date form.
     */
    public static final String DATE_FORMAT_PATTERN = "EEE, dd MMM yyyy HH:mm:ss";
    public static final String GMT_SUFFIX = " GMT";
    public static final String LICENSE_USAGE_PATH = "/licenseusage/";
    public static final String SCHEMA_DATE = "2013-12-31";
    public static final int SCHEMA_VERSION = 1;
    public static final String KFP_SEGMENT = "kfp";
    public static final String TIMEOUT_QUERY = "?timeout=30";
    public static final String DATA_KEY = "Data";
    public static final String DATASOURCE_KEY = "Datasource";
    public static final String DATASOURCE_VALUE = "KFP";
    public static final String CATEGORY_KEY = "Category";
    public static final String CATEGORY_VALUE = "BankAccount";
    public static final String BANK_CLIENT_USER_ID_KEY = "BankClientUserID";
    public static final String SCHEMA_VERSION_KEY = "DataSchemaVersion";
    public static final String AUTH_PREFIX = "{\"Authentication\":{\"TicketHeader\":";
    public static final String JSON_CLOSE = "}}";

    public static final int HTTP_CREATED = 201;
    public static final int HTTP_BAD_REQUEST = 400;
    public static final int HTTP_TOO_MANY_REQUESTS = 429;

    public final HttpClient2 httpClient;
    public final LicenseNetworkConfig ticketSource;
    public final String userId;

    static
    {
        DATE_FORMATTER = new SimpleDateFormat(DATE_FORMAT_PATTERN, Locale.US);
        DATE_FORMATTER.setTimeZone(TimeZone.getTimeZone("GMT"));
    }

    public LicenseChecker(String bankClientUserId, LicenseNetworkConfig ticketSource)
    {
        this.userId = bankClientUserId;
        this.ticketSource = ticketSource;
        this.httpClient = new HttpClient2(
                LicenseFiles.getHttpsKeyStore(ticketSource),
                LicenseFiles.getSecretChars());
    }

    public static String buildLicenseUsageUrl()
    {
        // Yields the base URL followed by /licenseusage/kfp; postTicket appends ?timeout=30.
        return LicenseConfig.getInstance().getBaseUrl()
                + LICENSE_USAGE_PATH
                + KFP_SEGMENT;
    }
    
    public static String formatCurrentDate()
    {
        StringBuffer buffer;
        synchronized (DATE_FORMATTER)
        {
            buffer = DATE_FORMATTER.format(
                    new Date(System.currentTimeMillis()), new StringBuffer(), new FieldPosition(0));
        }
        return buffer.append(GMT_SUFFIX).toString();
    }

    public boolean checkLicense() throws SdkLicenseException
    {
        LicenseTicket ticket = new LicenseTicket(ticketSource);
        String ticketId = ticket.ticketId;
        String jsonData = ticket.jsonTicket;
        // A ticket missing either its id or its JSON stops the check with an exception before any
        // request is sent.
        if (jsonData == null || ticketId == null)
        {
            throw new SdkLicenseException("No ticket");
        }
        String redirectUrl = requestLicenseLocation(jsonData);
        // Null here comes from a 429 reply, so false tells the caller to try again after
        // getRetryAfterSeconds.
        if (redirectUrl == null)
        {
            return false;
        }
        boolean accepted = submitLicenseData(redirectUrl);
        return accepted;
    }

    public int getRetryAfterSeconds()
    {
        return retryAfterSeconds;
    }

    public final String requestLicenseLocation(String jsonTicket) throws SdkLicenseException
    {
        String authPayload = CommonUtils2.concatThree(AUTH_PREFIX, jsonTicket, JSON_CLOSE);
        String apiUrl = buildLicenseUsageUrl();
        HttpResponse httpResponse = postTicket(apiUrl, authPayload);
        if (httpResponse != null)
        {
            int responseCode = httpResponse.getStatusCode();
            // A null response, or any status other than 201, 400 or 429, ends in the network
            // exception below.
            switch (responseCode)
            {
                case HTTP_CREATED:
                    // The location value is the URL that submitLicenseData posts the account data
                    // to.
                    return httpResponse.getHeader(LOCATION_HEADER);
                case HTTP_BAD_REQUEST:
                    throw new SdkLicenseDateTimeException();
                case HTTP_TOO_MANY_REQUESTS:
                    String rateLimitHeader = httpResponse.getHeader(RETRY_AFTER_HEADER);
                    if (!StringUtils.isEmpty(rateLimitHeader))
                    {
                        // A Retry-After value that is not a plain integer makes parseInt throw
                        // NumberFormatException.
                        retryAfterSeconds = Integer.parseInt(rateLimitHeader);
                    }
                    return null;
            }
        }
        throw new SdkLicenseNetworkException();
    }

    public final HttpResponse postTicket(String endpointUrl, String ticketData) throws SdkLicenseException
    {
        // The ticket post and the data post both come through here, so both URLs get the timeout
        // query.
        String fullUrl = endpointUrl + TIMEOUT_QUERY;
        HttpRequest httpRequest = httpClient.post(fullUrl, ticketData);
        if (httpRequest == null) return null;

        httpRequest.setHeader(VERSION_HEADER, SCHEMA_DATE);
        httpRequest.setHeader(CORRELATION_HEADER, "12345");
        // The Date header is formatted fresh for each request.
        httpRequest.setHeader(DATE_HEADER, formatCurrentDate());

        // Returns null both when the client gives no request and when the request reports failure.
        return httpRequest.isSuccessful() ? httpClient.getResponse() : null;
    }

    public final boolean submitLicenseData(String ticketUrl) throws SdkLicenseException
    {
        // The body has the shape
        // {"Datasource":"KFP","Category":"BankAccount","DataSchemaVersion":1,"Data":{"BankClientUserID":userId}},
        // though JSONObject does not fix the key order.
        JSONObject payload = new JSONObject();
        try
        {
            payload.put(DATASOURCE_KEY, DATASOURCE_VALUE);
            payload.put(CATEGORY_KEY, CATEGORY_VALUE);
            payload.put(SCHEMA_VERSION_KEY, SCHEMA_VERSION);

            JSONObject innerData = new JSONObject();
            innerData.put(BANK_CLIENT_USER_ID_KEY, userId);
            payload.put(DATA_KEY, innerData);

            HttpResponse serverResponse = postTicket(ticketUrl, payload.toString());
            // Only 201 counts as accepted; any other status, or a null response, returns false
            // instead of throwing.
            return serverResponse != null && serverResponse.getStatusCode() == HTTP_CREATED;
        }
        catch (JSONException ex)
        {
            // Failures while building the JSON are reported as a network exception that carries
            // the original message.
            throw new SdkLicenseNetworkException(ex.getMessage());
        }
    }
}
