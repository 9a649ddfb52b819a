/*
 * Adapts the platform fingerprint callback to the app's biometric flow. Every callback reaches an
 * AuthCallbackDispatcher, found in the tertiary field of the DispatchHolder held by the owner's
 * delegate. Errors and successes are handed straight to that dispatcher. Failure and help updates
 * are written into LiveData on the AuthViewModel the dispatcher references, and only while that
 * reference still returns a view model.
 */
package app.device;

import app.util.Wrapper;

import android.hardware.fingerprint.FingerprintManager;


import app.brinenor.DispatchHolder;
import app.api4.DelegatingAdapter;

import java.lang.ref.Reference;
import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

import app.biometric2.AuthResultPayload;
import app.biometric2.CipherHolder;
import app.biometric2.AuthCallbackDispatcher;
import app.biometric2.AuthViewModel;
import androidx.lifecycle.MutableLiveData;

public final class FingerprintAuthCallback extends FingerprintManager.AuthenticationCallback {
    public final DelegatingAdapter owner;

    public FingerprintAuthCallback(DelegatingAdapter delegatingAdapter) {
        super();
        this.owner = delegatingAdapter;
    }

    @Override
    public final void onAuthenticationError(int n, CharSequence charSequence) {
        ((AuthCallbackDispatcher)((DispatchHolder)this.owner.delegate).tertiary).onError(n, charSequence);
    }

    @Override
    public final void onAuthenticationFailed() {
        Reference viewModelRef = ((AuthCallbackDispatcher)((DispatchHolder)this.owner.delegate).tertiary).viewModelRef;
        if (viewModelRef.get() == null) return;
        // Failed attempts are reported only while the view model is in the authenticating state;
        // otherwise the event is dropped.
        if (!((AuthViewModel)viewModelRef.get()).isAuthenticating) {
            return;
        }
        AuthViewModel authViewModel = (AuthViewModel)viewModelRef.get();
        // The LiveData field may still be null, so it is created on first use before the value is
        // set.
        if (authViewModel.authenticationFailed == null) {
            authViewModel.authenticationFailed = new MutableLiveData();
        }
        Boolean bl = Boolean.TRUE;
        AuthViewModel.updateValue(authViewModel.authenticationFailed, bl);
    }

    @Override
    public final void onAuthenticationHelp(int n, CharSequence charSequence) {
        Reference viewModelRef = ((AuthCallbackDispatcher)((DispatchHolder)this.owner.delegate).tertiary).viewModelRef;
        if (viewModelRef.get() == null) return;
        AuthViewModel authViewModel = (AuthViewModel)viewModelRef.get();
        if (authViewModel.authenticationHelp == null) {
            authViewModel.authenticationHelp = new MutableLiveData();
        }
        AuthViewModel.updateValue(authViewModel.authenticationHelp, charSequence);
    }

    @Override
    public final void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        // getCryptoObject returns null when authentication was not tied to a crypto object, and
        // then no holder is built.
        FingerprintManager.CryptoObject cryptoObject = result.getCryptoObject();
        CipherHolder cipherHolder = null;
        Wrapper wrapper;
        // Only one crypto primitive is kept, tried in the order cipher, signature, mac.
        if (cryptoObject != null) {
            if (cryptoObject.getCipher() != null) {
                wrapper = new Wrapper(cryptoObject.getCipher());
            } else if (cryptoObject.getSignature() != null) {
                wrapper = new Wrapper(cryptoObject.getSignature());
            } else if (cryptoObject.getMac() != null) {
                wrapper = new Wrapper(cryptoObject.getMac());
            } else {
                wrapper = null;
            }
        } else {
            wrapper = null;
        }
        DelegatingAdapter owner = this.owner;
        // The wrapper is read back in the same order, and the first non-null of its secondary,
        // primary and tertiary fields becomes the CipherHolder; if none is set, cipherHolder stays
        // null.
        if (wrapper != null) {
            Cipher cipher = (Cipher)wrapper.secondary;
            if (cipher != null) {
                cipherHolder = new CipherHolder(cipher);
            } else {
                Signature signature = (Signature)wrapper.primary;
                if (signature != null) {
                    cipherHolder = new CipherHolder(signature);
                } else {
                    Mac mac = (Mac)wrapper.tertiary;
                    if (mac != null) {
                        cipherHolder = new CipherHolder(mac);
                    }
                }
            }
        }
        // The payload is built even with a null holder, so every success is reported to the
        // dispatcher.
        AuthResultPayload authResultPayload = new AuthResultPayload(cipherHolder, 2);
        ((AuthCallbackDispatcher)((DispatchHolder)owner.delegate).tertiary).onSuccess(authResultPayload);
    }
}
