/*
 * Empty public interface that declares no methods for implementers.
 */
package com.norsavia.notificationsaccess;

import com.dorrarex.components.utils.annotations.PublicAPI;

@PublicAPI
public interface NotificationAccess {

}
