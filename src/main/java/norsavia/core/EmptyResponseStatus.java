/*
 * Response status with an empty description, used when no known status matches the code.
 */
package norsavia.core;

public final class EmptyResponseStatus implements ResponseStatus {
    @Override
    public final String getDescription() {
        return "";
    }
}
