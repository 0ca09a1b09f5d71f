/*
 * Holds one public key string in the capitalised field PublicKey; the getter returns it unchanged,
 * or null when unset.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.bean;

public class RSAPublicKeyBean {

    private String PublicKey;

    public String getPublicKey() {
        return PublicKey;
    }

    public void setPublicKey(String publicKey) {
        PublicKey = publicKey;
    }
}
