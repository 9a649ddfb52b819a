/*
 * Enumerates six scan result codes, with OK declared first.
 */
package app.scan.status;

public enum ResultCode {
    OK,
    Off,
    InsufficientPermission,
    SocketListeningError,
    AvBasesCorrupted,
    InsufficientDiskSpace
}
