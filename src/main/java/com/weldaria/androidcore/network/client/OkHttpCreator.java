/*
 * Builds a new, unshared OkHttpClient with default settings on every call.
 */
package com.weldaria.androidcore.network.client;

import okhttp3.OkHttpClient;

public class OkHttpCreator {

	public static final int	TIMEOUT	= 20 * 1000;

	public static OkHttpClient getInstance() {
		return new OkHttpClient.Builder().build();
	}
}
