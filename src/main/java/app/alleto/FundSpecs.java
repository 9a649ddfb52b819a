package app.alleto;

import app.cache.state.ComposableLambda;
import app.ui.compose16.ComposeScreenDispatcher;

import org.jetbrains.annotations.NotNull;

public abstract class FundSpecs {

    @NotNull
    public static final ComposableLambda details;

    @NotNull
    public static final ComposableLambda exitSpec;

    @NotNull
    public static final ComposableLambda sizeSpec;

    static {
        // details (the fund operation details screen), exit and size specs wrap dispatcher kinds
        // 8, 9 and 10. Each is passed its own fixed integer when wrapped in ComposableLambda.
        ComposeScreenDispatcher enterContent = new ComposeScreenDispatcher(8);
        details = new ComposableLambda(enterContent, false, -1797906935);
        ComposeScreenDispatcher exitContent = new ComposeScreenDispatcher(9);
        exitSpec = new ComposableLambda(exitContent, false, -1334543257);
        ComposeScreenDispatcher sizeContent = new ComposeScreenDispatcher(10);
        sizeSpec = new ComposableLambda(sizeContent, false, -1211055138);
    }
}
