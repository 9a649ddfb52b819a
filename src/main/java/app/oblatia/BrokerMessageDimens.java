/*
 * Two public static, non-final int fields holding paragraph dimension identifiers.
 */
package app.oblatia;

public abstract class BrokerMessageDimens {
    public static int brokermessage_paragraph_body_top = 2131165284;
    public static int brokermessage_paragraph_header_top = 2131165285;
}
