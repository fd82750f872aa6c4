package com.torritor.sellers;

import android.content.Context;

import com.facebook.soloader.SoLoader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host shim for Robolectric: Fresco's SoLoader.init reads the app's native-library folder, which
 * Robolectric leaves unset, and its Android-built .so files load on no desktop JVM. Its init does
 * nothing here, so that UserApplication can initialise Fresco as on a device.
 */
@Implements(SoLoader.class)
public class ShadowSoLoader {
    @Implementation
    protected static void init(Context context, int flags) {
    }
}
