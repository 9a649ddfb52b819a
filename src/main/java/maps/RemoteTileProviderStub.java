package maps;

import com.google.android.gms.internal.maps.zzao;
import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileProvider;

/**
 * Remote tile provider implementation that forwards calls to a local tile provider.
 */
public final class RemoteTileProviderStub extends zzao {
    public final TileProvider provider;

    public RemoteTileProviderStub(TileProvider tileProvider) {
        this.provider = tileProvider;
    }

    /**
     * Forwards x, y and zoom unchanged; any exception or null from the wrapped provider reaches
     * the caller as is.
     */
    @Override
    public final Tile zzb(int x, int y, int zoom) {
        return this.provider.getTile(x, y, zoom);
    }
}
