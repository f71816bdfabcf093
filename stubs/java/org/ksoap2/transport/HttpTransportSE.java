// Stand-in for ksoap2-android's HttpTransportSE (not served by any registry): SOAP 1.1 over HTTP.
// It writes the envelope's request object and reads the reply into ksoap2's tree model: prefixes
// dropped, a text-only element as SoapPrimitive, an element with children or an empty one as a
// SoapObject named "anyType"; attributes are not properties. A SOAP fault or an HTTP error throws.
// See README, "Stand-ins".
package org.ksoap2.transport;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpTransportSE {
    private final String url;

    public HttpTransportSE(String url) {
        this.url = url;
    }

    /**
     * The envelope's version is not read: every request goes out as a SOAP 1.1 envelope with a
     * text/xml content type and a SOAPAction header, unlike ksoap2, which sends a VER12 envelope
     * as application/soap+xml.
     */
    public void call(String soapAction, SoapEnvelope envelope) throws IOException, XmlPullParserException {
        boolean dotNet = envelope instanceof SoapSerializationEnvelope && ((SoapSerializationEnvelope) envelope).dotNet;
        byte[] body = write((SoapObject) envelope.bodyOut, dotNet).getBytes(StandardCharsets.UTF_8);
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
        connection.setRequestProperty("SOAPAction", "\"" + soapAction + "\"");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body);
        }
        int status = connection.getResponseCode();
        InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
        if (in == null) {
            throw new IOException("HTTP " + status);
        }
        try (InputStream reply = in) {
            SoapObject wrapper = readBody(reply);
            if (status >= 400 && wrapper == null) {
                throw new IOException("HTTP " + status);
            }
            envelope.bodyIn = wrapper;
        } finally {
            connection.disconnect();
        }
    }

    private static String write(SoapObject request, boolean dotNet) {
        String method = request.getName().trim();
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>")
                .append("<v:Envelope xmlns:i=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:v=\"")
                .append(SoapEnvelope.ENV).append("\"><v:Header /><v:Body>")
                .append(dotNet ? "<" + method + " xmlns=\"" : "<n0:" + method + " xmlns:n0=\"")
                .append(escape(request.getNamespace())).append("\">");
        for (int i = 0; i < request.getPropertyCount(); i++) {
            String name = request.getPropertyName(i);
            Object value = request.getProperty(i);
            if (value == null) {
                xml.append('<').append(name).append(" i:nil=\"true\" />");
            } else {
                xml.append('<').append(name).append('>').append(escape(value.toString()))
                        .append("</").append(name).append('>');
            }
        }
        return xml.append(dotNet ? "</" : "</n0:").append(method).append("></v:Body></v:Envelope>").toString();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** The Body's first element (the response wrapper), or null when there is none; a Fault throws. */
    private static SoapObject readBody(InputStream in) throws IOException, XmlPullParserException {
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        factory.setNamespaceAware(true);
        XmlPullParser parser = factory.newPullParser();
        parser.setInput(in, "UTF-8");
        boolean inBody = false;
        for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event != XmlPullParser.START_TAG) {
                continue;
            }
            if (!inBody) {
                inBody = "Body".equals(parser.getName());
                continue;
            }
            boolean fault = "Fault".equals(parser.getName());
            Object element = read(parser);
            if (fault) {
                SoapObject detail = (SoapObject) element;
                // A fault here throws a plain IOException whose message is only the faultstring,
                // unlike ksoap2, which throws its SoapFault (itself an IOException) carrying the
                // fault's code, string and detail.
                throw new IOException(detail.getPropertySafelyAsString("faultstring", "SOAP fault"));
            }
            return element instanceof SoapObject ? (SoapObject) element : new SoapObject(parser.getNamespace(), "anyType");
        }
        return null;
    }

    /** Reads the element at the parser's START_TAG, ending on its END_TAG. */
    private static Object read(XmlPullParser parser) throws IOException, XmlPullParserException {
        String namespace = parser.getNamespace();
        String name = parser.getName();
        SoapObject object = null;
        StringBuilder text = new StringBuilder();
        for (int event = parser.next(); event != XmlPullParser.END_TAG; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                if (object == null) {
                    object = new SoapObject(namespace, "anyType");
                }
                String child = parser.getName();
                object.addProperty(child, read(parser));
            } else if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            }
        }
        if (object == null && text.length() > 0) {
            return new SoapPrimitive(namespace, name, text.toString());
        }
        return object != null ? object : new SoapObject(namespace, "anyType");
    }
}
