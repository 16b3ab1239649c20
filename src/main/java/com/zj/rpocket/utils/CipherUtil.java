/*
 * Turns strings into Base64 AES ciphertext and back, using UTF-8 for text and key bytes alike.
 * encrypt always uses the class's KEY, while decrypt takes its key from the caller, so a value
 * reads back only when the caller passes the key it was encrypted with. Every failure reaches the
 * caller as a checked exception.
 */
package com.zj.rpocket.utils;

import android.util.Base64;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * 本地存储加密(AES)，PreferenceUtil 用它加密和解密保存的值
 */
public class CipherUtil {

    /**
     * SecretKeySpec uses its UTF-8 bytes as the raw AES key, so its byte length decides the AES
     * key size and must be 16, 24 or 32.
     */
    private static final String KEY = "8b3a8075aa9511e8";
    /**
     * PKCS5 padding always fills to whole 16-byte blocks: a 5-byte value becomes 16 bytes, or 24
     * Base64 characters.
     */
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    public static String encrypt(String value) throws NoSuchPaddingException, NoSuchAlgorithmException,
            UnsupportedEncodingException, BadPaddingException, IllegalBlockSizeException, InvalidKeyException {
        // A new Cipher on every call, so calls share no cipher state across threads.
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes("UTF-8"), "AES"));
        // NO_WRAP yields one line with no line breaks, the form decrypt expects.
        return Base64.encodeToString(cipher.doFinal(value.getBytes("UTF-8")), Base64.NO_WRAP);
    }

    public static String decrypt(String value, String key) throws IOException, NoSuchPaddingException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, InvalidKeyException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes("UTF-8"), "AES"));
        byte[] bytes;
        try {
            bytes = Base64.decode(value, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            // A value that was never encrypted (such as a caller's default) is not Base64.
            throw new IOException(e);
        }
        // A wrong key most often fails the padding check here with BadPaddingException rather than
        // returning garbled text.
        return new String(cipher.doFinal(bytes), "UTF-8");
    }
}
