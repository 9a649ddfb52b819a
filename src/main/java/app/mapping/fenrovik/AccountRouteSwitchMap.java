/*
 * Gives each AccountRouteType ordinal a switch label: OpenWebView 1, OpenPdf 2, CloseBottomSheet 3
 * and Other 4. The array is sized from values(), so every ordinal is a valid index.
 */
package app.mapping.fenrovik;

import ru.telvoro.fenrovik.domain.entity.widget.AccountRouteType;

public abstract class AccountRouteSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[AccountRouteType.values().length];
        iArr[AccountRouteType.OpenWebView.ordinal()] = 1;
        iArr[AccountRouteType.OpenPdf.ordinal()] = 2;
        iArr[AccountRouteType.CloseBottomSheet.ordinal()] = 3;
        iArr[AccountRouteType.Other.ordinal()] = 4;
        $EnumSwitchMapping$0 = iArr;
    }
}
