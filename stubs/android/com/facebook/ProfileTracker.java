// Stand-in for the Facebook sign-in SDK: tells a started tracker when the current profile changes.
package com.facebook;

import java.util.ArrayList;
import java.util.List;

public abstract class ProfileTracker {

    private static final List<ProfileTracker> tracking = new ArrayList<>();

    protected abstract void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile);

    public void startTracking() {
        if (!tracking.contains(this))
            tracking.add(this);
    }

    public void stopTracking() {
        tracking.remove(this);
    }

    static void currentProfileChanged(Profile oldProfile, Profile currentProfile) {
        for (ProfileTracker tracker : new ArrayList<>(tracking))
            tracker.onCurrentProfileChanged(oldProfile, currentProfile);
    }
}
