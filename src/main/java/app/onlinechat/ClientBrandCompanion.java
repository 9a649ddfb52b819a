package app.onlinechat;

/**
 * Companion of {@link ChatAppVariant}; the enum creates it in its static block. It has no members
 * because nothing calls through it.
 */
public final class ClientBrandCompanion {
}
