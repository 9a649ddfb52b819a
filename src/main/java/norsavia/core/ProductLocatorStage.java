/*
 * Stage handler that reports the ProductLocatorInited stage; handling it ignores the parameters
 * and only calls SettingsStore.getInstance, discarding the result.
 */
package norsavia.core;

import com.norsavia.core.SdkInitializationStage;

public final class ProductLocatorStage implements StageHandler {

    @Override
    public SdkInitializationStage getStage() {
        return SdkInitializationStage.ProductLocatorInited;
    }

    @Override
    public void handle(InitParams params) {
        SettingsStore.getInstance();
    }
}
