/*
 * Computes the lowercase 32-character hexadecimal MD5 of a string's bytes, encoded in the platform
 * default charset.
 */
package com.zj.rpocket.utils;

import java.security.MessageDigest;

/**
 * describe:  MD5 工具类用于md5加密算法
 */
public class Md5Util {

    /**
     * Returns null when value is null or MD5 is unavailable, because the exception is swallowed.
     */
    public static String md5(String value) {

        char hexDigit[] = { '0', '1', '2', '3', '4', '5', '6', '7',
                            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };
        String md5Key = null;

        try {
            byte[] bytes = value.getBytes();

            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(bytes);
            byte[] j = md.digest(); // 把密文转换成十六进制的字符串形式
            int k = 0;
            char str[] = new char[2 * 16];

            for (int i = 0; i < 16; i++) {
                byte byte0 = j[i];
                // Each byte becomes its high nibble, then its low nibble. The & 0xf removes the
                // sign extension, so byte 0xA3 gives 'a' then '3'.
                str[(k++)] = hexDigit[(byte0 >>> 4 & 0xf)];
                str[(k++)] = hexDigit[(byte0 & 0xf)];
            }

            md5Key = new String(str);
        } catch (Exception e) {}

        return md5Key;
    }
}
