// Stand-in for the Facebook sign-in SDK: the public profile of the signed-in stand-in account.
package com.facebook;

import android.net.Uri;

public class Profile {

    private static Profile currentProfile;
    private final String id;
    private final String firstName;
    private final String lastName;

    public Profile(String id, String firstName, String lastName) {
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    public static Profile getCurrentProfile() {
        return currentProfile;
    }

    public static void setCurrentProfile(Profile profile) {
        Profile oldProfile = currentProfile;
        currentProfile = profile;
        if (oldProfile != profile)
            ProfileTracker.currentProfileChanged(oldProfile, profile);
    }

    public String getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    // The stand-in account's picture is a small teal square, whatever the size asked.
    public Uri getProfilePictureUri(int width, int height) {
        return Uri.parse("data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEElEQVR42mNg6KzGjoaWBABHf0EB1ARr0wAAAABJRU5ErkJggg==");
    }
}
