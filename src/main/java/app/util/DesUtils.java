/*
 * Encrypts text with DES in CBC mode with PKCS5 padding, and returns the ciphertext as Base64
 * text.
 */
package app.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class DesUtils {
    private static char[] KEY = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();
    //秘钥
    private static String secretKey = "YOUR_KEY";

    /**
     * des加密
     *
     * @param text 加密文本
     * @param key  密钥
     */
    public static String encryptDes(String text, String key) throws Exception {
        // The key string's bytes serve as both key and IV; the IV must be 8 bytes, the DES block
        // size, or init throws.
        IvParameterSpec zeroIv = new IvParameterSpec(key.getBytes());
        SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "DES");
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, zeroIv);
        byte[] encryptedData = cipher.doFinal(text.getBytes());
        // Base64.DEFAULT wraps long output with line breaks and ends it with a newline.
        return Base64.encodeToString(encryptedData, Base64.DEFAULT);
    }
}
