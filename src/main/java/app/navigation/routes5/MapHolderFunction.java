/*
 * Function1 that ignores its argument and returns the LinkedHashMap it was built with. caseIndex
 * picks a switch branch, but every branch, including default, returns the same map, so the result
 * never depends on caseIndex or on the input.
 */
package app.navigation.routes5;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

public final class MapHolderFunction implements Function1<Object,Object> {

    /**
     * Selector fixed at construction. Values 0 to 22 have their own case and any other value falls
     * to default, with identical results.
     */
    public final int caseIndex;

    /**
     * The map is stored by reference, so changes made to it after construction are visible in what
     * invoke returns.
     */
    public final LinkedHashMap map;

    /**
     * No null check is made on map, so a null map is later returned as null.
     */
    public MapHolderFunction(LinkedHashMap map, int caseIndex) {
        this.caseIndex = caseIndex;
        this.map = map;
    }

    /**
     * Example: new MapHolderFunction(m, 5).invoke(null) and new MapHolderFunction(m,
     * 99).invoke("x") both return m itself; a null argument is accepted because it is never read.
     */
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                Object result = this.map;
                return result;
            case 1:
                Object result2 = this.map;
                return result2;
            case 2:
                Object result3 = this.map;
                return result3;
            case 3:
                Object result4 = this.map;
                return result4;
            case 4:
                Object result5 = this.map;
                return result5;
            case 5:
                Object result6 = this.map;
                return result6;
            case 6:
                Object result7 = this.map;
                return result7;
            case 7:
                Object result8 = this.map;
                return result8;
            case 8:
                Object result9 = this.map;
                return result9;
            case 9:
                Object result10 = this.map;
                return result10;
            case 10:
                Object result11 = this.map;
                return result11;
            case 11:
                Object result12 = this.map;
                return result12;
            case 12:
                Object result13 = this.map;
                return result13;
            case 13:
                Object result14 = this.map;
                return result14;
            case 14:
                Object result15 = this.map;
                return result15;
            case 15:
                Object result16 = this.map;
                return result16;
            case 16:
                Object result17 = this.map;
                return result17;
            case 17:
                Object result18 = this.map;
                return result18;
            case 18:
                Object result19 = this.map;
                return result19;
            case 19:
                Object result20 = this.map;
                return result20;
            case 20:
                Object result21 = this.map;
                return result21;
            case 21:
                Object result22 = this.map;
                return result22;
            case 22:
                Object result23 = this.map;
                return result23;
            // Covers negative indexes and any above 22.
            default:
                Object result24 = this.map;
                return result24;
        }
    }
}
