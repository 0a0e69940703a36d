/*
 * Performs a SOAP call with ksoap2. The request's URL, its namespace and method parameters, and
 * every other parameter as a property go into a SOAP 1.0 envelope posted through HttpTransportSE.
 * The text of the reply's "return" property is what comes back. DEBUG and TIMEOUT are static, so
 * changing them affects every later call from any instance.
 */
package com.weldaria.androidcore.network.client;

import com.weldaria.androidcore.network.Request;

import java.io.IOException;
import java.util.Map;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

public class WSClient implements Client {

	public static boolean	DEBUG				= true;
	/**
	 * Milliseconds, so 20 * 1000 is 20 seconds; it is read each time a transport is created.
	 */
	public static int		TIMEOUT				= 20 * 1000;
	private Request			mRequest			= null;

	private WSClient(Request request) {
		mRequest = request;
	}

	public static WSClient newClient(Request request) {
		return new WSClient(request);
	}

	@Override
	public String sendRequest() throws IOException, XmlPullParserException, NullPointerException {
		if (mRequest == null) throw new NullPointerException("send request cannot be null");
		return sendRequestAndCallBack(mRequest);
	}

	private String sendRequestAndCallBack(Request args) throws IOException, XmlPullParserException {

		String url = args.getUrl();

		String namespace = args.getParams().get("namespace");
		String method = args.getParams().get("method");

		HttpTransportSE ht = new HttpTransportSE(url, TIMEOUT);
		ht.debug = DEBUG;

		SoapObject request = new SoapObject(namespace, method);
		Map<String, String> params = args.getParams();
		if (params != null && params.size() > 0) {
			for (Map.Entry<String, String> entry : params.entrySet()) {
				String key = entry.getKey();
				String value = entry.getValue();
				// The two routing keys already name the SoapObject, so they are not also sent as
				// properties.
				if ("namespace".equals(key) || "method".equals(key)) continue;
				request.addProperty(key, value);
			}
		}

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
		envelope.bodyOut = request;
		envelope.dotNet = false;

		ht.call(namespace + method, envelope);   // 此处的 namespace + method 必须和webservice连接处保持一致

		String result = null;
		// A reply with no body or an empty return text ends in the NullPointerException below, so
		// callers never receive null or an empty string.
		if (envelope.bodyIn != null) {
			SoapObject so = (SoapObject) envelope.bodyIn;
			result = so.getProperty("return").toString();
		}
		if (result == null || result.length() == 0) {
			throw new NullPointerException("response is empty , (╯' - ')╯︵ ┻━┻");
		}

		return result;
	}
}
