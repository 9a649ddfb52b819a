/*
 * Refreshes a license by posting its ticket header to the refresh endpoint, then stamps the
 * backend's license state with the current time and saves it.
 */
package norsavia.core;

import app.util.CommonUtils2;

public class RefreshLicenseRequest extends LicenseRequest {

    public static final String REFRESH_LICENSE_PATH = "/activationservice/activationservice.svc/refreshlicense";

    public RefreshLicenseRequest(RequestContext requestContext, LicenseBackend backend,
                                 LicenseNetworkConfig networkConfig) {
        super(0, requestContext, backend, networkConfig);
    }

    @Override
    public void execute() {
        LicenseTicket tick = new LicenseTicket(license);
        String id = tick.ticketId;
        String ticketHeader = tick.ticketHeader;
        // Without both a ticket id and a header, the failure is reported with code 5, and nothing
        // is sent or saved.
        if (ticketHeader == null || id == null) {
            requestContext.reportFailure();
            ErrorReporter.report(false, 5, "", null, requestContext);
            return;
        }
        // The header is inserted as-is, so it must already be JSON text. For example, a header
        // {"a":1} gives the body {"TicketHeader":{"a":1}}.
        String postData = CommonUtils2.concatThree("{\"TicketHeader\":", ticketHeader, "}");
        sendRequest(id, REFRESH_LICENSE_PATH, postData);
        LicenseState state = backend.getState();
        // The timestamp is taken after sendRequest returns, not before the request is sent.
        state.setTimestamp(System.currentTimeMillis());
        state.save();
    }
}
