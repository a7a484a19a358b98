package com.ym.crackgame;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.game.test.R;

public class SplashActivity extends Activity {

    /**
     * Stays empty unless a package-name branch matches, and setText only runs after it is set.
     */
    String copyright = "";

    /**
     * Created with the activity, so it binds to that thread's looper and the delayed launch runs
     * there.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hideNavigationBar();
        FrameLayout rootView = new FrameLayout(this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        rootView.setBackgroundResource(R.drawable.img);
        addContentView(rootView, params);

        handler.postDelayed(new Runnable() {
                                      public void run() {
                                          gotoMainActivity();
                                      }
                                  }
                , 3000);

        // A package name ending in huawei always takes this first branch, before the later checks
        // are reached.
        if(getPackageName().endsWith("com.deyue.zzqqr.nearme.gamecenter")||getPackageName().endsWith("huawei")){
            copyright = "著作权人：样例软件甲       登记号：2025SA0000001";
            setText();
        }
        else if(getPackageName().endsWith("com.cxxc.zzjqrdld.nearme.gamecenter")||getPackageName().endsWith("huawei")){
            copyright = "著作权人：样例软件乙    登记号：2025SA0000002";
            setText();

        }
        else if(getPackageName().endsWith("com.deyue.zzqqr.honor")||getPackageName().endsWith("huawei")){
            copyright = "著作权人：样例软件甲       登记号：2025SA0000001";
            setText();

        }

        
    }

    @Override
    protected void onDestroy() {
        // Leaving during the splash opens no game afterwards.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void gotoMainActivity() {
        Intent intent = new Intent(this, UnityPlayerActivity.class);
        startActivity(intent);
        // Finishing here keeps Back in the game from returning to the splash.
        SplashActivity.this.finish();
    }
    /**
     * 隐藏状态栏与底部菜单栏
     */
    public void hideNavigationBar() {
        int uiOptions;
        // From KitKat on, sticky immersive mode keeps the bars hidden after a swipe; older
        // versions fall back to low-profile mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                   |View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    |View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    |View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    |View.SYSTEM_UI_FLAG_FULLSCREEN
                    |View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        } else {
            uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LOW_PROFILE;
        }

        // 设置此页面的UI
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
    }


    public void setText(){
        TextView bottomTextView = new TextView(this);
        bottomTextView.setText(copyright);
        bottomTextView.setTextColor(Color.BLACK);
        // Without a unit, this size is in scaled pixels.
        bottomTextView.setTextSize(17);
        FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        textParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        textParams.bottomMargin = 50; // 距离底部的距离，可以按需调整
        // Added after the background layout, so it draws over the image.
        addContentView(bottomTextView, textParams);
    }
}
