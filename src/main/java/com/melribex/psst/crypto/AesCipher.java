package com.melribex.psst.crypto;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
    private SecretKeySpec key;
    private Cipher decryptCipher;
    private Cipher encryptCipher;

    /**
     * AES accepts only 16, 24 or 32 key bytes; other lengths fail at init with
     * InvalidKeyException. Each direction has its own Cipher because init resets its state.
     */
    public AesCipher(byte[] key) throws NoSuchAlgorithmException, NoSuchPaddingException {
        this.key = new SecretKeySpec(key, "AES");
        decryptCipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        encryptCipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
    }

    /**
     * getBytes and new String both use the platform default charset, so text round-trips only when
     * both ends share it.
     */
    public byte[] encrypt(String message) throws InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        byte[] bytes = message.getBytes();
        encryptCipher.init(Cipher.ENCRYPT_MODE, key);
        // The random 16-byte IV comes first, for decrypt. PKCS7 always pads to the next 16-byte
        // block, so a 5-byte message gives 32 bytes in all and a 16-byte message gives 48.
        byte[] iv = encryptCipher.getIV();
        byte[] encrypted = encryptCipher.doFinal(bytes);
        byte[] result = Arrays.copyOf(iv, iv.length + encrypted.length);
        System.arraycopy(encrypted, 0, result, iv.length, encrypted.length);
        return result;
    }

    /**
     * Takes what encrypt returns: the IV, then the ciphertext. Returns a String even though the
     * declared type is Object.
     */
    public Object decrypt(byte[] encrypted) throws InvalidKeyException, InvalidAlgorithmParameterException, BadPaddingException, IllegalBlockSizeException {
        decryptCipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(encrypted, 0, 16));
        return new String(decryptCipher.doFinal(encrypted, 16, encrypted.length - 16));
    }

    /**
     * The class of the stored object must be loadable here, or readObject throws
     * ClassNotFoundException.
     */
    private Object deserialize(byte[] data) throws IOException, ClassNotFoundException {
        ByteArrayInputStream bais = new ByteArrayInputStream(data);
        ObjectInputStream ois = new ObjectInputStream(bais);
        Object obj = ois.readObject();
        ois.close();
        return obj;
    }

    private byte[] serialize(Object input) throws IOException {
        // allocate a byte array output stream to hold the byte serialized object contents.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // allocate an object output stream to be used to write the object contents to the byte array output stream.
        ObjectOutputStream oos = new ObjectOutputStream(bos);
        // write the input object to the object output stream.
        oos.writeObject(input);
        // close the object output stream. This writes any currently buffered data to the byte array output stream.
        oos.close();
        // return a newly allocated byte array with the data contents held by the byte array output stream.
        return bos.toByteArray();
    }
}
