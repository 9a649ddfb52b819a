package sdk.api;

/**
 * Session parameters handed to the SDK. SdkSessionInfo is the implementation; no caller reads any
 * member through this type.
 */
public interface SessionParams {
}
