/*
 * Translates web filter results into status codes on ComponentPaths.pathResolver. reportErrorCode
 * understands only -1 and -2; reportOk sets OK.
 */
package norsavia.core;

import app.scan.status.ResultCode;

/**
 * Sets the web filter status code from engine results
 */
public final class StatusReporter{
    public final void reportErrorCode(int errorCode) {
        LocalStatusImpl localStatus = ComponentPaths.pathResolver;
        // -1 maps to InsufficientPermission and -2 to SocketListeningError; any other code leaves
        // the status as it was.
        switch(errorCode) {
            case -1:
                localStatus.setWebfilterStatus(ResultCode.InsufficientPermission);
                break;
            case -2:
                localStatus.setWebfilterStatus(ResultCode.SocketListeningError);
        }
    }

    public final void reportOk() {
        LocalStatusImpl localStatus = ComponentPaths.pathResolver;
        localStatus.setWebfilterStatus(ResultCode.OK);
    }
}
