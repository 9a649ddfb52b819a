/*
 * Pairs an integer code with a message. toString returns only the message, so printing a
 * ResultCode omits the code.
 */
package norsavia.core;

public final class ResultCode implements ResultMarker {
    public final int code;
    public final String message;

    public ResultCode(final int code, final String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
