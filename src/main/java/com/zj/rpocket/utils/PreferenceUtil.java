/*
 * Wraps SharedPreferences so that every call opens the named preference file with the given mode
 * and writes with commit. Strings can be stored encrypted through CipherUtil and read back
 * decrypted. Boolean, int and clear or remove helpers work on the same files.
 */
package com.zj.rpocket.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * describe:   SharedPreferences utility
 */
public class PreferenceUtil {

    /**
     * 读取加密数据
     */
    public static String getEncryptedString(Context ctx, String name, int mode, String keyString,
                                            String defaultString) {
        // Non-blank stored values are decrypted with a fixed key string. If decryption throws, the
        // still-encrypted stored text is returned, not the default. Blank values and the literal
        // "null" are returned without decryption.
        String value = ctx.getSharedPreferences(name, mode).getString(keyString, defaultString);
        if (value != null && !StringUtil.isBlank(value)) {
            try {
                value = CipherUtil.decrypt(value,"8b3a8075aa9511e8");
            } catch (IOException e) {
                e.printStackTrace();
            } catch (NoSuchPaddingException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (BadPaddingException e) {
                e.printStackTrace();
            } catch (IllegalBlockSizeException e) {
                e.printStackTrace();
            } catch (InvalidKeyException e) {
                e.printStackTrace();
            }
        }

        return value;
    }

    public static void putEncryptedString(Context ctx, String name, int mode, String keyString, String value) {
        SharedPreferences sp = ctx.getSharedPreferences(name, mode);
        String encryptedString = "";
        // A blank value, or one whose encryption fails, is stored as "". The old value is
        // overwritten, and later reads get "" instead of the default because the key now exists.
        if (value != null && !StringUtil.isBlank(value)) {
            try {
                encryptedString = CipherUtil.encrypt(value);
            } catch (NoSuchPaddingException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (BadPaddingException e) {
                e.printStackTrace();
            } catch (IllegalBlockSizeException e) {
                e.printStackTrace();
            } catch (InvalidKeyException e) {
                e.printStackTrace();
            }
        }

        SharedPreferences.Editor editor = sp.edit().putString(keyString, encryptedString);
        // commit writes synchronously on the calling thread, and its success flag is not checked.
        editor.commit();
    }

    /**
     * 读取布尔值
     */
    public static boolean getBoolean2(Context ctx, String name, int mode, String keyString, boolean defaultBoolean) {
        boolean value = ctx.getSharedPreferences(name, mode).getBoolean(keyString, defaultBoolean);
        return value;
    }

    /**
     * 写入布尔值
     */
    public static void putBoolean2(Context ctx, String name, int mode, String keyString, boolean value) {
        // Writes synchronously with commit, like the other setters.
        SharedPreferences.Editor editor = ctx.getSharedPreferences(name, mode).edit().putBoolean(keyString, value);
        editor.commit();
    }

    /**
     * 读取int值
     */
    public static int getInt2(Context ctx, String name, int mode, String keyString, int defaultInt) {
        int value = ctx.getSharedPreferences(name, mode).getInt(keyString, defaultInt);
        return value;
    }

    public static void clearPreferences(Context ctx, String name, int mode) {
        SharedPreferences.Editor editor = ctx.getSharedPreferences(name, mode).edit();
        // Removes every key in the named file, not only keys written through this class.
        editor.clear();
        editor.commit();
    }

    /**
     * The parameter order differs from the other methods: the key comes before the mode.
     */
    public static void removePreference(Context ctx, String name, String key, int mode) {
        SharedPreferences.Editor editor = ctx.getSharedPreferences(name, mode).edit();
        editor.remove(key);
        editor.commit();
    }
}
