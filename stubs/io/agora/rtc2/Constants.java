// Stand-in for the RTC SDK's Constants (io.agora.rtc:full-sdk is a native engine Robolectric
// cannot load): the one constant the app uses.
package io.agora.rtc2;

public class Constants {
    public static final int CLIENT_ROLE_BROADCASTER = 1;
}
