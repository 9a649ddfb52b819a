package app.screen.content;

/**
 * Shared tag constant; the public constructor still allows other codes.
 */
public final class NetTag extends TagBase {
    public static final NetTag NET = new NetTag("NET");

    public NetTag(String str) {
        super(str);
    }
}
