/*
 * Contract for turning a binder into a result object, with remote, authorization and I/O failures
 * passed on to the caller.
 */
package app.auth3;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.auth.GoogleAuthException;

import java.io.IOException;

public interface TokenResolver {
    Object resolveFromBinder(IBinder binder) throws RemoteException, GoogleAuthException, IOException;
}
