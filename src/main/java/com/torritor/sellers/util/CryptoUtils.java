/*
 * Turns text into DES ciphertext carried as Base64 and back again, and into an MD5 hex digest.
 * Each DES call builds its own key and cipher from the key string, so the calls share no state. A
 * failure is printed and comes back as a null result, not as an exception.
 */
package com.torritor.sellers.util;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class CryptoUtils {

    /**
     * des加密
     *
     * @param key
     * @param source
     * @return
     */
    public static String encryptDes(String key, String source) {
        // The text becomes bytes in the platform default charset, while decryptDesBytes rebuilds
        // text as UTF-8, so a round trip matches only where the default charset is UTF-8.
        return encryptDesBytes(key, source.getBytes());
    }

    public static String encryptDesBytes(String key, byte[] bytes) {
        try {
            // DESKeySpec reads only the first 8 bytes of the key. Longer keys that share those
            // bytes encrypt alike, and a key shorter than 8 bytes throws, which ends in null.
            DESKeySpec dks = new DESKeySpec(key.getBytes());

            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");

            SecretKey securekey = keyFactory.generateSecret(dks);

            //Cipher对象实际完成加密操作
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");

            //用密钥初始化Cipher对象
            cipher.init(Cipher.ENCRYPT_MODE, securekey);
            // Base64.DEFAULT splits long output into lines with newline characters. decryptDes
            // decodes with the same flag, so the two methods round-trip.
            return Base64.encodeToString(cipher.doFinal(bytes), Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * des解密
     *
     * @param key
     * @param source
     * @return
     */
    public static String decryptDes(String key, String source) {
        return decryptDesBytes(key, Base64.decode(source, Base64.DEFAULT));
    }

    public static String decryptDesBytes(String key, byte[] source) {
        try {
            DESKeySpec dks = new DESKeySpec(key.getBytes());

            // 创建一个密匙工厂，然后用它把DESKeySpec对象转换成一个SecretKey对象
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");

            SecretKey securekey = keyFactory.generateSecret(dks);
            // Cipher对象实际完成解密操作
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            // 用密匙初始化Cipher对象
            cipher.init(Cipher.DECRYPT_MODE, securekey);
            // A wrong key or damaged input usually fails the padding check in doFinal, which lands
            // in the catch and returns null.
            return new String(cipher.doFinal(source), "utf-8");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @NonNull
    public static String md5(String str) {
        // Null or empty input gives "" rather than the digest of zero bytes.
        if (TextUtils.isEmpty(str)) return "";

        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] result = md5.digest(str.getBytes());
            StringBuilder buffer = new StringBuilder();
            //把每一个byte 做一个与运算 0xff;
            for (byte b : result) {
                //与运算
                int number = b & 0xff;
                String hex = Integer.toHexString(number);
                // Integer.toHexString drops leading zeros, so byte 0x0a gives "a", which is padded
                // to "0a" to keep the result at 32 lower-case hex characters. The & 0xff step
                // first turns a negative byte such as -1 into 255 ("ff") instead of a
                // sign-extended "ffffffff".
                if (hex.length() == 1) {
                    buffer.append("0").append(hex);
                } else {
                    buffer.append(hex);
                }
            }
            return buffer.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }
}
