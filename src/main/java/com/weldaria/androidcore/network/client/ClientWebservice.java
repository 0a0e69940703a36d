/*
 * Turns a request into a SOAP call over the HTTP client in ClientHttp. The namespace and method
 * taken from the request's parameters feed two things: the XML body built by SOAP.createRequest
 * and the SOAPAction header. The raw reply text is then reduced to its SOAP body before it is
 * returned.
 */
package com.weldaria.androidcore.network.client;

import com.weldaria.androidcore.network.Model;
import com.weldaria.androidcore.network.Request;
import com.weldaria.androidcore.utils.SOAP;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ClientWebservice extends ClientHttp {
    private ClientWebservice(Request request) {
        super(request);
    }

    public static ClientWebservice newClient(Request request) {
        return new ClientWebservice(request);
    }

    @Override
    protected RequestBody createRequestBody(Model params) {
        String namespace = params.get("namespace");
        String method = params.get("method");

        String soapXML = SOAP.createRequest(namespace, method, params);
        // The whole parameter model, routing keys included, is handed to SOAP.createRequest along
        // with the namespace and method.
        return RequestBody.create(MediaType.parse("text/xml"), soapXML);
    }

    @Override
    protected okhttp3.Request.Builder newRequestBuilder(Model params) {
        // SOAP 1.1 action, namespace + method as in WSClient.
        return super.newRequestBuilder(params)
                .header("SOAPAction", params.get("namespace") + params.get("method"));
    }

    @Override
    protected String parseResponse(String result) {
        return SOAP.getResponseBody(result);
    }
}
