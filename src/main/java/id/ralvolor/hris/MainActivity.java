/*
 * Declares the Android activity, which inherits all of its behavior from Capacitor's
 * BridgeActivity, with no overrides.
 */
package id.ralvolor.hris;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
