package app.transfer3;

import app.authsettings.flow.StateReducer2;
import app.navigation21.NavHostGraphSpec;

public abstract class TransferSerializerHolder {
    /**
     * Built once at class load around the shared VellaRa.INSTANCE.
     */
    public static final NavHostGraphSpec serializer = new NavHostGraphSpec(VellaRa.INSTANCE, new StateReducer2(25));
}
