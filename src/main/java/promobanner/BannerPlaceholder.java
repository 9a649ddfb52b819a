package promobanner;

/**
 * Empty class with no state or behaviour.
 */
public final class BannerPlaceholder {}
