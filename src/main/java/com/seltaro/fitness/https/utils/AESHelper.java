package com.seltaro.fitness.https.utils;

/** Decryption with the passphrase first; the scheme is AES's. */
public class AESHelper {
    public static String decrypt(String passphrase, String text) {
        return AES.decrypt(text, passphrase);
    }
}
