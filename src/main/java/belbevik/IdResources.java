/*
 * Holds two non-final static ids, numbered consecutively from 2131230924.
 */
package belbevik;

public abstract
class IdResources {
   public static int belbevik_ntb_auth = 2131230924;
   public static int belbevik_same_passport_warning = 2131230925;
}
