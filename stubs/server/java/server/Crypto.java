// Stand-in server crypto: the app's DES requeststring (StatisticsService) and the RSA requeststring (SendOrderService).
package server;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class Crypto {
    /** app.util.DesUtils uses "YOUR_KEY"; CapacityPresenter, RealStatisticsPresenter and UserGoodsNumPresenter use "CHANGEME". */
    static final String[] DES_KEYS = {"YOUR_KEY", "CHANGEME"};

    private Crypto() {
    }

    /** DES/CBC/PKCS5Padding with key and IV = the key's bytes, Base64 (line breaks allowed). */
    static String desDecrypt(String base64, String key) throws Exception {
        Cipher c = Cipher.getInstance("DES/CBC/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "DES"),
                new IvParameterSpec(key.getBytes(StandardCharsets.UTF_8)));
        return new String(c.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
    }

    /** The app's DesUtils.encryptDes, for tests and tools. */
    static String desEncrypt(String text, String key) throws Exception {
        Cipher c = Cipher.getInstance("DES/CBC/PKCS5Padding");
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "DES"),
                new IvParameterSpec(key.getBytes(StandardCharsets.UTF_8)));
        return Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    static KeyPair newRsaKeyPair() throws Exception {
        KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
        g.initialize(1024);
        return g.generateKeyPair();
    }

    /** RSA/ECB/PKCS1Padding over 128-byte blocks of the Base64 ciphertext (1024-bit key), UTF-8 text. */
    static String rsaDecrypt(String base64, PrivateKey key) throws Exception {
        byte[] in = Base64.getMimeDecoder().decode(base64.trim());
        Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        c.init(Cipher.DECRYPT_MODE, key);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < in.length; i += 128) out.write(c.doFinal(in, i, Math.min(128, in.length - i)));
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** What the app's RsaUtils.encryptRsa does: 117-byte blocks of the UTF-8 text, ciphertexts joined, Base64 NO_WRAP. */
    static String rsaEncrypt(String text, String publicKeyBase64) throws Exception {
        PublicKey key = KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(publicKeyBase64)));
        byte[] in = text.getBytes(StandardCharsets.UTF_8);
        Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        c.init(Cipher.ENCRYPT_MODE, key);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < in.length; i += 117) out.write(c.doFinal(in, i, Math.min(117, in.length - i)));
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
