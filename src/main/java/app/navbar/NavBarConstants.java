package app.navbar;

import transactionhistory.ui.ComposeContentLambda;

public abstract class NavBarConstants {
    public static final v2.l_2 defaultStyle;

    static {
        // defaultStyle wraps content kind 14; kind 15 is wrapped with its own int argument.
        ComposeContentLambda defaultContent = new ComposeContentLambda(14);
        defaultStyle = new v2.l_2(defaultContent, false, -1075702252);
        ComposeContentLambda largeContent = new ComposeContentLambda(15);
        new v2.l_2(largeContent, false, -266066100);
    }
}
