/*
 * Holds non-final public static int identifiers named after the broker screen's header, footer,
 * pager, toolbar and layout parts.
 */
package app.broker;

public abstract class BrokerIds {
    public static int header = 2131362870;
    public static int headerBottomSpace = 2131362871;
    public static int headerFooter = 2131362874;
    public static int brokerPager = 2131362115;
    public static int brokerObreTix = 2131362120;
    public static int brokerConstraintLayout = 2131362106;
    public static int brokerToolbar = 2131362131;
}
