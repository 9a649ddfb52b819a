/*
 * Two static lookup tables, filled once at class load, turn enum ordinals into fixed case numbers:
 * $EnumSwitchMapping$0 maps the request methods Get, Post, Put and Delete to 1 through 4, and
 * $EnumSwitchMapping$1 maps the proposition states NEW, READ, REJECTED and ACCEPTED to 1 through
 * 4.
 */
package app.proposition.mapping;

import ru.telvoro.businessmodel.loanapplication.tellaRex.PropositionState;
import ru.telvoro.businessmodel.offer.cylafen.rendario.Action;

public abstract class PropositionStateMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Sized by the enum's constant count at run time, so ordinals of constants not listed here
        // still fall inside the array and read 0.
        int[] methodMapping = new int[Action.NetworkRequest.RequestMethod.values().length];
        try {
            methodMapping[Action.NetworkRequest.RequestMethod.Get.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            methodMapping[Action.NetworkRequest.RequestMethod.Post.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            methodMapping[Action.NetworkRequest.RequestMethod.Put.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            methodMapping[Action.NetworkRequest.RequestMethod.Delete.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = methodMapping;
        // Same pattern: a missing constant's NoSuchFieldError is ignored, leaving its slot 0
        // rather than failing class initialization.
        int[] stateMapping = new int[PropositionState.values().length];
        try {
            stateMapping[PropositionState.NEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateMapping[PropositionState.READ.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stateMapping[PropositionState.REJECTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stateMapping[PropositionState.ACCEPTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = stateMapping;
    }
}
