// Stand-in for ksoap2-android (not served): POSTs an envelope as text/xml with a SOAPAction
// header over HttpURLConnection and parses the reply into the envelope; debug logs both.
package org.ksoap2.transport;

import android.util.Log;
import android.util.Xml;

import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpTransportSE {

    private static final String TAG = "HttpTransportSE";

    private final String url;
    private final int timeout;
    public boolean debug;

    public HttpTransportSE(String url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }

    public void call(String soapAction, SoapEnvelope envelope) throws IOException, XmlPullParserException {
        String request = envelope.toXml();
        // With debug set, the request and the reply only go to the log here, whereas ksoap2 keeps
        // them in its requestDump and responseDump fields.
        if (debug) Log.d(TAG, "request " + url + " " + request);
        byte[] body = request.getBytes("UTF-8");
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setConnectTimeout(timeout);
            conn.setReadTimeout(timeout);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setFixedLengthStreamingMode(body.length);
            conn.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
            // Only Content-Type and SOAPAction are set, whereas ksoap2 also sends its own
            // User-Agent header.
            conn.setRequestProperty("SOAPAction", "\"" + soapAction + "\"");
            OutputStream out = conn.getOutputStream();
            out.write(body);
            out.close();

            int code = conn.getResponseCode();
            InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            if (in == null) throw new IOException("HTTP " + code + " " + conn.getResponseMessage());
            byte[] reply = readAll(in);
            if (debug) Log.d(TAG, "reply " + code + " " + new String(reply, "UTF-8"));

            XmlPullParser parser = Xml.newPullParser();
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
            parser.setInput(new ByteArrayInputStream(reply), null);
            // An error reply carrying a SOAP Fault throws with its faultstring; otherwise the
            // HTTP status is the error.
            try {
                envelope.parse(parser);
            } catch (XmlPullParserException e) {
                if (code < 400) throw e;
            }
            if (code >= 400) throw new IOException("HTTP " + code + " " + conn.getResponseMessage());
        } finally {
            conn.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) != -1) buf.write(chunk, 0, n);
        in.close();
        return buf.toByteArray();
    }
}
