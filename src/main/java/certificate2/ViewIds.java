/*
 * Four named int ids for certificate views, listed in ascending value order with gaps between
 * them.
 */
package certificate2;

public abstract class ViewIds {
    public static int container = 2131362397;
    public static int errorViennaStatus = 2131362696;
    public static int loaderOrderedCertificateViennaSpinner = 2131363169;
    public static int orderedCertificateFragmentContainerView = 2131363493;
}
