/*
 * Answers calls from the Flutter Dart side on one method channel, choosing a reply by method name;
 * the handler is registered once the engine is configured.
 */
package com.box.okl

import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel
import helper.PackageHelper

class MainActivity : FlutterActivity() {
    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)

        // Dart must open a channel with this exact name, or its calls never reach this handler.
        MethodChannel(flutterEngine.dartExecutor.binaryMessenger, "com.box.channel")
            .setMethodCallHandler { call, result ->
                when (call.method) {
                    "Channel" -> {
                        // Returns the same fixed string whatever arguments are sent.
                        result.success("vjc")
                    }
                    "PKG" -> {
                        // A missing pkg argument becomes an empty string, so the helper is still
                        // called.
                        val pInfo = PackageHelper.getPackageInfo(context, call.argument<String>("pkg") ?: "")
                        result.success(pInfo)
                    }
                    else -> {
                        // Dart receives a not-implemented response for any other method name.
                        result.notImplemented()
                    }
                }
            }
    }
}
