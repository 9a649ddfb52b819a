/*
 * Adapts the remote tile provider held in TileOverlayOptions to the TileProvider interface,
 * forwarding each getTile request to it.
 */
package maps;

import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzap;
import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.TileProvider;

/**
 * Class containing a reference to a remote tile provider and forwarding its getTile() calls.
 */
public final class RemoteTileOverlayProvider implements TileProvider {
    public final zzap remoteTileProvider;

    public RemoteTileOverlayProvider(TileOverlayOptions tileOverlayOptions) {
        this.remoteTileProvider = tileOverlayOptions.o;
    }

    @Override
    public final Tile getTile(int i, int i2, int i3) {
        try {
            return this.remoteTileProvider.zzb(i, i2, i3);
        } catch (RemoteException e) {
            return null;
        }
    }
}
