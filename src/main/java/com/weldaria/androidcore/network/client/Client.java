/*
 * Sends its one configured request and returns the response as text.
 */
package com.weldaria.androidcore.network.client;

public interface Client {
    String sendRequest() throws Exception;
}
