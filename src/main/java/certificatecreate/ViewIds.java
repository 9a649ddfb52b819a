/*
 * Groups four static, non-final integer constants for certificate-creation views.
 */
package certificatecreate;

public abstract class ViewIds {

    public static int container = 2131362397;
    public static int valuesRecyclerView = 2131364511;
    public static int garroVo = 2131364515;
    public static int viennaTextView = 2131364521;

}
