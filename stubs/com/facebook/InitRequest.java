// Stand-in for the Facebook SDK's init request (not served here); only the members the app's merged code calls.
package com.facebook;

public final class InitRequest {
}
