/*
 * Integer identifiers for BravaNix dimension resources; the fields are non-final, so they are read
 * at runtime rather than inlined as constants.
 */
package app.bravanix.impl;

public abstract class BravaNixDimens {
    public static int bravanix_account_height = 2131165304;
    public static int bravanix_destination_brand_name_top = 2131165305;
    public static int bravanix_destination_legal_name_top = 2131165306;
    public static int bravanix_destination_title_top = 2131165307;
    public static int bravanix_dst_title_margin_top = 2131165308;
}
