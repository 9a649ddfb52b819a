/*
 * Creates the open-loan fragment through the API from SecondaryDependencies, after checking that
 * ServiceLocator2.openLoan is non-null.
 */
package app.bridge3;

import ru.telvoro.storefront.OpenLoanActions;

public final class OpenLoanActionsImpl2 implements OpenLoanActions {
    @Override public androidx.fragment.app.g0_2 createOpenLoanFragment(String merchantLogo, String productName, String discountTitle, String discountDesc, Boolean showTopAdditionalBanners) {
        ServiceLocator2.openLoan.getClass();
        // A null showTopAdditionalBanners becomes false, so the API never receives null.
        return SecondaryDependencies.getOpenLoanApi().createOpenLoanFragment(merchantLogo, productName, discountTitle, discountDesc, showTopAdditionalBanners != null ? showTopAdditionalBanners : false);
    }
}
