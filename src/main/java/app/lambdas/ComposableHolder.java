package app.lambdas;

public abstract class ComposableHolder {
    /**
     * Created once at class load and shared by every reader of this field.
     */
    public static final v2.l_2 content = new v2.l_2(new SheetContentLambda(0), false, -774337743);
}
