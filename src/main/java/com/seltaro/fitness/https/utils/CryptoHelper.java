package com.seltaro.fitness.https.utils;

/** Reads the card number the server sends; the scheme is AES's. */
public class CryptoHelper {
    public static String decryptString(String text, String password) {
        return AES.decrypt(text, password);
    }
}
