/*
 * Runs a Capacitor BridgeActivity and inherits all of its behavior unchanged.
 */
package com.brimeria.iptv;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
