package resources2;

/**
 * Holds eighteen int ids whose values increase down the list, from 2130968634 for alpha to
 * 2130970570 for ttcIndex. Every field is public static and not final, so any code can reassign
 * it, and each read returns the current value.
 */
public abstract class AttrIds {

    public static int alpha = 2130968634;

    public static int font = 2130969350;

    public static int fontProviderAuthority = 2130969352;

    public static int fontProviderCerts = 2130969353;

    public static int fontProviderFallbackQuery = 2130969354;

    public static int fontProviderFetchStrategy = 2130969355;

    public static int fontProviderFetchTimeout = 2130969356;

    public static int fontProviderPackage = 2130969357;

    public static int fontProviderQuery = 2130969358;

    public static int fontProviderSystemFontFamily = 2130969359;

    public static int fontStyle = 2130969360;

    public static int fontVariationSettings = 2130969361;

    public static int fontWeight = 2130969362;

    public static int lStar = 2130969527;

    public static int nestedScrollViewStyle = 2130969867;

    public static int queryPatterns = 2130969974;

    public static int shortcutMatchRequired = 2130970104;

    public static int ttcIndex = 2130970570;
}
