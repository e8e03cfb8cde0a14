package com.melnotra.gztq.jobs;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melnotra.gztq.util.UtilSp;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.Predicate;

import stubserver.ApiServer;

/**
 * What the job tests share: calls to the API replacement, a member signed in by SMS code, a fresh view-model factory,
 * a control found by its word, an icon found by its picture and a text under a view.
 */
final class JobTests {

    private JobTests() {
    }

    /** lifecycle 2.2.0 keeps the first test's Application in a static factory: each test's view models get their own. */
    static void freshViewModelFactory() throws ReflectiveOperationException {
        Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** One call to the replacement, as the app makes it: a form POST (or a GET without form), the reply's text. */
    static String call(ApiServer server, String action, String... form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/wz/api.php?do=" + action).openConnection();
        if (form.length > 0) {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < form.length; i += 2) {
                body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
            }
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Signs in by SMS code (read off the replacement) and keeps the session as LoginViewModel does; gives the member. */
    static JsonObject signIn(ApiServer server, String phone) throws IOException {
        String r = "r" + System.nanoTime();
        call(server, "captcha&r=" + r);
        call(server, "member_sms_send", "telephone", phone, "captcha_r", r, "captcha_code", server.captchaText(r), "type", "登录");
        JsonObject user = JsonParser.parseString(call(server, "member_login", "telephone", phone, "captcha_code", "",
                "telephone_code", server.smsReceived(phone), "regchannel", "AndroidApp", "channel", "test", "version", "1")).getAsJsonObject();
        UtilSp.INSTANCE.saveSpData(RuntimeEnvironment.getApplication(), "userSid", user.get("msid").getAsString());
        UtilSp.INSTANCE.saveSpData(RuntimeEnvironment.getApplication(), "userInfo", user.toString());
        return user;
    }

    /** The icon a user taps, found as a user finds it: the image shown under root with the picture of the drawable res. */
    static View icon(View root, int res) {
        Drawable.ConstantState picture = root.getContext().getDrawable(res).getConstantState();
        View found = !root.isShown() ? null : first(root, view -> view instanceof ImageView
                && ((ImageView) view).getDrawable() != null && ((ImageView) view).getDrawable().getConstantState() == picture);
        if (found == null) throw new AssertionError("no icon shows " + root.getResources().getResourceEntryName(res));
        return found;
    }

    /** The control a user finds by its word: the shown view with that text, or the nearest parent that answers a tap. */
    static View control(View root, String word) {
        View view = first(root, shown -> shown instanceof TextView && word.contentEquals(((TextView) shown).getText()));
        if (view == null) throw new AssertionError("nothing shows " + word);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        return view;
    }

    /** The first view under view, in a visible branch, that matches. */
    private static View first(View view, Predicate<View> matches) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (matches.test(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = first(((ViewGroup) view).getChildAt(i), matches);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Whether a text view under view, shown or not, has the text. */
    static boolean shows(View view, String text) {
        if (view instanceof TextView) return text.contentEquals(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
