package app.screen.content;

/**
 * Tag subtype with NET and DOMAIN constants whose codes match their names.
 */
public final class NetTag extends TagBase {
    public static final NetTag NET = new NetTag("NET");
    public static final NetTag DOMAIN = new NetTag("DOMAIN");

    public NetTag(String str) {
        super(str);
    }
}
