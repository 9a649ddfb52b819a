package norsavia.core;

import com.norsavia.webfilter.WebAccessEvent;

import java.io.InputStream;

public final class BlockedAccessEvent implements WebAccessEvent {

    public final UrlCheckRequest request;

    public BlockedAccessEvent(UrlCheckRequest request) {
        this.request = request;
    }

    /**
     * A request can be blocked only once. A second call throws IllegalStateException.
     */
    public void block(final InputStream blockPage) {
        if (request.blockPage != null) {
            throw new IllegalStateException("Already blocked");
        }

        request.blockPage = BlockPageResponse.from(blockPage);
    }

    public DevSettings.DevFeature getDetectionMethod() {
        // Maps by ordinal, so DevFeature must declare matching constants in the same order as
        // DetectionMethod.
        return DevSettings.DevFeature.values()[request.detectionMethod.ordinal()];
    }

    public String getUrl() {
        return request.url;
    }
}
