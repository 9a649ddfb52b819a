/*
 * Holds one static, non-final integer constant that any code can read or reassign.
 */
package certificatecreate;

public abstract class CertificateCreateConfig {

    public static int certificatecreatev2_months = 2130903063;

}
