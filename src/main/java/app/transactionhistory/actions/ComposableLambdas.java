/*
 * Builds seven static l_2 wrappers when the class loads and exposes them as fields for other
 * content code, for example PeriodPickerContentLambda passes composableLambdaD to SheetContainer.
 * Each wrapper pairs its own PremiumComposableLambda, created with an argument from 21 to 27 in
 * field order A to G, with false and a fixed int of its own. The fields are assigned once here and
 * never changed.
 */
package app.transactionhistory.actions;

import app.cache.state.l_2;

public abstract class ComposableLambdas {
    public static final l_2 composableLambdaA;
    public static final l_2 composableLambdaB;
    public static final l_2 composableLambdaC;
    public static final l_2 composableLambdaD;
    public static final l_2 composableLambdaE;
    public static final l_2 composableLambdaF;
    public static final l_2 composableLambdaG;

    static {
        // The constructor arguments rise by one per field: A gets 21, B gets 22, and so on up to G
        // with 27.
        ru.telvoro.brivilix3.presentation.premium.ui.PremiumComposableLambda lambdaA = new ru.telvoro.brivilix3.presentation.premium.ui.PremiumComposableLambda(21);

        // Each wrapper has its own fixed int, so changing one touches only the wrapper built from
        // it.
        composableLambdaA = new l_2(lambdaA, false, -126197155);

        ru.telvoro.brivilix3.presentation.premium.ui.PremiumComposableLambda lambdaB = new ru.telvoro.brivilix3.presentation.premium.ui.PremiumComposableLambda(22);
        composableLambdaB = new l_2(lambdaB, false, -758261693);

        ru.telvoro.brivilix3.presentation.premium.ui.PremiumComposableLambda lambdaC = new ru.telvoro.brivilix3.presentation.premium.ui.PremiumComposableLambda(23);
        composableLambdaC = new l_2(lambdaC, false, -1157885781);

        ru.telvoro.brivilix3.presentation.premium.ui.PremiumComposableLambda lambdaD = new ru.telvoro.brivilix3.presentation.premium.ui.PremiumComposableLambda(24);
        composableLambdaD = new l_2(lambdaD, false, 1041528444);

        ru.telvoro.brivilix3.presentation.premium.ui.PremiumComposableLambda lambdaE = new ru.telvoro.brivilix3.presentation.premium.ui.PremiumComposableLambda(25);
        composableLambdaE = new l_2(lambdaE, false, -1659147941);

        ru.telvoro.brivilix3.presentation.premium.ui.PremiumComposableLambda lambdaF = new ru.telvoro.brivilix3.presentation.premium.ui.PremiumComposableLambda(26);
        composableLambdaF = new l_2(lambdaF, false, -743140773);

        ru.telvoro.brivilix3.presentation.premium.ui.PremiumComposableLambda lambdaG = new ru.telvoro.brivilix3.presentation.premium.ui.PremiumComposableLambda(27);
        composableLambdaG = new l_2(lambdaG, false, -580530031);
    }
}
