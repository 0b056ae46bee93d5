// Stand-in for the Facebook sign-in SDK: the response passed beside a Graph request's answer.
package com.facebook;

public class GraphResponse {
}
