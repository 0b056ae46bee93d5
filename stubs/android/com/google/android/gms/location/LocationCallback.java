// Stand-in for Google Play services location: receives each location fix.
package com.google.android.gms.location;

public class LocationCallback {

    public void onLocationResult(LocationResult locationResult) {
    }
}
