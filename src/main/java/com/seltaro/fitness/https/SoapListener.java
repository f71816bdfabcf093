package com.seltaro.fitness.https;

import org.ksoap2.serialization.SoapObject;

/** Receives the answer of one SoapData call, on the main thread. */
public interface SoapListener {
    /** The method's Result element and the task code the call was started with. */
    void onSoapResponse(SoapObject result, int taskCode);

    /** Never null: "No data found" when the call returned no result, else what went wrong. */
    void onSoapError(String error);
}
