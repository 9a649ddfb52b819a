/*
 * Creates sixteen public ComposableLambda constants once, at class load. Each wraps a
 * ScreenRouteContent with its number, a false flag and a fixed int, so every caller shares the
 * same objects.
 */
package app.screens4;

import app.cache.state.ComposableLambda;
import app.screens3.ScreenRouteContent;

/**
 * Holds one shared ComposableLambda per ScreenRouteContent number. Each field name carries the same
 * number as its ScreenRouteContent, so renumbering one means renaming the field too.
 */
public abstract class StyleConstants {

    /**
     * Static fields initialise in the order written. key7 is built first, then key20 to key22,
     * then key8 onward, whatever their numbers.
     */
    public static final ComposableLambda key7 = new ComposableLambda(
            new ScreenRouteContent(7), false, 413387822);

    /**
     * Every third argument in this class is different, so move it together with its field and
     * never swap it between fields.
     */
    public static final ComposableLambda key20 = new ComposableLambda(
            new ScreenRouteContent(20), false, 2116703639);

    public static final ComposableLambda key21 = new ComposableLambda(
            new ScreenRouteContent(21), false, 2012960785);

    public static final ComposableLambda key22 = new ComposableLambda(
            new ScreenRouteContent(22), false, -1875376266);

    /**
     * From key8 onward the fields run in numeric order up to key19.
     */
    public static final ComposableLambda key8 = new ComposableLambda(
            new ScreenRouteContent(8), false, 1708029114);

    public static final ComposableLambda key9 = new ComposableLambda(
            new ScreenRouteContent(9), false, 2010916505);

    public static final ComposableLambda key10 = new ComposableLambda(
            new ScreenRouteContent(10), false, -1981163400);

    public static final ComposableLambda key11 = new ComposableLambda(
            new ScreenRouteContent(11), false, -1678276009);

    public static final ComposableLambda key12 = new ComposableLambda(
            new ScreenRouteContent(12), false, -1572488875);

    public static final ComposableLambda key13 = new ComposableLambda(
            new ScreenRouteContent(13), false, -1269601484);

    public static final ComposableLambda key14 = new ComposableLambda(
            new ScreenRouteContent(14), false, -1375388618);

    public static final ComposableLambda key15 = new ComposableLambda(
            new ScreenRouteContent(15), false, -1072501227);

    public static final ComposableLambda key16 = new ComposableLambda(
            new ScreenRouteContent(16), false, -769613836);

    public static final ComposableLambda key17 = new ComposableLambda(
            new ScreenRouteContent(17), false, -466726445);

    public static final ComposableLambda key18 = new ComposableLambda(
            new ScreenRouteContent(18), false, -163839054);

    /**
     * This is the last field initialised, so a new constant added below it would be built after
     * key19.
     */
    public static final ComposableLambda key19 = new ComposableLambda(
            new ScreenRouteContent(19), false, -966714093);
}
