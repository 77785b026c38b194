/*
 * Encrypts a string with an RSA public key and returns Base64 text. The UTF-8 bytes are cut into
 * blocks of at most 117 bytes, each block is encrypted on its own with PKCS#1 padding, and the
 * ciphertexts are joined.
 */
package com.zensafen.NewLogisticsSystem.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 加密：请求参数 json 用公钥分段加密（每段 117 字节），密文拼接后 Base64
 */
public class RsaUtils {

    // a JVM system property, when given (Base64 X.509), replaces the public key the callers pass (e.g. a stand-in server's key)
    public static final String PUBLIC_KEY_PROPERTY = "logistics.rsa.public.key";
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    /**
     * PKCS#1 v1.5 padding takes 11 bytes, so a 1024-bit key (128 bytes) can take at most 128 − 11
     * = 117 bytes of data per block.
     */
    private static final int MAX_ENCRYPT_BLOCK = 117;

    public static String encryptRsa(String content, String publicKey) throws Exception {
        // When set, the system property takes precedence over the key the caller passes.
        String key = System.getProperty(PUBLIC_KEY_PROPERTY, publicKey);
        PublicKey rsaKey = KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(Base64.decode(key, Base64.DEFAULT)));
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, rsaKey);
        byte[] data = content.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Example: 300 bytes become blocks of 117, 117 and 66 bytes, and each block yields one
        // key-length ciphertext (128 bytes with a 1024-bit key), 384 bytes in all.
        for (int offset = 0; offset < data.length; offset += MAX_ENCRYPT_BLOCK) {
            out.write(cipher.doFinal(data, offset, Math.min(MAX_ENCRYPT_BLOCK, data.length - offset)));
        }
        // NO_WRAP puts the Base64 output on one line, with no line breaks.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
