// Stand-in for ksoap2-android (com.google.code.ksoap2-android, not served): a SOAP 1.1 envelope
// (VER10 has its namespace) that writes bodyOut into a Body and reads a reply's Body into bodyIn;
// subclasses say how a body is written and read.
package org.ksoap2;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import java.io.IOException;
import java.io.StringWriter;

public abstract class SoapEnvelope {

    public static final int VER10 = 100;
    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    public Object bodyOut;
    public Object bodyIn;

    protected abstract void writeBody(XmlSerializer writer) throws IOException;

    /**
     * Called with the parser on the start tag of the Body's first element.
     */
    protected abstract void parseBody(XmlPullParser parser) throws IOException, XmlPullParserException;

    public String toXml() throws IOException {
        StringWriter out = new StringWriter();
        XmlSerializer writer = Xml.newSerializer();
        writer.setOutput(out);
        writer.startDocument("UTF-8", null);
        writer.setPrefix("v", ENV);
        writer.startTag(ENV, "Envelope");
        writer.startTag(ENV, "Body");
        writeBody(writer);
        writer.endTag(ENV, "Body");
        writer.endTag(ENV, "Envelope");
        writer.endDocument();
        return out.toString();
    }

    /**
     * Reads Envelope, skips a Header, and hands the Body's first element to parseBody; an empty
     * Body leaves bodyIn null.
     */
    public void parse(XmlPullParser parser) throws IOException, XmlPullParserException {
        bodyIn = null;
        parser.nextTag();
        parser.require(XmlPullParser.START_TAG, ENV, "Envelope");
        parser.nextTag();
        if ("Header".equals(parser.getName())) {
            int depth = parser.getDepth();
            while (parser.next() != XmlPullParser.END_TAG || parser.getDepth() > depth) {
                // skip the header's content
            }
            parser.nextTag();
        }
        parser.require(XmlPullParser.START_TAG, ENV, "Body");
        if (parser.nextTag() == XmlPullParser.START_TAG) {
            parseBody(parser);
        }
    }
}
