/*
 * Connects Google Map camera and marker events to a clustering algorithm and a background cluster
 * task. The constructor wires a marker manager, two marker collections over it, a location layer,
 * and the algorithm holder with its renderer, then starts the layer. Items enter through addItem.
 * Camera idle events pass the camera position to the algorithm and decide whether refreshClusters
 * replaces the running task. Marker and info-window clicks go straight to the marker manager.
 */
package app.map.cluster;

import android.content.Context;
import android.os.AsyncTask;

import androidx.compose.foundation.layout.a1_2;

import app.carddelivery.map2.PointMapListener;
import app.map.MarkerInfoAdapter;
import app.map.MarkerListeners;
import app.map.cluster.algo.ClusterAlgorithmHolder;
import app.map.cluster.algo.ClusterRenderer;
import app.messages.repository.DelegatingCallback;
import app.map.cluster.listener.ClusterClickListener;
import app.map.cluster.view.LocationLayer;

import com.caverock.androidsvg.w2_2;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.algo.ScreenBasedAlgorithm;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import ru.telvoro.carddelivery.gms.presentation.model.MapClusterItem;

public final class MapClusterController implements GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener {
    public final GoogleMap map;
    public final MarkerInfoAdapter markerManager;
    public final MarkerListeners primaryCollection;
    public final MarkerListeners secondaryCollection;
    public a1_2 clusterAlgorithm;
    public PointMapListener pointMapListener;
    public w2_2 clusterTask;
    public final ReentrantReadWriteLock clusterLock;
    public LocationLayer locationLayer;
    public CameraPosition lastCameraPosition;
    public ClusterClickListener clusterClickListener;

    public MapClusterController(Context context, GoogleMap map) {
        this.clusterLock = new ReentrantReadWriteLock();
        this.map = map;
        this.markerManager = new MarkerInfoAdapter(map);
        this.primaryCollection = new MarkerListeners(markerManager);
        this.secondaryCollection = new MarkerListeners(markerManager);
        this.locationLayer = new LocationLayer(context, map, this);
        DelegatingCallback delegatingCallback = new DelegatingCallback();
        ClusterRenderer clusterRenderer = new ClusterRenderer(delegatingCallback);
        ClusterAlgorithmHolder algorithm = new ClusterAlgorithmHolder(12);
        // The renderer is attached before the holder is stored in clusterAlgorithm, which addItem
        // and onCameraIdle read.
        algorithm.clusterRenderer = clusterRenderer;
        this.clusterAlgorithm = algorithm;
        this.clusterTask = new w2_2(this, 2);
        // Called after every field is assigned, since the layer was given a reference to this
        // controller.
        locationLayer.onAdd();
    }

    public final void addItem(MapClusterItem item) {
        final a1_2 algorithm = clusterAlgorithm;
        algorithm.y();
        try {
            algorithm.i(item);
        } finally {
            // Runs in finally so the call paired with y() is reached even when i(item) throws.
            algorithm.E();
        }
    }

    public final void refreshClusters() {
        ReentrantReadWriteLock lock = clusterLock;
        // The write lock keeps two callers from cancelling and replacing clusterTask at the same
        // time.
        lock.writeLock().lock();
        try {
            // Passing true lets the old task's thread be interrupted. An AsyncTask can run only
            // once, so a new one is built for every refresh.
            clusterTask.cancel(true);
            clusterTask = new w2_2(this, 2);
            // The current zoom is the task's single parameter.
            clusterTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                    new Float[]{map.getCameraPosition().zoom});
        } finally {
            lock.writeLock().unlock();
        }
    }

    @Override
    public final void onCameraIdle() {
        final LocationLayer locationLayer = this.locationLayer;
        if (locationLayer instanceof GoogleMap.OnCameraIdleListener) {
            ((GoogleMap.OnCameraIdleListener) locationLayer).onCameraIdle();
        }
        GoogleMap map = this.map;
        ((ScreenBasedAlgorithm) this.clusterAlgorithm).onCameraChange(
                map.getCameraPosition());
        // When j() is true the refresh happens whatever the zoom, and lastCameraPosition is left
        // unchanged. The next idle therefore still compares against the older zoom.
        if (((ScreenBasedAlgorithm) this.clusterAlgorithm).j()) {
            refreshClusters();
            return;
        }
        // Recluster only when the zoom level has changed since the last idle
        CameraPosition pos = this.lastCameraPosition;
        // A null last position, as on the first idle, always refreshes. For example, zoom 12 then
        // 12 returns here, while 12 then 13 stores the new position and reclusters.
        if (pos != null && pos.zoom == map.getCameraPosition().zoom) {
            return;
        }
        this.lastCameraPosition = map.getCameraPosition();
        refreshClusters();
    }

    @Override
    public final void onInfoWindowClick(final Marker marker) {
        markerManager.onInfoWindowClick(marker);
    }

    @Override
    public final boolean onMarkerClick(final Marker marker) {
        return markerManager.onMarkerClick(marker);
    }
}
