package app.cardless.ui;

import app.cache.state.ComposableLambda;

import app.carddelivery.ui2.ComposableLambdaSwitch;

public abstract class ConfigSerializerHolder {

    /**
     * Built once at class load and shared by every reader of this field.
     */
    public static final ComposableLambda serializer;

    static {
        ComposableLambdaSwitch content = new ComposableLambdaSwitch(10);
        serializer = new ComposableLambda(content, false, 1436588019);
    }

}
