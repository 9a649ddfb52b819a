/*
 * Groups three static, non-final integer constants for certificate-creation layouts.
 */
package certificatecreate;

public abstract class LayoutIds {

    public static int certificate_create_container = 2131558733;
    public static int certificatecreate_list_bottom_item = 2131558735;
    public static int certificatecreate_list_values_fmt = 2131558736;

}
