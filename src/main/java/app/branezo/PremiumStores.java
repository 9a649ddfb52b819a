/*
 * Builds three shared l_2 instances on first class load, each from its own
 * PremiumComposableLambda, with kinds 18, 19 and 20 in order.
 */
package app.branezo;

import app.cache.state.l_2;

import ru.telvoro.brivilix3.presentation.premium.ui.PremiumComposableLambda;

public abstract class PremiumStores {
    public static final l_2 firstStore;
    public static final l_2 secondStore;
    public static final l_2 thirdStore;

    static {
        // The static block sets all three fields before any outside code can read them.
        PremiumComposableLambda firstLambda = new PremiumComposableLambda(18);
        firstStore = new l_2(firstLambda, false, 857126460);
        PremiumComposableLambda secondLambda = new PremiumComposableLambda(19);
        secondStore = new l_2(secondLambda, false, 830421269);
        PremiumComposableLambda thirdLambda = new PremiumComposableLambda(20);
        thirdStore = new l_2(thirdLambda, false, -1822412911);
    }
}
