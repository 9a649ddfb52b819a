package app.rcoperations;

/**
 * string resource ids. An id another table already holds for the same name keeps its value;
 * the others are new and unique. Not final, so callers read them at run time.
 */
public abstract class OperationsStringIds {
    public static int rcoperations_strategy_iia_max_cost_warning_button = 2132025998;
    public static int rcoperations_strategy_iia_max_cost_warning_description = 2132025999;
    public static int rcoperations_strategy_iia_max_cost_warning_title = 2132026000;
    public static int rcoperations_strategy_iia_only_at_time = 2132026001;
    public static int rcoperations_strategy_iia_open = 2132026002;
    public static int rcoperations_strategy_iia_presence_button = 2132026003;
    public static int rcoperations_strategy_iia_presence_description = 2132026004;
    public static int rcoperations_strategy_iia_presence_title = 2132026005;
    public static int rcoperations_strategy_iia_tax_benefits_unable = 2132026006;
}
