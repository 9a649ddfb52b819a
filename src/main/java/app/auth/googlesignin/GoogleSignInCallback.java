/*
 * Delivers a sign-in service reply to the pending API call that created this callback. The type
 * fixed at construction decides which one reply is handled here. That reply is cast to the
 * matching call class and completes it. Every other reply is passed to the base class unchanged.
 */
package app.auth.googlesignin;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.internal.zba;
import com.google.android.gms.auth.api.signin.internal.zbn;
import com.google.android.gms.common.api.Status;

public final class GoogleSignInCallback extends zba {
    // 0: sign in, 1: sign out, 2: revoke access.
    public final int type;
    /**
     * Must be the subclass that matches type, because each handler casts it without checking; a
     * mismatch throws ClassCastException when the reply arrives.
     */
    public final GoogleSignInBaseMethod method;

    public GoogleSignInCallback(GoogleSignInBaseMethod apiMethodImpl, int i) {
        super();
        this.type = i;
        this.method = apiMethodImpl;
    }

    @Override
    public void zbb(Status status) throws RemoteException {
        switch (this.type) {
            case 2:
                ((RevokeAccessApiMethod) this.method).setResult(status);
                return;
            default:
                // A revoke reply on a callback built for sign-in or sign-out goes to the base
                // class instead of completing the call.
                super.zbb(status);
                return;
        }
    }

    @Override
    public void zbc(Status status) throws RemoteException {
        switch (this.type) {
            case 1:
                ((SignOutApiMethod) this.method).setResult(status);
                return;
            default:
                super.zbc(status);
                return;
        }
    }

    @Override
    public void zbd(GoogleSignInAccount googleSignInAccount, Status status) throws RemoteException {
        switch (this.type) {
            case 0:
                SignInApiMethod signInApiMethod = (SignInApiMethod) this.method;
                if (googleSignInAccount != null) {
                    // The account and the options go to the zbn object for the context only when
                    // the account is non-null. A null account still completes the call, with a
                    // result that carries just the status.
                    zbn.zbc(signInApiMethod.context).zbe(signInApiMethod.options, googleSignInAccount);
                }
                signInApiMethod.setResult(new GoogleSignInResult(googleSignInAccount, status));
                return;
            default:
                super.zbd(googleSignInAccount, status);
                return;
        }
    }
}
