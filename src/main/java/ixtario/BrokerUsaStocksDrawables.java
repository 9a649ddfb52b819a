/*
 * Holds two named integer identifiers as public static, non-final fields.
 */
package ixtario;

public abstract class BrokerUsaStocksDrawables {
    public static int brokerusastocks_document_item_bg = 2131231067;
    public static int brokerusastocks_documents_divider = 2131231068;
}
