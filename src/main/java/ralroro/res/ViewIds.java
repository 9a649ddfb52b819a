package ralroro.res;

/**
 * Static aliases for the view IDs of this feature, copied from R when the class loads.
 */
public abstract class ViewIds {
    public static int restLineView = ru.telvoro.app.R.id.restLineView;
    public static int sliderTitleTextView = ru.telvoro.app.R.id.sliderTitleTextView;
    public static int sliderValueTextView = ru.telvoro.app.R.id.sliderValueTextView;
    public static int valueLineView = ru.telvoro.app.R.id.valueLineView;
    public static int moneyTextView = ru.telvoro.app.R.id.moneyTextView;
    public static int stackedBar = ru.telvoro.app.R.id.stackedBar;
    public static int titleTextView = ru.telvoro.app.R.id.titleTextView;
}
