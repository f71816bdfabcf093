/*
 * Runs SoapData calls end to end and checks what reaches the listener. Each test builds a request,
 * starts a SoapData with the shared listener, waits, then reads the fields the listener filled.
 * The callback count shows that exactly one of onSoapResponse or onSoapError fired.
 */
package com.seltaro.fitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;

import org.junit.Test;
import org.ksoap2.serialization.SoapObject;

import clubserver.ClubServer;

public class SoapDataTest extends ClubTestCase {
    private static final String NS = "http://www.webservice.example/";
    private SoapObject result;
    private int code;
    private String error;
    /**
     * Counts callbacks of either kind; a value of 1 shows that success and error were not both
     * delivered.
     */
    private int callbacks;

    private final SoapListener listener = new SoapListener() {
        @Override
        public void onSoapResponse(SoapObject soapResult, int taskCode) {
            result = soapResult;
            code = taskCode;
            callbacks++;
        }

        @Override
        public void onSoapError(String soapError) {
            error = soapError;
            callbacks++;
        }
    };

    /**
     * params are read as name/value pairs, so an odd count would index past the end at params[i +
     * 1].
     */
    private void call(String method, String url, String... params) throws InterruptedException {
        SoapObject request = new SoapObject(NS, method);
        for (int i = 0; i < params.length; i += 2) {
            request.addProperty(params[i], params[i + 1]);
        }
        // 77 is a task code that the listener should get back unchanged.
        new SoapData(NS + method, method, NS, url, request, listener, 77).start();
        // Waiting is required because start runs the call off the test thread.
        awaitSoap();
    }

    @Test
    public void rowIsReadByName() throws Exception {
        call("AuthenticateMemberLogin", Constants.HOST + Constants.BASE_URL, "UserId", "anna", "UserPwd", "Secret123");

        // The row is three levels deep: diffgram, then DocumentElement, then an element named
        // after the method.
        SoapObject row = (SoapObject) ((SoapObject) ((SoapObject) result.getProperty("diffgram"))
                .getProperty("DocumentElement")).getProperty("tblAuthenticateMemberLogin");
        assertEquals("Login Success : Status OK", row.getPropertyAsString("Message"));
        assertEquals("tok-anna", row.getPropertyAsString("Token"));
        assertEquals(77, code);
        assertEquals(1, callbacks);
    }

    @Test
    public void emptyDataSetReachesOnSoapResponse() throws Exception {
        ClubServer.table("facilities").clear();

        call("GetFacilityList", Constants.BASE_URL3);

        assertNotNull(result);
        // An empty table still goes to onSoapResponse, with a diffgram that has no children.
        assertEquals("anyType{}", result.getProperty("diffgram").toString());
        assertNull(error);
    }

    @Test
    public void serverThatDoesNotAnswerReachesOnSoapError() throws Exception {
        call("GetFacilityList", "http://localhost:1/externalapp/FacilityService.asmx");

        assertNull(result);
        assertNotNull(error);
        // The error is the transport failure, not the NO_DATA marker.
        assertTrue(!error.equals(SoapData.NO_DATA));
        assertEquals(1, callbacks);
    }
}
