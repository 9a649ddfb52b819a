package app.amountinput2;

import app.cache.state.ComposableContent;
import app.navigation11.ScreenContentLambda;

public abstract class CellStyles {
    /**
     * Built once when the class loads and shared by every user.
     */
    public static final ComposableContent defaultStyle = new ComposableContent(new ScreenContentLambda(9), false, -168080804);
}
