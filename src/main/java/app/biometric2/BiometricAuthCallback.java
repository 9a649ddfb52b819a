/*
 * Bridges the platform BiometricPrompt callbacks to an AuthListener. Errors go straight to the
 * listener. Failures are not sent to the listener; instead they set a flag on the AuthViewModel
 * reached through the listener. Success takes whichever crypto primitive the result carries, wraps
 * it in a CipherHolder, pairs it with an authentication type and passes both to onSuccess. Help
 * messages are dropped.
 */
package app.biometric2;

import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.security.identity.IdentityCredential;


import java.lang.ref.Reference;
import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import androidx.lifecycle.MutableLiveData;

public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {
    public final AuthListener listener;

    public BiometricAuthCallback(AuthListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        this.listener.onError(errorCode, errString);
    }

    @Override
    public void onAuthenticationFailed() {
        // The listener must be an AuthCallbackDispatcher; any other listener makes this cast throw
        // ClassCastException.
        Reference viewModelRef = ((AuthCallbackDispatcher) this.listener).viewModelRef;
        // A failure is recorded only while the view model is still reachable and its prompt is
        // showing; otherwise it is silently lost.
        if (viewModelRef.get() != null && ((AuthViewModel) viewModelRef.get()).promptShowing) {
            AuthViewModel viewModel = (AuthViewModel) viewModelRef.get();
            // The LiveData is created lazily the first time a failure arrives.
            if (viewModel.authFailurePending == null) {
                viewModel.authFailurePending = new MutableLiveData();
            }
            AuthViewModel.updateValue(viewModel.authFailurePending, Boolean.TRUE);
        }
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        // The holder stays null when the result, its crypto object or every getter yields nothing.
        CipherHolder holder = null;
        if (result != null) {
            BiometricPrompt.CryptoObject cryptoObject = result.getCryptoObject();
            if (cryptoObject != null) {
                // Checks run in the order cipher, signature, Mac, then identity credential (API
                // 30+ only), and the first non-null one wins.
                Cipher cipher = CryptoObjectHelper.getCipher(cryptoObject);
                if (cipher != null) {
                    holder = new CipherHolder(cipher);
                } else {
                    Signature sig = CryptoObjectHelper.getSignature(cryptoObject);
                    if (sig != null) {
                        holder = new CipherHolder(sig);
                    } else {
                        Mac mac = CryptoObjectHelper.getMac(cryptoObject);
                        if (mac != null) {
                            holder = new CipherHolder(mac);
                        } else if (Build.VERSION.SDK_INT >= 30) {
                            IdentityCredential credential = IdentityCredentialHelper.getIdentityCredential(cryptoObject);
                            if (credential != null) {
                                holder = new CipherHolder(credential);
                            }
                        }
                    }
                }
            }
        }
        // On API 30+ the type is read from the result, or -1 if the result is null. On API 29 it
        // is -1, and below 29 it is 2, so an API 28 device always reports 2.
        int authType = Build.VERSION.SDK_INT >= 30 ? result != null ? AuthResultHelper.getAuthenticationType(result) : -1 : Build.VERSION.SDK_INT == 29 ? -1 : 2;
        AuthResultPayload payload = new AuthResultPayload(holder, authType);
        this.listener.onSuccess(payload);
    }
}
