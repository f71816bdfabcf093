package com.seltaro.fitness.https.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Card data as the club server exchanges it: AES/CBC/PKCS5Padding with the 16-character password
 * as key and "encryptionIntVec" as IV, the cipher text in Base64.
 */
public class AES {
    private static final String INIT_VECTOR = "encryptionIntVec";

    /** Encrypts the text (null counts as ""). */
    public static String encrypt(String text, String key) {
        try {
            byte[] data = cipher(Cipher.ENCRYPT_MODE, key).doFinal((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(data, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("Cannot encrypt with this key", e);
        }
    }

    /** Decrypts what encrypt made; throws IllegalArgumentException for anything else. */
    public static String decrypt(String text, String key) {
        try {
            byte[] data = cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(text, Base64.DEFAULT));
            return new String(data, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("Not encrypted with this key", e);
        }
    }

    private static Cipher cipher(int mode, String key) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(INIT_VECTOR.getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }
}
