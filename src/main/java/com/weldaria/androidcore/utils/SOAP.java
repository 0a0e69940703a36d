package com.weldaria.androidcore.utils;

import com.weldaria.androidcore.network.Model;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * SOAP 1.1 envelope for ClientWebservice, on the wire like WSClient's ksoap2 call: the method
 * element carries the namespace, the params are unqualified children.
 */
public class SOAP {
    private static final Pattern BODY_REG = Pattern.compile("<(\\w+:)?Body[^>]*>(.*)</(\\w+:)?Body>", Pattern.DOTALL);

    public static String createRequest(String namespace, String method, Model params) {
        StringBuilder sb = new StringBuilder();
        sb.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
        sb.append("<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>");
        sb.append("<n0:").append(method).append(" xmlns:n0=\"").append(escape(namespace)).append("\">");
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                String key = entry.getKey();
                // These two address the call and are not sent as arguments (as in WSClient).
                if ("namespace".equals(key) || "method".equals(key)) continue;
                sb.append('<').append(key).append('>').append(escape(entry.getValue()))
                        .append("</").append(key).append('>');
            }
        }
        sb.append("</n0:").append(method).append('>');
        sb.append("</soap:Body></soap:Envelope>");
        return sb.toString();
    }

    /**
     * The decoded text of the reply's return element, else the content of its Body, else the reply itself.
     */
    public static String getResponseBody(String response) {
        String result = PatternUtil.getReturn(response);
        if (!result.equals(response)) return unescape(result);
        Matcher matcher = BODY_REG.matcher(response);
        return matcher.find() ? matcher.group(2) : response;
    }

    private static String escape(String value) {
        if (value == null) return "";
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
    }

    private static String unescape(String value) {
        return value.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&apos;", "'").replace("&amp;", "&");
    }
}
