/*
 * Defines the app's activity, which adds nothing and takes all its behavior from Capacitor's
 * BridgeActivity.
 */
package com.fennovex.maintenance;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
