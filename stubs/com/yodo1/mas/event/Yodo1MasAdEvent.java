package com.yodo1.mas.event;

/**
 * Stand-in for the ad SDK: an ad's event. No ad is ever shown here, so none is made.
 */
public class Yodo1MasAdEvent {
}
