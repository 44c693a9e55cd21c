// Stand-in for the Yodo1 MAS ad SDK (see README): there is no ad network on this host.
package com.yodo1.mas.event;

/**
 * Stand-in for the ad SDK: an ad's event. No ad is ever shown here, so none is made.
 */
public class Yodo1MasAdEvent {
}
