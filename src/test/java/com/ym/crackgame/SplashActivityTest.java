package com.ym.crackgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.game.test.BuildConfig;
import com.game.test.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** Starts the activity that the manifest's launcher intent names, as the launcher would. */
    private static SplashActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        // Resolving through the package manager ties each test that calls this to the manifest, so
        // moving the launcher filter to another activity fails here first.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs create, start and resume and makes the window visible, which also advances
        // the clock.
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    @Test
    public void launcherShowsImageFullScreenWithBarsHidden() throws Exception {
        SplashActivity activity = launch();
        // The installed package must report the same version name and code as the build constants.
        PackageInfo info = activity.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
        assertEquals(BuildConfig.VERSION_NAME, info.versionName);
        assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
        // The content frame's first child is the view the activity set as its content.
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(R.drawable.img, shadowOf(root.getBackground()).getCreatedFromResId());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, root.getLayoutParams().height);
        int hidden = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        // Masking with the three flags checks that each is set while ignoring any other visibility
        // bits.
        assertEquals(hidden, activity.getWindow().getDecorView().getSystemUiVisibility() & hidden);
    }

    @Test
    public void handsOverToUnityAfterThreeSeconds() {
        // For example, if setup advances the clock by 100 ms, the first idle below runs 2899 ms
        // and lands 2999 ms after creation.
        long created = SystemClock.uptimeMillis();
        SplashActivity activity = launch();
        // Showing the window runs the clock on; the splash's 3000 ms count from onCreate.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 2999 - SystemClock.uptimeMillis()));
        // One millisecond short of the delay, nothing may be started or finishing yet; the next
        // single millisecond pins the handoff to exactly 3000.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(UnityPlayerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leavingDuringSplashOpensNoGame() {
        // The activity is destroyed before the looper runs at all, so a pending handoff must not
        // start the game once 3000 ms pass.
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().pause().stop().destroy().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** A store build's package name. */
    public static class StoreBuild extends SplashActivity {
        /**
         * Static because Robolectric builds the activity itself; each call below sets it before
         * building, so calls depend on their order.
         */
        static String packageName;

        @Override
        public String getPackageName() { return packageName; }
    }

    private static String copyrightFor(String packageName) {
        StoreBuild.packageName = packageName;
        ViewGroup content = Robolectric.buildActivity(StoreBuild.class).setup().get().findViewById(android.R.id.content);
        if (content.getChildCount() == 1) {
            return null;
        }
        TextView line = (TextView) content.getChildAt(1);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) line.getLayoutParams();
        assertEquals(Color.BLACK, line.getCurrentTextColor());
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, params.gravity);
        // The line must be black and bottom-centred, 50 above the bottom edge.
        assertEquals(50, params.bottomMargin);
        return line.getText().toString();
    }

    @Test
    public void copyrightLineFollowsThePackageName() {
        // Matching is exact, including the runs of spaces, which differ between the two holders'
        // lines.
        String first = "著作权人：样例软件甲       登记号：2025SA0000001";
        assertEquals(first, copyrightFor("com.deyue.zzqqr.nearme.gamecenter"));
        assertEquals(first, copyrightFor("com.deyue.zzqqr.huawei"));
        assertEquals("著作权人：样例软件乙    登记号：2025SA0000002", copyrightFor("com.cxxc.zzjqrdld.nearme.gamecenter"));
        assertEquals(first, copyrightFor("com.deyue.zzqqr.honor"));
        // The app's own package id gets no line.
        assertNull(copyrightFor(BuildConfig.APPLICATION_ID));
    }
}
