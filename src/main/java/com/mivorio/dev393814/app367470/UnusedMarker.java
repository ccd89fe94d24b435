package com.mivorio.dev393814.app367470;

/**
 * Empty final class with no members.
 */
public final class UnusedMarker {

}
