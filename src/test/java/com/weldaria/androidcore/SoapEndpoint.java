/*
 * Serves the SOAP calls of the tests on the loopback address with the JDK's built-in HTTP server.
 * url() starts the server on first use and returns the same address afterwards. Each request's
 * body is matched for the called element and its arguments, and the method is accepted only if
 * both its namespace and the SOAPAction header agree with NS; otherwise it is handled as "fail".
 * The answer is a SOAP envelope whose return element holds the text, with JSON quotes escaped as
 * XML entities.
 */
package com.weldaria.androidcore;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A tiny SOAP 1.1 service on 127.0.0.1 for the library's SOAP workers (the server replacement has none),
 * dispatching on the SOAPAction header (namespace + method).
 * Method "page" answers rows "通知 1".."通知 25" of page {page} ({size} a page) as {status, result} JSON
 * in its return element; method "hello" answers "你好，{name}"; "fail" answers HTTP 500.
 */
public class SoapEndpoint {
    /**
     * Matches the called element as n0:method with its namespace, and group 3 takes the arguments
     * inside; DOTALL lets that span line breaks.
     */
    private static final Pattern CALL = Pattern.compile("<n0:(\\w+) xmlns:n0=\"([^\"]*)\">(.*)</n0:\\1>", Pattern.DOTALL);
    /**
     * Takes simple name/value argument elements; a value holding '<' would not match, so escaped
     * text is kept as its entities.
     */
    private static final Pattern ARG = Pattern.compile("<(\\w+)>([^<]*)</\\1>");
    public static final String NS = "http://ws.example/";
    private static final int TOTAL = 25;
    /**
     * Cached after the first start, so every caller in this JVM shares one server.
     */
    private static String url;

    /**
     * synchronized, so concurrent first calls cannot start two servers.
     */
    public static synchronized String url() throws IOException {
        if (url != null) return url;
        // Port 0 lets the system pick a free port, read back when building the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/ws", ex -> {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Matcher call = CALL.matcher(body);
            String action = ex.getRequestHeaders().getFirst("SOAPAction");
            // A missing call element, a wrong namespace or a SOAPAction different from NS plus the
            // method all end up as "fail".
            String method = call.find() && NS.equals(call.group(2)) && (NS + call.group(1)).equals(action)
                    ? call.group(1) : "fail";
            Map<String, String> args = new HashMap<>();
            // For "fail" call.group(3) is not read, since the match may not have succeeded; an
            // empty string gives no arguments.
            Matcher arg = ARG.matcher(method.equals("fail") ? "" : call.group(3));
            while (arg.find()) args.put(arg.group(1), arg.group(2));
            String ret = null;
            if (method.equals("hello")) ret = "你好，" + args.get("name");
            if (method.equals("page")) {
                // Rows are numbered from 1: page 3 with size 10 loops i from 21 to min(25, 30),
                // giving 5 rows.
                int page = Integer.parseInt(args.get("page")), size = Integer.parseInt(args.get("size"));
                StringBuilder rows = new StringBuilder();
                for (int i = (page - 1) * size + 1; i <= Math.min(TOTAL, page * size); i++) {
                    // The quotes are written as &quot; because the JSON sits inside the XML return
                    // element.
                    rows.append(rows.length() == 0 ? "" : ",").append("{&quot;title&quot;:&quot;通知 ").append(i).append("&quot;}");
                }
                ret = "{&quot;status&quot;:&quot;200&quot;,&quot;result&quot;:[" + rows + "]}";
            }
            byte[] out = ("<?xml version=\"1.0\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                    + "<soap:Body><n0:" + method + "Response xmlns:n0=\"" + NS + "\"><return>" + ret + "</return></n0:"
                    + method + "Response></soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
            // ret stays null for "fail" and any method other than hello or page, which gives HTTP
            // 500.
            ex.sendResponseHeaders(ret == null ? 500 : 200, out.length);
            try (OutputStream o = ex.getResponseBody()) {
                o.write(out);
            }
        });
        server.start();
        return url = "http://127.0.0.1:" + server.getAddress().getPort() + "/ws";
    }
}
