/*
 * Shows a notice dialog built entirely in code, controlled by a boolean in the "APrefs" shared
 * preferences. The constructor checks that flag, and only when it is unset builds a vertical
 * layout with a title, a subtitle, a scrolling notice and three buttons, then shows the dialog and
 * sizes its window. The button listeners are inner classes that use the outer dlg and ctx: one
 * opens a web page, one stores the flag and closes, and one just closes. Once the flag is stored,
 * every later construction returns without creating a dialog.
 */
package com.brabevo.rb;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class CustomDialog {
    /**
     * showDlg reads this preference file and key, and savePref writes them, so changing either
     * makes earlier "don't show again" choices be ignored.
     */
    private static final String PREFS = "APrefs";
    private static final String KEY_NA = "NA";

    // 对话框
    private AlertDialog dlg;
    // 上下文
    private Context ctx;

    // 构造函数
    public CustomDialog(Context ctx) {
        this.ctx = ctx;
        // When the flag is set, initDlg is skipped and dlg stays null; the listeners that touch
        // dlg are only created inside initDlg, so they never see it null.
        if (!showDlg()) {
            return;
        }
        initDlg();
    }

    private void initDlg() {
        // 设置Builder对话框，并添加自定义布局
        AlertDialog.Builder build = new AlertDialog.Builder(ctx);
        // 设置不能通过点击对话框外来取消
        build.setCancelable(false);
        // 添加视图
        build.setView(setupContent());
        // 创建对话框
        dlg = build.create();
        // 设置对话框的背景
        dlg.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // The transparent window background set above lets the rounded GradientDrawable corners
        // show. setLayout is called after show(), once the window is set up, so the size given
        // here is the one the window keeps.
        dlg.show();

        // 设置对话框大小
        DisplayMetrics metrics = ctx.getResources().getDisplayMetrics();
        // Example: widthPixels 1080 at density 2.75 gives dpToPx(80) = 220, so width is 860 and
        // height is (int)(860 × 0.8) = 688.
        int width = metrics.widthPixels - dpToPx(80);
        int height = (int) (width * 0.8);
        dlg.getWindow().setLayout(width, height);
    }

    // 设置对话框布局
    private LinearLayout setupContent() {
        GradientDrawable gDraw = new GradientDrawable();
        int bckCol;
        int txtCol1, txtCol2;
        int txtCol3;
        // 满足版本条件时使用系统动态颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // On API 31 and later the colors come from the system dynamic palette; older versions
            // fall back to a white background, red title, purple subtitle and black button text.
            bckCol = ctx.getColor(android.R.color.system_neutral1_50);
            txtCol1 = ctx.getColor(android.R.color.system_neutral1_700);
            txtCol2 = ctx.getColor(android.R.color.system_neutral2_600);
            txtCol3 = ctx.getColor(android.R.color.system_accent2_600);
        } else {
            bckCol = Color.WHITE;
            txtCol1 = Color.parseColor("#FF0000");
            txtCol2 = Color.parseColor("#9F5F9F");
            txtCol3 = Color.BLACK;
        }
        gDraw.setColor(bckCol);
        // 计算圆角和一些视图大小信息
        gDraw.setCornerRadius(calculateRadius());

        // 创建主布局LinearLayout
        LinearLayout content = new LinearLayout(ctx);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(dpToPx(16), dpToPx(16), dpToPx(16), dpToPx(16)); // 内边距
        content.setBackground(gDraw);

        // 添加标题TextView
        TextView title = new TextView(ctx);
        title.setText("晨光资源声明！");
        title.setTextSize(24);
        title.setTextColor(txtCol1);
        title.setTypeface(null, Typeface.BOLD);
        content.addView(title);

        // 添加副标题TextView
        TextView sub_title = new TextView(ctx);
        sub_title.setText("更多资源请下载：晨光软件库");
        sub_title.setTextSize(18);
        sub_title.setTextColor(txtCol2);
        content.addView(sub_title);

        // 添加内容TextView（带滚动）
        ScrollView scrollView = new ScrollView(ctx);

        LinearLayout scrollContainer = new LinearLayout(ctx);
        scrollContainer.setOrientation(LinearLayout.VERTICAL);

        // 长文本内容
        TextView cont = new TextView(ctx);
        cont.setText("1、用户你好,该资源完全免费，仅供学习和技术交流，不得非法使用或商用\n\n" +
                "2、软件都具有时效性，如软件不能用了请及时下载最新版本,或等待更新\n\n" +
                "3、资源都具有不稳定性，随时失效，如需更多资源与稳定性，请下载晨光软件库。");
        scrollContainer.addView(cont);

        scrollView.addView(scrollContainer);
        scrollView.setMinimumHeight(dpToPx(150));
        // Height 0 with weight 1 gives the scroll view whatever height is left after the title,
        // subtitle and button row, so long text scrolls instead of pushing the buttons out; the
        // 150dp minimum keeps it visible.
        content.addView(scrollView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));

        // 按钮部分
        LinearLayout btnLay = new LinearLayout(ctx);
        btnLay.setOrientation(LinearLayout.HORIZONTAL);

        // 设置按钮参数
        LinearLayout.LayoutParams btnParam = new LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        // All three buttons share this one params object; width 0 with weight 1 splits the row
        // into equal thirds, each with 10dp margins on both sides.
        btnParam.setMargins(dpToPx(10), 0, dpToPx(10), 0);

        // 创建下载按钮
        Button downloadBtn = new Button(ctx);
        downloadBtn.setText("下载软件库");
        downloadBtn.setBackground(createRippleBg());
        downloadBtn.setTextColor(txtCol3);
        downloadBtn.setLayoutParams(btnParam);
        downloadBtn.setOnClickListener(new OpenLinkListener());

        // 创建不再提示按钮
        Button disableBtn = new Button(ctx);
        disableBtn.setText("不再提示");
        disableBtn.setBackground(createRippleBg());
        disableBtn.setTextColor(txtCol3);
        disableBtn.setLayoutParams(btnParam);
        disableBtn.setOnClickListener(new DismissListener());

        // 创建关闭按钮
        Button closeBtn = new Button(ctx);
        closeBtn.setText("关闭");
        closeBtn.setBackground(createRippleBg());
        closeBtn.setTextColor(txtCol3);
        closeBtn.setLayoutParams(btnParam);
        closeBtn.setOnClickListener(new CloseListener());

        // 添加按钮到布局
        btnLay.addView(downloadBtn);
        btnLay.addView(disableBtn);
        btnLay.addView(closeBtn);

        // 将按钮布局添加到主布局
        content.addView(btnLay);

        return content;
    }

    private float calculateRadius() {
        // 获取屏幕尺寸，并计算合适的圆角半径
        DisplayMetrics metrics = ctx.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        // Using the shorter screen side keeps the radius the same in both orientations; for
        // example, 1080×2400 gives 1080 / 20 = 54 px.
        float radius = Math.min(width, height) / 20f;
        return radius;
    }

    // 创建按钮的水波纹背景
    private RippleDrawable createRippleBg() {
        float radius = calculateRadius();
        // RoundRectShape takes eight values, an x and a y radius for each of the four corners, and
        // all of them get the same radius here.
        float[] radii = new float[8];
        for (int i = 0; i < 8; ++i) radii[i] = radius;

        RoundRectShape bckShape = new RoundRectShape(radii, null, null);
        ShapeDrawable shapeDrawable = new ShapeDrawable(bckShape);
        shapeDrawable.getPaint().setColor(Color.WHITE);

        ColorStateList rippleColor = ColorStateList.valueOf(Color.parseColor("#DDDDDD"));
        // With a null mask the ripple is clipped to the white rounded shape. A new drawable is
        // built for each button because drawables hold per-view state.
        return new RippleDrawable(rippleColor, null, shapeDrawable);
    }

    // 打开链接
    private void openLink() {
        Intent linkIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://share.example/library"));
        // The activity is started only when some activity resolves the intent, which avoids an
        // ActivityNotFoundException when nothing can open the link.
        if (linkIntent.resolveActivity(ctx.getPackageManager()) != null) {
            ctx.startActivity(linkIntent);
        }
    }

    // 保存用户选择（不再提示）
    private void savePref() {
        SharedPreferences prefs = ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY_NA, true);
        // apply() writes to disk in the background but updates the in-memory value at once, so a
        // CustomDialog created right afterwards already sees the flag.
        editor.apply();
    }

    // 判断是否展示对话框
    private boolean showDlg() {
        SharedPreferences prefs = ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // A missing key reads as false, so the dialog appears until the flag has been stored.
        return !prefs.getBoolean(KEY_NA, false);
    }

    // 将dp转换为px
    private int dpToPx(int dp) {
        float sc = ctx.getResources().getDisplayMetrics().density;
        // The cast truncates toward zero: 10dp at density 2.625 is 26.25, which gives 26 px.
        return (int) (dp * sc);
    }

    // 打开链接按钮的点击监听器
    class OpenLinkListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            openLink();
        }
    }

    // 关闭对话框按钮的点击监听器
    class CloseListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            dlg.dismiss();
        }
    }

    // 不再提示按钮的点击监听器
    class DismissListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            savePref();
            // setCancelable(false) leaves the buttons as the only way out; the flag is saved
            // before dismissing so later constructions skip the dialog.
            dlg.dismiss();
        }
    }
}
