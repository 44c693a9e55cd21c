// Stand-in for the Yodo1 MAS ad SDK (see README): there is no ad network on this host.
package com.yodo1.mas.error;

/**
 * Stand-in for the ad SDK: why an ad call failed.
 */
public class Yodo1MasError {

	private final String message;

	public Yodo1MasError(String message) {
		this.message = message;
	}

	@Override
	public String toString() {
		return "Yodo1MasError: " + message;
	}
}
