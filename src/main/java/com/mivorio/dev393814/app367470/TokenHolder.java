/*
 * Holds one shared PrivateConstructorToken in a static constant.
 */
package com.mivorio.dev393814.app367470;

final class TokenHolder {
    public static final PrivateConstructorToken token = new PrivateConstructorToken((byte) 0);
}
