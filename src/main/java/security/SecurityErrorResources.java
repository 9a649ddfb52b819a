/*
 * Holds one static, non-final integer constant for the CRC checksum validation failure.
 */
package security;

public abstract class SecurityErrorResources {

    public static int security_crc_checksums_validation_failed = 2132026904;

}
