// Stand-in for the Facebook sign-in SDK: a refused authorization (the stand-in never refuses).
package com.facebook;

public class FacebookAuthorizationException extends FacebookException {
}
