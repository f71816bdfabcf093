// Stand-in for ksoap2-android's org.ksoap2.SoapEnvelope (not served by any registry): only the
// members this app uses. See README, "Stand-ins".
package org.ksoap2;

/** A SOAP envelope: the request body going out and the body element that came back. */
public class SoapEnvelope {
    public static final int VER11 = 110;
    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    public final int version;
    public Object bodyOut;
    public Object bodyIn;

    public SoapEnvelope(int version) {
        this.version = version;
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }
}
