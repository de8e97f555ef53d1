/*
 * Gives JCA callers an in-memory "AndroidKeyStore" provider whose KeyStore and AES KeyGenerator
 * both use one static map from alias to secret key. A generator set up with a KeyGenParameterSpec
 * stores each key it makes under the spec's alias. A KeyStore of this provider later finds that
 * key by the same alias. install() must run before the code under test asks for the provider, and
 * it is meant to be called before every test.
 */
package com.belvafen;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * The "AndroidKeyStore" JCA provider, which Robolectric lacks, kept in memory: secret keys made
 * with a KeyGenParameterSpec are stored under its alias, as on a device. Enough for
 * EncryptedSharedPreferences (androidx.security.crypto) and Tink's Android keystore client.
 */
public final class FakeAndroidKeyStore extends Provider {
    /**
     * The map is static because JCA makes a new spi instance for every getInstance call, and the
     * generator and the store still have to share keys. It is synchronized because calls may come
     * from more than one thread.
     */
    private static final Map<String, SecretKey> KEYS = Collections.synchronizedMap(new HashMap<>());

    private FakeAndroidKeyStore() {
        // The provider is named "AndroidKeyStore" because that is the name callers pass to
        // KeyStore.getInstance and KeyGenerator.getInstance.
        super("AndroidKeyStore", 1.0, "In-memory AndroidKeyStore for tests");
        // JCA creates these spi classes by reflection from the class names given here, which is
        // why they are public static nested classes with no-argument constructors.
        put("KeyStore.AndroidKeyStore", KeyStoreSpiImpl.class.getName());
        put("KeyGenerator.AES", AesKeyGenerator.class.getName());
    }

    /**
     * Installs the provider. Providers are global to the JVM while each Robolectric sandbox has its
     * own Android classes, so one installed from another sandbox is replaced.
     */
    public static synchronized void install() {
        final Provider existing = Security.getProvider("AndroidKeyStore");
        // The classes are compared with == rather than instanceof because this class loaded in
        // another Robolectric sandbox is a different class. A provider installed from another
        // sandbox fails this test and gets replaced.
        if (existing != null && existing.getClass() == FakeAndroidKeyStore.class) {
            return;
        }
        // The old provider is removed first because Security.addProvider does nothing when a
        // provider of that name is already registered.
        Security.removeProvider("AndroidKeyStore");
        Security.addProvider(new FakeAndroidKeyStore());
    }

    public static class KeyStoreSpiImpl extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            // The password is ignored, and an unknown alias gives null.
            return KEYS.get(alias);
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            // Only secret keys are kept, so no alias ever has a certificate.
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            // No creation time is stored, so a known alias reports the time of the call.
            return KEYS.containsKey(alias) ? new Date() : null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            // Only SecretKey entries are accepted; any other key type fails this cast with a
            // ClassCastException.
            KEYS.put(alias, (SecretKey) key);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineDeleteEntry(String alias) {
            KEYS.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(KEYS.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return KEYS.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }

        @Override
        public void engineLoad(KeyStore.LoadStoreParameter param) {
        }
    }

    public static class AesKeyGenerator extends KeyGeneratorSpi {
        /**
         * The alias stays null until the generator is set up with a spec; a generator without an
         * alias returns its keys but does not store them.
         */
        private String alias;
        /**
         * A generator set up without a size makes 256-bit keys.
         */
        private int size = 256;
        private SecureRandom random = new SecureRandom();

        @Override
        protected void engineInit(SecureRandom random) {
            this.random = random;
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            // Only a KeyGenParameterSpec is accepted here; any other parameter type fails the
            // cast.
            KeyGenParameterSpec spec = (KeyGenParameterSpec) params;
            alias = spec.getKeystoreAlias();
            // A spec that gives no key size leaves the current size in place, 256 bits unless it
            // was changed.
            if (spec.getKeySize() > 0) {
                size = spec.getKeySize();
            }
            if (random != null) {
                this.random = random;
            }
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
            size = keysize;
        }

        @Override
        protected SecretKey engineGenerateKey() {
            // The key size is in bits, so the default 256 gives 32 random bytes.
            byte[] bytes = new byte[size / 8];
            random.nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            // Storing the key under the alias lets the KeyStore find it later, and a second key
            // made for the same alias replaces the first.
            if (alias != null) {
                KEYS.put(alias, key);
            }
            return key;
        }
    }
}
