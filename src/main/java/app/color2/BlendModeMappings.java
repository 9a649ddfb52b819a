package app.color2;

public abstract class BlendModeMappings {
    /**
     * Maps BlendModeType ordinals to case numbers 1 to 29. Unlisted constants keep 0, which
     * matches no case.
     */
    public static final int[] $SwitchMap$app$color2$BlendModeType = new int[BlendModeType.values().length];

    static {
        try {
            $SwitchMap$app$color2$BlendModeType[BlendModeType.CLEAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$color2$BlendModeType[BlendModeType.SRC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$color2$BlendModeType[BlendModeType.DST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$color2$BlendModeType[BlendModeType.SRC_OVER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$color2$BlendModeType[BlendModeType.DST_OVER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$color2$BlendModeType[BlendModeType.SRC_IN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$color2$BlendModeType[BlendModeType.DST_IN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$color2$BlendModeType[BlendModeType.SRC_OUT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$color2$BlendModeType[BlendModeType.DST_OUT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$color2$BlendModeType[BlendModeType.SRC_ATOP.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$color2$BlendModeType[BlendModeType.DST_ATOP.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$color2$BlendModeType[BlendModeType.XOR.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$color2$BlendModeType[BlendModeType.PLUS.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$color2$BlendModeType[BlendModeType.MODULATE.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$color2$BlendModeType[BlendModeType.SCREEN.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$color2$BlendModeType[BlendModeType.OVERLAY.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$color2$BlendModeType[BlendModeType.DARKEN.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$color2$BlendModeType[BlendModeType.LIGHTEN.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$color2$BlendModeType[BlendModeType.COLOR_DODGE.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$color2$BlendModeType[BlendModeType.COLOR_BURN.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$color2$BlendModeType[BlendModeType.HARD_LIGHT.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$color2$BlendModeType[BlendModeType.SOFT_LIGHT.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$color2$BlendModeType[BlendModeType.DIFFERENCE.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$color2$BlendModeType[BlendModeType.EXCLUSION.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$color2$BlendModeType[BlendModeType.MULTIPLY.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$color2$BlendModeType[BlendModeType.HUE.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$color2$BlendModeType[BlendModeType.SATURATION.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$color2$BlendModeType[BlendModeType.COLOR.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$color2$BlendModeType[BlendModeType.LUMINOSITY.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
    }
}
