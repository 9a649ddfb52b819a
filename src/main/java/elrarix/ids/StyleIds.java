/*
 * Holds integer resource identifiers as public static int fields. Values ascend down the list with
 * gaps, mostly in runs of two or three consecutive ids, and they follow neither field-name order
 * nor a fixed step.
 */
package elrarix.ids;

public abstract class StyleIds {
    public static int ElraRixOTCDetailsSquircleStyle = 2132083012;
    public static int BrokerSimpleScreenTemplateStyle = 2132083023;
    public static int BrokerToolbarStyle = 2132083025;
    public static int ElrarixBrokerFiltersChipsStyle = 2132083026;
    public static int Theme_Broker = 2132083416;
    public static int Theme_Broker_SplashTheme = 2132083417;
    public static int ViennaSquircleDefaultCurrencyIcon = 2132083756;
    public static int ViennaSquircleDefaultPifIcon = 2132083757;
    public static int ViennaSquircleDefaultSecurityIcon = 2132083758;
    public static int ViennaSquircleXxlCurrencyIcon = 2132083780;
    public static int ViennaSquircleXxlPifIcon = 2132083781;
    public static int ViennaSquircleXxlSecurityIcon = 2132083782;
}
