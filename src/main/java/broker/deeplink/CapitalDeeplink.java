/*
 * Names five capital screens by deep link strings that all start with "capital_". getDeeplink
 * gives one constant's string, and getEntries gives every constant in declaration order.
 */
package broker.deeplink;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.elrarix.domain.InvestDeeplink;

public enum CapitalDeeplink implements InvestDeeplink {
    FUND_LIST("capital_fund_list"),
    FUND_DETAILS("capital_fund"),
    PORTFOLIO_IIA("capital_portfolio_iia"),
    TM_LIST("capital_tm_list"),
    TM_DETAILS("capital_tm");

    /**
     * Built once from values() at class initialization, so FUND_LIST comes first and TM_DETAILS
     * last.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String deeplink;

    CapitalDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    @NotNull
    public static EnumEntries<CapitalDeeplink> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public String getDeeplink() {
        return this.deeplink;
    }
}
