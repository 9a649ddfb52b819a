package certificatecreate.ui;

import sybeza.insurance2.ComposeLambdaDispatcher;
import lambdas.ComposableContent;

public abstract class DefaultConfig {

    /**
     * Built once at class load and shared by every user of defaultConfig.
     */
    public static final ComposableContent defaultConfig = new ComposableContent(new ComposeLambdaDispatcher(12), false, -167282488);
}
