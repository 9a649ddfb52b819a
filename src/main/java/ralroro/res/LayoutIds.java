package ralroro.res;

/**
 * Static aliases for the layout resource IDs of this feature, copied from R when the class loads.
 */
public abstract class LayoutIds {
    public static int ralroro_view_slider = ru.telvoro.app.R.layout.ralroro_view_slider;
    public static int ralroro_item_slider = ru.telvoro.app.R.layout.ralroro_item_slider;
    public static int ralroro_item_summary_portfolio_statistics = ru.telvoro.app.R.layout.ralroro_item_summary_portfolio_statistics;
}
