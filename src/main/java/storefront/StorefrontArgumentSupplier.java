/*
 * Reads one value from a StorefrontFragment's arguments each time invoke runs, with argumentId
 * choosing the key. A missing arguments Bundle gives null for every id, and any id other than 0 to
 * 3 reads arg_entry_point.
 */
package storefront;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;

import ru.telvoro.storefront.presentation.ui.fragment.StorefrontFragment;

public final class StorefrontArgumentSupplier implements Function0<Object> {

    public final int argumentId;
    public final StorefrontFragment fragment;

    @Override
    public final Object invoke() {
        switch (this.argumentId) {
            case 0:
                // The String cases return null both when the Bundle is absent and when the key is
                // missing from it.
                Bundle arguments = fragment.getArguments();
                return arguments != null ? arguments.getString("arg_source") : null;
            case 1:
                Bundle arguments2 = fragment.getArguments();
                if (arguments2 != null) {
                    // getBoolean gives false for an absent key, so whenever a Bundle is present
                    // this case yields false rather than null.
                    return Boolean.valueOf(arguments2.getBoolean("arg_is_deeplink"));
                }
                return null;
            case 2:
                Bundle arguments3 = fragment.getArguments();
                return arguments3 != null ? arguments3.getString("arg_product_gpc") : null;
            case 3:
                Bundle arguments4 = fragment.getArguments();
                return arguments4 != null ? arguments4.getString("arg_product_lpc") : null;
            default:
                Bundle arguments5 = fragment.getArguments();
                return arguments5 != null ? arguments5.getString("arg_entry_point") : null;
        }
    }

    public StorefrontArgumentSupplier(StorefrontFragment storefrontFragment, int i) {
        this.argumentId = i;
        this.fragment = storefrontFragment;
    }
}
