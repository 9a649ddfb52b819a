package app.biometric.ui;

import composition.ComposableContent;

import app.events10.ComposeLambdaSwitch;

public abstract class CheckDataLocalHolder {
    /**
     * A single shared instance, built once when the class first loads.
     */
    public static final ComposableContent CheckDataLocal = new ComposableContent(new ComposeLambdaSwitch(21), false, 323397094);
}
