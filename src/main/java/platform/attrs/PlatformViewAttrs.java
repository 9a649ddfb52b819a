/*
 * Index constants into the PlatformView array; indexes 0 to 3 each pick one resource id entry.
 */
package platform.attrs;

public abstract class PlatformViewAttrs {
    public static int PlatformView_movable;

    public static int PlatformView_noninteractive = 1;

    public static int PlatformView_renderDebug = 2;

    public static int PlatformView_vulkanPreferred = 3;

    public static int[] PlatformView = {2130969853, 2130969869, 2130969991, 2130970657};
}
