package certificateres;

/**
 * Static aliases for the string resource IDs of this feature, copied from R when the class loads.
 */
public abstract class CertificateStrings {
    public static int brarivia_made_certificate = ru.telvoro.app.R.string.brarivia_made_certificate;
    public static int brarivia_made_several = ru.telvoro.app.R.string.brarivia_made_several;
    public static int certificatecreatev2_account_certificates_title = ru.telvoro.app.R.string.certificatecreatev2_account_certificates_title;
    public static int certificatecreatev2_delivery_button = ru.telvoro.app.R.string.certificatecreatev2_delivery_button;
}
