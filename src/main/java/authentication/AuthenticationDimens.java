/*
 * Holds one integer identifier, authentication_error_template_animation_size, in a non-final
 * public static field.
 */
package authentication;

public abstract class AuthenticationDimens {
    public static int authentication_error_template_animation_size = 2131165281;
}
