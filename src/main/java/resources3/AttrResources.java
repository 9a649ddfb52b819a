/*
 * Holds Android attribute resource IDs as static int fields, one per attribute name. The fields
 * are not final, so they are not compile-time constants and cannot serve as switch case labels.
 */
package resources3;

public abstract class AttrResources {
    public static int alpha = 2130968634;
    public static int drawerLayoutStyle = 2130969206;
    public static int elevation = 2130969233;
    public static int font = 2130969350;
    public static int fontProviderAuthority = 2130969352;
    public static int fontProviderCerts = 2130969353;
    public static int fontProviderFetchStrategy = 2130969355;
    public static int fontProviderFetchTimeout = 2130969356;
    public static int fontProviderPackage = 2130969357;
    public static int fontProviderQuery = 2130969358;
    public static int fontStyle = 2130969360;
    public static int fontVariationSettings = 2130969361;
    public static int fontWeight = 2130969362;
    public static int ttcIndex = 2130970570;
}
