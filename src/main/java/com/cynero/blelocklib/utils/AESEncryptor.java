/*
 * Encrypts one buffer with AES under a string key. Every failure returns null instead of throwing:
 * null input, a key that is not 16 bytes, or a cipher error.
 */
package com.cynero.blelocklib.utils;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/ECB 加密：密钥取字符串的字节，必须正好 16 字节（AES-128），否则返回 null。
 * 4 字节的动态 ID 补齐后加密为一个 16 字节的块。
 */
public class AESEncryptor {

    public static byte[] Encrypt(byte[] src, String key) {
        if (src == null || key == null) {
            return null;
        }
        // Length is counted in UTF-8 bytes. A 16-character key containing non-ASCII characters
        // encodes to more than 16 bytes and returns null.
        byte[] raw = key.getBytes(Charset.forName("UTF-8"));
        if (raw.length != 16) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(raw, "AES"));
            // PKCS5 padding rounds the output up to the next multiple of 16 and adds a full block
            // when the input already is one. For example, 4 input bytes give 16 and 16 input bytes
            // give 32.
            return cipher.doFinal(src);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
