/*
 * Hosts a layout whose button opens the notice dialog, and also tries to show that dialog once
 * when the activity is created.
 */
package com.brabevo.rb;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Each click builds a fresh CustomDialog, which rechecks the stored flag, so after "don't
        // show again" the button has no visible effect.
        findViewById(R.id.showDialogButton).setOnClickListener(new ShowDialogListener());

        // 创建并检测一次弹窗
        new CustomDialog(this);
    }

    // 内部OnClickListener类，点击时创建对话框
    class ShowDialogListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // 创建CustomDialog实例并显示对话框
            new CustomDialog(MainActivity.this);
        }
    }
}
