/*
 * Cubic ease-out curve that runs from 0 at t = 0 to change at t = duration.
 */
package com.mivorio.dev393814.app367470;

public final class CubicEaseOut {
	/**
	 * Example with t = 0.5, change = 100 and duration = 1: t becomes -0.5, and the result is
	 * (-0.125 + 1) * 100 = 87.5.
	 */
	public static float easeOutCubic(float t, float change, float duration) {
		t = t / duration - 1.0F;
		return (t * (t * t) + 1.0F) * change + 0.0F;
	}
}
