// Stand-in for the Facebook sign-in SDK: a failed sign-in (the stand-in never fails).
package com.facebook;

public class FacebookException extends RuntimeException {
}
