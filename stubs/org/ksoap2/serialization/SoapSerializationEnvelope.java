// Stand-in for ksoap2-android (not served): writes a SoapObject bodyOut as the Body's element,
// its properties as child elements (in the object's namespace when dotNet, else unqualified),
// and reads the reply's first Body element into a SoapObject bodyIn. A SOAP Fault is thrown as
// an IOException carrying its faultstring.
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import java.io.IOException;

public class SoapSerializationEnvelope extends SoapEnvelope {

    public boolean dotNet;

    /**
     * VER10 is the only version.
     */
    public SoapSerializationEnvelope(int version) {
    }

    @Override
    protected void writeBody(XmlSerializer writer) throws IOException {
        SoapObject object = (SoapObject) bodyOut;
        String ns = object.getNamespace() == null || object.getNamespace().isEmpty() ? null : object.getNamespace();
        if (ns != null) writer.setPrefix(dotNet ? "" : "n0", ns);
        String childNs = dotNet ? ns : null;
        writer.startTag(ns, object.getName());
        for (int i = 0; i < object.names.size(); i++) {
            Object value = object.values.get(i);
            writer.startTag(childNs, object.names.get(i));
            if (value != null) writer.text(value.toString());
            writer.endTag(childNs, object.names.get(i));
        }
        writer.endTag(ns, object.getName());
    }

    @Override
    protected void parseBody(XmlPullParser parser) throws IOException, XmlPullParserException {
        String ns = parser.getNamespace();
        String name = parser.getName();
        Object read = readElement(parser);
        SoapObject object = read instanceof SoapObject ? (SoapObject) read : new SoapObject(ns, name);
        if (ENV.equals(ns) && "Fault".equals(name)) {
            throw new IOException("SOAP fault: " + object.getProperty("faultstring"));
        }
        bodyIn = object;
    }

    /**
     * From a start tag to its end tag: a SoapObject when the element has child elements, else its
     * text.
     */
    private Object readElement(XmlPullParser parser) throws IOException, XmlPullParserException {
        SoapObject object = null;
        StringBuilder text = new StringBuilder();
        String ns = parser.getNamespace();
        String name = parser.getName();
        int event;
        while ((event = parser.next()) != XmlPullParser.END_TAG) {
            if (event == XmlPullParser.START_TAG) {
                if (object == null) object = new SoapObject(ns, name);
                String child = parser.getName();
                object.addProperty(child, readElement(parser));
            } else if (event == XmlPullParser.TEXT || event == XmlPullParser.CDSECT) {
                text.append(parser.getText());
            } else if (event == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("unexpected end of reply", parser, null);
            }
        }
        return object != null ? object : text.toString();
    }
}
