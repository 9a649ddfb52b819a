/*
 * Tracks which cameras can run concurrently with which others. The constructor reads the
 * concurrent camera id sets once and keeps the pairs whose two ids both pass q1_2.G. It records
 * each kept pair in concurrentPairs and adds each id's partners to compatibleCameras. Method a
 * then looks up a partner that also appears among cameraInfos, and b reports mode.
 */
package camera.coordination;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.InitializationException;
import androidx.camera.core.concurrent.CameraCoordinator;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.datastore.preferences.protobuf.q1_2;

import app.state2.CredentialsChanger;

import camera2.CameraInfoImpl;

import checks.LazyFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class CameraCoordinatorImpl
implements CameraCoordinator {
    public int mode = 0;
    public final HashMap compatibleCameras = new HashMap<>();
    public final HashSet concurrentPairs = new HashSet<>();
    public final ArrayList pendingIds = new ArrayList<>();
    public final ArrayList cameraInfos = new ArrayList<>();

    public CameraCoordinatorImpl(CredentialsChanger authFlowCameraFactory) {
        Set set = new HashSet<>();
        // A CameraAccessExceptionCompat leaves the set empty, so the coordinator ends up with no
        // pairs.
        try {
            set = authFlowCameraFactory.impl.getConcurrentCameraIds();
        }
        catch (CameraAccessExceptionCompat cameraAccessExceptionCompat) {
            // Without concurrent camera ids no pairs are registered
        }
        for (Set cameraIds : (Set<Set>) set) {
            ArrayList arrayList = new ArrayList<>(cameraIds);
            // Sets with fewer than two ids are skipped. Only the first two ids in iteration order
            // are used, so a set of three ids yields one pair.
            if (arrayList.size() < 2) continue;
            String firstId = (String)arrayList.get(0);
            String secondId = (String)arrayList.get(1);
            try {
                // An InitializationException from the check skips only this pair, and later sets
                // are still processed.
                if (!q1_2.G(authFlowCameraFactory, firstId) || !q1_2.G(authFlowCameraFactory, secondId)) continue;
            }
            catch (InitializationException initializationException) {
                continue;
            }
            // Example: ids 0 and 1 add {0, 1} here, then map 0 to [1] and 1 to [0]. A repeated
            // pair is stored once in the set but appends a second entry to each list.
            this.concurrentPairs.add(new HashSet<>(Arrays.asList(new String[]{firstId, secondId})));
            if (!this.compatibleCameras.containsKey(firstId)) {
                this.compatibleCameras.put(firstId, new ArrayList<>());
            }
            if (!this.compatibleCameras.containsKey(secondId)) {
                this.compatibleCameras.put(secondId, new ArrayList<>());
            }
            ((List)this.compatibleCameras.get(firstId)).add((String)arrayList.get(1));
            ((List)this.compatibleCameras.get(secondId)).add((String)arrayList.get(0));
        }
    }

    @Override
    public final String a(String string) {
        HashMap hashMap = this.compatibleCameras;
        if (!hashMap.containsKey(string)) {
            return null;
        }
        for (String anotherCameraId : (List<String>) hashMap.get(string)) {
            for (CameraInfo cameraInfo : (ArrayList<CameraInfo>) this.cameraInfos) {
                CameraInfoInternal cameraInfoImpl = ((CameraInfoInternal)cameraInfo).getImplementation();
                LazyFactory.checkArgument(cameraInfoImpl instanceof CameraInfoImpl, "CameraInfo doesn't contain Camera2 implementation.");
                if (anotherCameraId.equals(((CameraInfoImpl)((CameraInfoImpl)cameraInfoImpl).cameraInfoHolder.cameraInfo).cameraId)) {
                    return anotherCameraId;
                }
            }
        }
        return null;
    }

    @Override
    public final int b() {
        return this.mode;
    }
}
