/*
 * Builds, once at class load, a table from RecognitionEngineType ordinal to branch number, where
 * ID gives 1, CODE gives 2 and others stay 0.
 */
package app.recognition;

import ru.telvoro.businessmodel.recognize.RecognitionEngineType;

/**
 * Maps RecognitionEngineType ordinals to switch branch numbers.
 */
public abstract class RecognitionEngineMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[RecognitionEngineType.values().length];
        // A constant absent at run time leaves its slot at 0.
        try {
            mapping[RecognitionEngineType.ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RecognitionEngineType.CODE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
