/*
 * Holds one static, non-final integer constant named security_crc_checksums.
 */
package security;

public abstract class SecurityResourceIds {

    public static int security_crc_checksums = 2130903133;

}
