/*
 * Binder-side base for IGetInstallReferrerService that declares only a transaction-code constant,
 * 0, and leaves the interface methods to concrete subclasses.
 */
package install.referrer;

import android.os.Binder;
import android.os.IInterface;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

/// Абстрактная Binder-реализация IGetInstallReferrerService.
public abstract class InstallReferrerStub extends Binder implements IGetInstallReferrerService, IInterface {

    public static final int TRANSACTION_getInstallReferrer = 0;
}
