/*
 * Runs the app as a Capacitor bridge activity without adding any behavior of its own.
 */
package com.pellazo.mfr.app;

import com.getcapacitor.BridgeActivity;

/**
 * The empty body means every lifecycle step is inherited unchanged from BridgeActivity.
 */
public class MainActivity extends BridgeActivity {}
