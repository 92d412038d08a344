/*
 * Encrypts text with an RSA public key and decrypts it with the matching private key. Both keys
 * are passed as Base64 strings, decoded through Encoder and loaded as X.509 and PKCS#8 encodings.
 * encrypt splits the text's bytes into chunks, encrypts each under PKCS#1 v1.5 padding and
 * Base64-encodes the joined blocks. decrypt reverses this, cutting the decoded data into
 * modulus-sized blocks. Both methods catch every exception, print it and return null.
 */
package app.codec;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

public final class RsaEncryptor {

    public static String encrypt(String publicKey, String rawText) {
        try {
            if (!TextUtils.isEmpty(rawText)) {
                Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                cipher.init(Cipher.ENCRYPT_MODE, loadPublicKey(publicKey));
                InputStream ins = new ByteArrayInputStream(rawText.getBytes());
                ByteArrayOutputStream writer = new ByteArrayOutputStream();
                // PKCS#1 v1.5 padding takes 11 bytes per block, so 117 is the most a 1024-bit
                // (128-byte) modulus accepts; with a smaller key doFinal fails and encrypt returns
                // null.
                byte[] buf = new byte[117];
                int bufl;
                while ((bufl = ins.read(buf)) != -1) {
                    byte[] block;
                    // A full chunk is passed as buf itself, since doFinal has consumed it before
                    // the next read overwrites it; a short final chunk is copied to its own array
                    // so no stale bytes are encrypted.
                    if (117 == bufl) {
                        block = buf;
                    } else {
                        block = new byte[bufl];
                        for (int i = 0; i < bufl; i++) {
                            block[i] = buf[i];
                        }
                    }
                    // Each chunk yields a block as long as the modulus, so 200 text bytes under a
                    // 128-byte modulus give chunks of 117 and 83 and 256 output bytes.
                    writer.write(cipher.doFinal(block));
                }

                return Encoder.encode(writer.toByteArray());
            }
        } catch (InvalidKeyException e) {
            e.printStackTrace();

        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();

        } catch (BadPaddingException e) {
            e.printStackTrace();

        } catch (Exception e) {
            e.printStackTrace();

        }

        return null;
    }


    public static String decrypt(String privateKey, String cipherText) {
        try {

            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            PrivateKey key = loadPrivateKey(privateKey);
            cipher.init(Cipher.DECRYPT_MODE, key);
            // An invalid Base64 string makes decode return null, the stream constructor then
            // throws, and the catch turns that into a null result.
            byte[] secretData = Encoder.decode(cipherText);
            // One ciphertext block is the key's modulus length in bytes, the size encrypt produces.
            int blockSize = (((RSAKey) key).getModulus().bitLength() + 7) / 8;
            byte[] buff = new byte[blockSize];
            int bufl;
            InputStream ins = new ByteArrayInputStream(secretData);
            ByteArrayOutputStream writer = new ByteArrayOutputStream();
            while ((bufl = ins.read(buff)) != -1) {
                byte[] block;
                if (blockSize == bufl) {
                    block = buff;
                } else {
                    block = new byte[bufl];
                    for (int i = 0; i < bufl; i++) {
                        block[i] = buff[i];
                    }
                }
                writer.write(cipher.doFinal(block));
            }
            // Like getBytes in encrypt, this uses the platform default charset, so both ends must
            // share it.
            return new String(writer.toByteArray());

        } catch (InvalidKeyException e) {
            e.printStackTrace();

        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();

        } catch (IOException e) {
            e.printStackTrace();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static PublicKey loadPublicKey(String publicKeyStr) throws Exception {
        byte[] buffer = Encoder.decode(publicKeyStr);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(buffer);
        return keyFactory.generatePublic(keySpec);
    }

    public static PrivateKey loadPrivateKey(String privateKeyStr) throws Exception {
        byte[] buffer = Encoder.decode(privateKeyStr);
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(buffer);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        return keyFactory.generatePrivate(keySpec);
    }
}
