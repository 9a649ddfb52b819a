/*
 * Abstract HttpClient base that declares no members, leaving every HttpClient method to
 * subclasses.
 */
package com.norsavia.secureconnection;

import org.apache.http.client.HttpClient;

public abstract class SecureHttpClientBase implements HttpClient {

}
