/*
 * Builds two static arrays, indexed by enum ordinal, that turn a Step or EsiaWebViewType constant
 * into a case number starting at 1 for use in switch statements. Both arrays are filled once in
 * the static initializer, so either field is complete when first read.
 */
package app.forms.mapping;

import ru.telvoro.teldedex.presentation.model.EsiaWebViewType;
import ru.telvoro.teldedex.presentation.model.Step;

// Ordinal lookup tables for switching over Step and EsiaWebViewType.
public abstract class StepMapping {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Sized by Step.values(), so every ordinal is a valid index; any ordinal not assigned
        // below stays 0, which matches no case.
        int[] stepMapping = new int[Step.values().length];
        // Each try catches NoSuchFieldError, so if a constant such as EMPLOYER is missing from the
        // loaded Step class, just that entry stays 0 and the rest are still filled.
        try {
            stepMapping[Step.EMPLOYER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stepMapping[Step.POSITION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stepMapping[Step.INCOME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stepMapping[Step.OCR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            stepMapping[Step.FAMILY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            stepMapping[Step.CONFIRMATION.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = stepMapping;
        int[] webViewTypeMapping = new int[EsiaWebViewType.values().length];
        try {
            webViewTypeMapping[EsiaWebViewType.ESIA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            webViewTypeMapping[EsiaWebViewType.OCR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = webViewTypeMapping;
    }
}
