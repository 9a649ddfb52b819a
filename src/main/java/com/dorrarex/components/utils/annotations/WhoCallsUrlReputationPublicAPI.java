package com.dorrarex.components.utils.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a declaration as part of the WhoCalls SDK's URL reputation public API.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface WhoCallsUrlReputationPublicAPI {
}
