/*
 * Holds one public static int identifier named for a broker layout.
 */
package app.broker;

public abstract class BrokerLayouts {
    public static int brokerromainscreen_broker_fmt = 2131558657;
}
