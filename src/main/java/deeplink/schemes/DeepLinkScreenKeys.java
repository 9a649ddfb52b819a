/*
 * Collects, once at class load, the screen keys of the CARDLESS and CASH_ORDER deep-link screen
 * types into a list, in that order.
 */
package deeplink.schemes;

import java.util.List;

import kotlin.collections.CollectionsKt;

import ru.telvoro.businessmodel.deeplink.DeepLinkScreenType;

public final class DeepLinkScreenKeys {
    public static final List screenKeys;

    static {
        DeepLinkScreenType[] elements = {DeepLinkScreenType.CARDLESS, DeepLinkScreenType.CASH_ORDER};
        screenKeys = CollectionsKt.listOf(new String[]{elements[0].getScreenKey(), elements[1].getScreenKey()});
    }
}
