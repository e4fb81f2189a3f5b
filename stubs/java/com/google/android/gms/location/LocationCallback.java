/*
 * Stand-in for the Google Play services location API (not the library itself), written from the
 * app's calls. The position comes from android.location.LocationManager on the device.
 */
package com.google.android.gms.location;

public abstract class LocationCallback {

    public void onLocationResult(LocationResult result) {
    }
}
