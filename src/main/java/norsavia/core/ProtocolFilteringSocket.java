/*
 * Wraps an SSLSocket so that, through this wrapper's setEnabledProtocols, SSLv2 and SSLv3 are
 * never enabled and other protocols can only be added, not removed.
 */
package norsavia.core;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;

import javax.net.ssl.SSLSocket;

/**
 * Socket which does not allow to enable insecure protocols on it.
 */
public final class ProtocolFilteringSocket extends DelegatingSslSocket {
    public ProtocolFilteringSocket(SSLSocket delegate) {
        super(delegate);

        // enable session tickets unless this is the Harmony OpenSSL socket implementation
        if (!delegate.getClass().getCanonicalName().equals("org.apache.harmony.xnet.provider.jsse.OpenSSLSocketImpl")) {
            ReflectionHelper.invoke(delegate, "setUseSessionTickets", new Class[] {
                Boolean.TYPE
            }, Boolean.TRUE);
        }

        // Starts from the delegate's current list minus SSLv2 and SSLv3 and passes it through the
        // override below, which strips them again.
        ArrayList protocols = new ArrayList(Arrays.asList(this.delegate.getEnabledProtocols()));
        protocols.remove("SSLv2");
        protocols.remove("SSLv3");
        setEnabledProtocols((String[]) protocols.toArray(new String[protocols.size()]));
    }

    @Override
    public final void setEnabledProtocols(String[] paramArrayOfString)
    {
        // A null argument is passed to the delegate unchanged.
        String[] arrayOfString = null;
        if (paramArrayOfString != null)
        {
          // The result keeps every protocol the delegate already enables, so a request can add
          // protocols but cannot disable one.
          ArrayList localArrayList = new ArrayList(Arrays.asList(this.delegate.getEnabledProtocols()));
          localArrayList.remove("SSLv2");
          localArrayList.remove("SSLv3");
          for (String protocol : paramArrayOfString)
          {
            // Example: delegate enables SSLv3 and TLSv1, request is TLSv1.2, SSLv3, TLSv1.2; the
            // result is TLSv1 then TLSv1.2, with SSLv3 and the duplicate skipped.
            if ((!TextUtils.isEmpty(protocol)) && (!"SSLv2".equals(protocol)) && (!"SSLv3".equals(protocol)) && (!localArrayList.contains(protocol))) {
              localArrayList.add(protocol);
            }
          }
          arrayOfString = (String[])localArrayList.toArray(new String[localArrayList.size()]);
        }
        this.delegate.setEnabledProtocols(arrayOfString);
      }
}
