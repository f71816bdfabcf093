// Stand-in for ksoap2-android's SoapSerializationEnvelope (not served by any registry): only the
// members this app uses. See README, "Stand-ins".
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;

public class SoapSerializationEnvelope extends SoapEnvelope {
    /** .NET style: the parameters are written in the method's namespace. */
    public boolean dotNet;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    /** The first child of the response wrapper (the .NET {@code <Method>Result}), or null. */
    public Object getResponse() {
        SoapObject body = (SoapObject) bodyIn;
        return body == null || body.getPropertyCount() == 0 ? null : body.getProperty(0);
    }
}
