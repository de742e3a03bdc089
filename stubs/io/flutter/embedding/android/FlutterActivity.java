// Stand-in for Flutter's FlutterActivity, which no registry serves: no Dart runs. On create it
// makes a FlutterEngine and hands it to configureFlutterEngine.
package io.flutter.embedding.android;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterActivity extends Activity {
    private FlutterEngine flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new engine on every create with no Dart entrypoint run, whereas Flutter's activity
        // starts Dart.
        flutterEngine = new FlutterEngine();
        configureFlutterEngine(flutterEngine);
    }

    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }

    public Context getContext() {
        return this;
    }

    // The engine, for the Dart side to reach its messenger.
    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }
}
