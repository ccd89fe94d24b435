/*
 * Token type that can be created only inside the package, through the byte constructor, which
 * delegates to the private one.
 */
package com.mivorio.dev393814.app367470;

public final class PrivateConstructorToken {
    private PrivateConstructorToken() {

    }

    PrivateConstructorToken(byte ignored) {
        this();
    }
}
