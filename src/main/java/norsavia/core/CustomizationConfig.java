/*
 * Holds customization settings loaded from an XML properties file, shared as a lazily created
 * singleton, with typed getters that fall back to defaults. init must run before getInstance,
 * which otherwise throws. Only the path given to the first init is loaded, and later calls are
 * ignored. verifySignature separately RSA-decrypts a signature with the embedded public key. It
 * accepts the signature when the decrypted bytes end with the SHA-256 digest of the given stream.
 */
package norsavia.core;

import android.util.Base64;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.Properties;

import javax.crypto.Cipher;

public final class CustomizationConfig {
    public static final String CONFIG_FILE_NAME = "customization_config.xml";
    public static final String SIGNATURE_FILE_NAME = "customization_config_signature";
    public static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDFSC+6px2V4zIs00aUVnxKd29yiTRZcOIRshXxQQFh33qU9X5dWIS9yr6nFXTGGmYIqfEW2RpEItd7CpWAynx+YhLd1WsNcfNUywnNvXLDF0+S1WkRNfQDrno8Hk0fzUldDZ7/gOprxeIxAMNJ8tIBXOFNbZnVT9I/91grZwB2vwIDAQAB";
    public static final String KEY_PREFIX_W = "w";
    public static final String KEY_PREFIX_L = "l";

    /**
     * Volatile, so the double-checked init publishes a fully built instance to other threads.
     */
    public static volatile CustomizationConfig instance = null;

    public final Properties configProps = new Properties();

    /**
     * Throws IllegalStateException if the file cannot be read or parsed.
     */
    public CustomizationConfig(String filePath) {
        loadXml(this.configProps, filePath);
    }

    public static CustomizationConfig getInstance() {
        CustomizationConfig block = instance;
        if(block == null) {
            throw new IllegalStateException("Init was not called");
        } else {
            return block;
        }
    }

    public static void init(String config) {
        if(instance == null) {
            synchronized(CustomizationConfig.class) {
                if(instance == null) {
                    instance = new CustomizationConfig(config);
                }
            }
        }
    }

    /**
     * Case-insensitive: "on", "yes" and "true" are true, and any other text, such as "1", is
     * false.
     */
    public final boolean isTrueValue(String value) {
        return "on".equalsIgnoreCase(value)
        || "yes".equalsIgnoreCase(value)
        || "true".equalsIgnoreCase(value);
    }

    public boolean hasKey(String input) {
        return this.configProps.containsKey(input);
    }

    public boolean isW(String input, String other) {
        return input.equalsIgnoreCase(other);
    }

    /**
     * A missing key gives the default, but a key with unrecognized text gives false.
     */
    public boolean getBoolean(String input, boolean defaultValue) {
        String value = this.configProps.getProperty(input);
        if(value == null) {
            return defaultValue;
        }

        return isTrueValue(value);
    }

    public String getString(String input, String defaultValue) {
        return this.configProps.getProperty(input, defaultValue);
    }

    /**
     * Values that StringUtils treats as empty give the default. Other non-numeric text throws
     * NumberFormatException from Long.parseLong.
     */
    public long getLong(String input, long defaultValue) {
        String longValue = this.configProps.getProperty(input);
        return StringUtils.isEmpty(longValue) ? defaultValue : Long.parseLong(longValue);
    }

    /**
     * Same rule as getLong, with Integer.parseInt, which also throws for values outside the int
     * range.
     */
    public int getInt(String input, int defaultValue) {
        String value = this.configProps.getProperty(input);
        return StringUtils.isEmpty(value) ? defaultValue : Integer.parseInt(value);
    }

    public static void loadXml(Properties props, InputStream stream) throws IOException {
        props.loadFromXML(stream);
    }

    /**
     * Wraps I/O errors into IllegalStateException carrying the path, including XML format errors,
     * which loadFromXML reports as IOException. The stream is closed either way.
     */
    public static void loadXml(Properties props, String filePath) {
        try (InputStream stream = new FileInputStream(filePath)) {
            loadXml(props, stream);
        } catch (IOException exc) {
            throw new IllegalStateException("Error while loading " + filePath + ": " + exc.getMessage());
        }
    }

    /**
     * Any bytes before the digest in the decrypted data are not checked. Runtime errors pass
     * through unchanged, and checked ones are wrapped with their class name. The stream is read to
     * its end and is not closed here.
     */
    public static boolean verifySignature(InputStream fileStream, byte[] data) {
        try {
            PublicKey publicKey = decodePublicKey(PUBLIC_KEY);
            byte[] hash = sha256Digest(fileStream);
            Cipher cipher = Cipher.getInstance("RSA");
            cipher.init(Cipher.DECRYPT_MODE, publicKey);
            byte[] decrypted = cipher.doFinal(data);
            return endsWith(decrypted, hash);
        } catch (RuntimeException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new RuntimeException("Error while verifying signature: " + exc.getClass().getSimpleName() + ": " + exc.getMessage());
        }
    }

    /**
     * Expects Base64 of an X.509 encoded RSA public key. A malformed key spec gives
     * IllegalArgumentException.
     */
    public static PublicKey decodePublicKey(String keyString) {
        byte[] keyBytes = Base64.decode(keyString, 0);
        try {
            return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
        } catch (InvalidKeySpecException exc) {
            throw new IllegalArgumentException("Key is broken");
        } catch (NoSuchAlgorithmException exc) {
            throw new RuntimeException("RSA algorithm is unsupported");
        }
    }

    /**
     * Reads in 1 KB chunks and hashes only the bytes each read returned, so a short last read does
     * not hash stale buffer bytes.
     */
    public static byte[] sha256Digest(InputStream fileStream) throws IOException {
        MessageDigest sha256 = null;
        int length;
        try {
            sha256 = MessageDigest.getInstance("SHA-256");
            byte[] byteArray = new byte[1024];
            for (; (length = fileStream.read(byteArray)) != -1; ) {
                sha256.update(byteArray, 0, length);
            }
            return sha256.digest();
        } catch (NoSuchAlgorithmException exc) {
            throw new RuntimeException("SHA-256 algorithm is not supported");
        }
    }

    /**
     * Example: a 51-byte arr1 and a 32-byte arr2 give offset 19, so arr1[19..50] is compared. An
     * arr1 shorter than arr2 gives false, and an empty arr2 always gives true.
     */
    public static boolean endsWith(byte[] arr1, byte[] arr2) {
        int offset = arr1.length - arr2.length;
        int count = arr2.length;
        if (offset < 0) {
            return false;
        } else {
            for (int i = 0; i < count; ++i) {
                if (arr1[offset + i] != arr2[i]) {
                    return false;
                }
            }
            return true;
        }
    }
}
