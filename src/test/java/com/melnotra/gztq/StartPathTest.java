/*
 * Drives the app's start under Robolectric with native graphics, as a user would see it. Each test
 * starts an ApiServer beforehand, points RetrofitManager's domain property at it and stops it
 * afterwards. The tests then launch the start screen, find its dialogs by fragment tag, tap their
 * buttons and check which activity comes next. Replies can arrive off the main thread, so the
 * dialog and next-activity helpers poll through waitFor, idling the main looper between tries. The
 * stored values isFirstOpen and agreementVersionInt set up the returning-user cases, and consent
 * is checked by agreementVersionInt reading 3 afterwards.
 */
package com.melnotra.gztq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melnotra.gztq.ui.home.HomeFragment;
import com.melnotra.gztq.ui.user.LoginActivity;
import com.melnotra.gztq.util.UtilSp;
import com.renroro.http.retrofit.RetrofitManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import stubserver.ApiServer;

/**
 * The start as a user meets it: the manifest's launcher activity against the API replacement, through the privacy
 * dialogs to MainActivity. The consent test also saves a PNG of each screen it passes into target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartPathTest {

    /**
     * One server per test, created in startServer and stopped in stopServer.
     */
    private ApiServer server;

    @Before
    public void startServer() throws IOException {
        // When apiserver.url is set, its port is reused; otherwise 0 is passed, and the address
        // the server reports is what the app is pointed at.
        String url = System.getProperty("apiserver.url");
        server = new ApiServer();
        server.start(url == null ? 0 : URI.create(url).getPort());
        // Set in @Before, ahead of any activity the test launches.
        System.setProperty(RetrofitManager.DOMAIN_PROPERTY, server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void firstLaunchWithConsentReachesTheHomeTab() throws Exception {
        FragmentActivity start = launch();
        // On a first launch the privacy dialog carries the tag CommonDialog.
        DialogFragment privacy = dialog(start, "CommonDialog");
        save(start, "1-start-privacy-dialog");
        tap(privacy, R.id.confirmTv);
        MainActivity main = reachMain(start);
        // Confirming records 3 as the accepted agreement version.
        assertEquals(3, UtilSp.INSTANCE.getSpData(start, "agreementVersionInt", UtilSp.SP_TYPE_INT));
        save(main, "2-main-home");
        boolean homeShown = false;
        // `|=` keeps the result true once any fragment is a visible HomeFragment.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) homeShown |= f instanceof HomeFragment && f.isVisible();
        assertTrue(homeShown);
        tapTab(main, R.id.navigation_mine);
        save(main, "3-main-mine");
    }

    @Test
    public void decliningTwiceFinishesTheStart() throws Exception {
        FragmentActivity start = launch();
        // Declining CommonDialog brings up PrivacyConfirmDialog; declining that as well finishes
        // the start without starting any activity.
        tap(dialog(start, "CommonDialog"), R.id.cancelTv);
        tap(dialog(start, "PrivacyConfirmDialog"), R.id.cancelTv);
        assertTrue(start.isFinishing());
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void aNewerAgreementAsksAgainWithTheUpdateDialog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A stored version of 2, below the 3 written on consent, makes the start show
        // PrivacyUpdateDialog instead of CommonDialog.
        UtilSp.INSTANCE.saveSpData(app, "isFirstOpen", 1);
        UtilSp.INSTANCE.saveSpData(app, "agreementVersionInt", 2);
        FragmentActivity start = launch();
        tap(dialog(start, "PrivacyUpdateDialog"), R.id.confirmTv);
        reachMain(start);
        assertEquals(3, UtilSp.INSTANCE.getSpData(start, "agreementVersionInt", UtilSp.SP_TYPE_INT));
    }

    @Test
    public void leavingTheUpdateDialogAndComingBackStillAsksForConsent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UtilSp.INSTANCE.saveSpData(app, "isFirstOpen", 1);
        UtilSp.INSTANCE.saveSpData(app, "agreementVersionInt", 2);
        ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class).setup();
        DialogFragment update = dialog(start.get(), "PrivacyUpdateDialog");
        // A full leave-and-return cycle; afterwards no activity may have been started, and the
        // same dialog instance must still be visible.
        start.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(start.get()).getNextStartedActivity());
        assertTrue(update.isVisible());
    }

    @Test
    public void theConsentDialogShowsOnceAndStillCountsAfterTheScreenIsRecreated() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The class is named explicitly here so that the controller can recreate it; the launcher
        // intent is still passed.
        ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        dialog(start.get(), "CommonDialog");
        start.recreate();
        DialogFragment privacy = dialog(start.get(), "CommonDialog");
        // After recreation exactly one DialogFragment exists, and confirming this restored dialog
        // must still store consent.
        assertEquals(1, start.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DialogFragment).count());
        tap(privacy, R.id.confirmTv);
        reachMain(start.get());
        assertEquals(3, UtilSp.INSTANCE.getSpData(app, "agreementVersionInt", UtilSp.SP_TYPE_INT));
    }

    @Test
    public void anUnreachableApiStillReachesMain() throws Exception {
        // Replaces the address set in startServer with one where a connection should fail; consent
        // must still lead to MainActivity within reachMain's waiting time.
        System.setProperty(RetrofitManager.DOMAIN_PROPERTY, "http://127.0.0.1:1");
        FragmentActivity start = launch();
        tap(dialog(start, "CommonDialog"), R.id.confirmTv);
        reachMain(start);
    }

    @Test
    public void theViolationsTabAsksForLoginWhenNoOneIsLoggedIn() {
        // Built directly in a fresh test environment, with no stored sign-in.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tapTab(main, R.id.navigation_violations);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The bottom bar's selection stays on home after the login screen is requested.
        assertEquals(R.id.navigation_home, ((BottomNavigationView) main.findViewById(R.id.navView)).getSelectedItemId());
    }

    /** Starts the launcher activity the manifest names, as the host does. */
    private static FragmentActivity launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException if the manifest's launcher is not a
        // FragmentActivity.
        Class<? extends FragmentActivity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(FragmentActivity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static MainActivity reachMain(FragmentActivity start) throws InterruptedException {
        // Robolectric records started activities instead of running them; getNextStartedActivity
        // takes the intent off that queue, so each start yields it only once.
        Intent next = waitFor(() -> shadowOf(start).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // MainActivity is built from the captured intent so that any extras the start put in it
        // arrive.
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    private static DialogFragment dialog(FragmentActivity activity, String tag) throws InterruptedException {
        // Casting null gives null, so polling continues until the tag appears; a fragment under
        // that tag that is not a DialogFragment throws ClassCastException.
        return waitFor(() -> (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag));
    }

    private static void tap(DialogFragment dialog, int id) {
        // requireDialog throws if the dialog has not been created; the idle afterwards runs
        // whatever the click posts.
        dialog.requireDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tapTab(MainActivity main, int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until value gives non-null (network replies arrive from other threads). */
    private static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        // 300 tries with a 50 ms sleep each give about 15 seconds, plus idling time, before the
        // AssertionError.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T t = value.get();
            if (t != null) return t;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    /** Draws the activity and any dialog over it into target/screens/<name>.png and prints where. */
    private static void save(FragmentActivity activity, String name) throws IOException {
        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor's laid-out size; a width or height of 0 would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Plain fragments, and dialog fragments whose dialog does not exist yet, are skipped.
            if (!(f instanceof DialogFragment) || ((DialogFragment) f).getDialog() == null) continue;
            View view = ((DialogFragment) f).getDialog().getWindow().getDecorView();
            canvas.save();
            // Centres each dialog on the screen: for a 480×800 decor and a 400×300 dialog the
            // shift is (40, 250); save and restore undo the shift before the next dialog.
            canvas.translate((decor.getWidth() - view.getWidth()) / 2f, (decor.getHeight() - view.getHeight()) / 2f);
            view.draw(canvas);
            canvas.restore();
        }
        // The path is relative to the working directory; it is made absolute so that the printed
        // location is complete.
        File file = new File("target/screens/" + name + ".png").getAbsoluteFile();
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved screen: " + file);
    }
}
