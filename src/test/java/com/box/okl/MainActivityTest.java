/*
 * Exercises com.box.okl.MainActivity's handler on com.box.channel by sending calls through the
 * engine's messenger, as the Dart side would. Each call() launches a fresh activity, so no state
 * carries between sends. A sentinel lets the assertions tell a notImplemented answer apart from a
 * success with null.
 */
package com.box.okl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * A private Object equals only itself, so no real result can be mistaken for notImplemented.
     */
    private static final Object NOT_IMPLEMENTED = new Object();

    // Sends the call on com.box.channel as the Dart side would, and gives the answer.
    private static Object call(String method, Map<String, ?> arguments) {
        // A one-element array lets the anonymous Result store the answer. It is read right after
        // send, which works because the messenger in stubs/ calls the handler inside send; a later
        // reply would leave null.
        Object[] answer = new Object[1];
        Robolectric.setupActivity(MainActivity.class).getFlutterEngine().getDartExecutor().getBinaryMessenger()
                .send("com.box.channel", new MethodCall(method, arguments), new MethodChannel.Result() {
                    @Override
                    public void success(Object result) {
                        answer[0] = result;
                    }

                    @Override
                    public void notImplemented() {
                        answer[0] = NOT_IMPLEMENTED;
                    }
                });
        // Null here means either success(null) or that neither callback ran before send returned.
        return answer[0];
    }

    @Test
    public void channelAnswersVjc() {
        assertEquals("vjc", call("Channel", null));
    }

    @Test
    public void pkgAnswersTheInstalledPackage() {
        Map<String, Object> info = new HashMap<>();
        info.put("packageName", "com.brabevo.rb");
        info.put("versionName", "1.0");
        // Map equality compares values with equals, so the handler must answer an Integer 1; a
        // Long 1 would not match.
        info.put("versionCode", 1);
        assertEquals(info, call("PKG", Collections.singletonMap("pkg", "com.brabevo.rb")));
    }

    @Test
    public void pkgAnswersNullWithoutAnInstalledPackageAndOthersAreNotImplemented() {
        assertNull(call("PKG", Collections.singletonMap("pkg", "com.not.installed")));
        // With null arguments, argument("pkg") yields null, and the handler answers null just as
        // it does for a package that is not installed.
        assertNull(call("PKG", null));
        // Any other method name must reach notImplemented rather than success(null), which the
        // sentinel distinguishes.
        assertEquals(NOT_IMPLEMENTED, call("Other", null));
    }
}
