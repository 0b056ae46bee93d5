// Stand-in for Google Play services location: how often and how precisely fixes are wanted.
package com.google.android.gms.location;

public class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;

    long interval;
    long fastestInterval;
    int priority;
    float smallestDisplacement;

    public void setInterval(long millis) {
        interval = millis;
    }

    public void setFastestInterval(long millis) {
        fastestInterval = millis;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setSmallestDisplacement(float meters) {
        smallestDisplacement = meters;
    }
}
