/*
 * Drives an app activity from the command line under Robolectric. It launches the class named by
 * the activity property and prints every visible text. It then taps each comma-separated text from
 * tap, reporting any started intent and reprinting the screen after each tap. Last, it can send
 * one method call on com.box.channel and print the answer. Printing and finding both go through
 * texts(), which walks the activity window and then the latest showing dialog, so a tap can reach
 * a dialog's buttons.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start, with Robolectric as the app's host:
 * mvn -q test -Dtest=Start -Dactivity=CLASS [-Dtap=TEXT,TEXT] [-Dcall=METHOD [-Dpkg=NAME]]
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        String name = System.getProperty("activity", "com.brabevo.rb.MainActivity");
        // setupActivity runs create, start and resume and makes the window visible, so isShown()
        // is meaningful. A name that is not found fails through ClassNotFoundException, and one
        // that is not an Activity fails through ClassCastException.
        Activity activity = Robolectric.setupActivity(Class.forName(name).asSubclass(Activity.class));
        print(activity);
        String taps = System.getProperty("tap", "");
        // Without the empty check, "".split(",") would give one empty string, and the loop would
        // search for a view with empty text.
        for (String text : taps.isEmpty() ? new String[0] : taps.split(",")) {
            // The first exact match wins, in tree order, with activity views before dialog views.
            TextView view = find(activity, text);
            System.out.println(view == null ? "no view shows " + text : "tap " + text);
            if (view == null) {
                continue;
            }
            view.performClick();
            // Runs the work the click posted to the main thread, such as a dismiss or a
            // startActivity, before anything is read back.
            ShadowLooper.idleMainLooper();
            // getNextStartedActivity removes the intent from Robolectric's queue, so each start is
            // reported once.
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null) {
                System.out.println("started " + started.getAction() + " " + started.getData());
            }
            print(activity);
        }
        String call = System.getProperty("call");
        if (call != null) {
            String pkg = System.getProperty("pkg");
            // A pkg argument is sent only when the property is set; otherwise the arguments are
            // null. The cast below fails unless the activity extends FlutterActivity.
            MethodCall methodCall = new MethodCall(call, pkg == null ? null : Collections.singletonMap("pkg", pkg));
            ((FlutterActivity) activity).getFlutterEngine().getDartExecutor().getBinaryMessenger()
                    .send("com.box.channel", methodCall, new MethodChannel.Result() {
                        @Override
                        public void success(Object result) {
                            // A null result prints as "answers null", the same form for a success
                            // with null and a PKG for a package that is not installed.
                            System.out.println(call + " answers " + result);
                        }

                        @Override
                        public void notImplemented() {
                            System.out.println(call + " is not implemented");
                        }
                    });
        }
    }

    private static void print(Activity activity) {
        for (TextView view : texts(activity)) {
            // Every newline gets the same two-space indent, so a multi-line text stays visibly
            // grouped under the first line.
            System.out.println("  " + view.getText().toString().replace("\n", "\n  "));
        }
    }

    private static TextView find(Activity activity, String text) {
        for (TextView view : texts(activity)) {
            // Exact, case-sensitive match on the whole text; a partial or differently spaced label
            // is reported as not shown.
            if (view.getText().toString().equals(text)) {
                return view;
            }
        }
        return null;
    }

    // The shown TextViews and Buttons of the screen, then of a dialog that is showing.
    private static List<TextView> texts(Activity activity) {
        List<TextView> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), views);
        // Only the most recently created dialog is looked at; an older dialog that is still
        // showing is never searched.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), views);
        }
        return views;
    }

    private static void collect(View view, List<TextView> views) {
        // Buttons are TextViews and are collected here. isShown() is false when the view or any
        // ancestor is not VISIBLE, so text inside hidden containers is skipped even though the
        // walk still enters them.
        if (view instanceof TextView && view.isShown()) {
            views.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), views);
            }
        }
    }
}
