/*
 * Holds six session strings in final fields as a SessionParams; the constructor checks two of them
 * and stores all six.
 */
package sdk;

import app.di.cylafen.CommonUtils2;

import sdk.api.SessionParams;

public final class SdkSessionInfo implements SessionParams {

    public final String appName;
    public final String deviceId;
    public final String infoSystem;
    public final String sessionId;
    public final String token;
    public final String userAgent;


    public SdkSessionInfo(String infoSystem, String appName, String sessionId,
            String userAgent, String deviceId, String token) {
        // Only infoSystem and sessionId reach the check, sessionId under the name "sid"; the other
        // four are stored as given, and the parameter order differs from the field order.
        CommonUtils2.requireNonNullNamedArgument("infoSystem", infoSystem);
        CommonUtils2.requireNonNullNamedArgument("sid", sessionId);
        this.infoSystem = infoSystem;
        this.appName = appName;
        this.sessionId = sessionId;
        this.userAgent = userAgent;
        this.deviceId = deviceId;
        this.token = token;
    }
}
