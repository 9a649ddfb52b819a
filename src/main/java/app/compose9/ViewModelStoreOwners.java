package app.compose9;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e0_2;
import androidx.compose.runtime.k_2;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.b1_2;

import app.brokerage.BankContinuationRoot;

import transactionhistory.di.FooterLinkClickCallback;

public abstract class ViewModelStoreOwners {
    public static final e0_2 LocalViewModelStoreOwner = k_2.d(new FooterLinkClickCallback(6));

    /**
     * Prefers the owner from LocalViewModelStoreOwner and falls back to the view-based lookup only
     * when that value is null.
     */
    public static ViewModelStoreOwner currentViewModelStoreOwner(Composer composer) {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) composer.P(LocalViewModelStoreOwner);
        if (owner == null) {
            composer.r(1260197608);
            // Falls back to the owner attached to the current view
            owner = b1_2.e((View) composer.P(BankContinuationRoot.configsActions));
        } else {
            composer.r(1260196492);
        }
        // Both branches call composer.r with their own key and then share this single composer.o
        // call, so keep them paired.
        composer.o();
        return owner;
    }
}
