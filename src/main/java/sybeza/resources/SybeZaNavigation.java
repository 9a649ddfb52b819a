package sybeza.resources;

public abstract class SybeZaNavigation {
    /**
     * Distinct from SybeZaIds.sybeza_nav_graph, which holds 2131363482.
     */
    public static int sybeza_nav_graph = 2131820545;
}
